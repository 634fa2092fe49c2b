/*
 * Holds the server endpoint addresses as string constants, each built by appending a path to
 * HOST_URL and grouped by area in nested interfaces. Interface fields are implicitly public static
 * final, so callers reference them as HttpUrl.User.LOGIN without an instance.
 */
package com.zq.profile_picture.tools.net;

/**
 * 类的功能: 全局的数据接口
 */

public interface HttpUrl {
    /**
     * Every endpoint below is derived from this base, so changing it moves all requests at once.
     */
    String HOST_URL = "https://api.sample.example/";

    /**
     * 用户相关接口
     */
    interface User{
        /**
         * These are compile-time constant expressions, so classes using them may need recompiling
         * after an edit here.
         */
        String LOGIN = HOST_URL + "/app/sso/login";      //登录
        String REGISTERED = HOST_URL + "/app/sso/registered";      //注册
        String USER_INF = HOST_URL + "/app/member/getMemberInfo";      //用户信息
        String USER_LOGOUT = HOST_URL + "/app/sso/logout";      //退出登录
        String USER_DESTOY = HOST_URL + "/app/member/destroy";      //注销账号
        String loginCheck = HOST_URL + "/app/sso/loginCheck";      //校验
    }

    /**
     * 资料相关接口
     */
    interface Material{
        String GET_LIST = HOST_URL + "/app/resources/getAppMaterialList";      //获取证件素材列表
        String GET_TREE_LIST = HOST_URL + "/app/resources/treeAppMaterialList";      //获取树形素材列表
        String GET_INFO = HOST_URL + "/app/resources/getAppMaterialInfo";      //获取素材详情
        String GET_ARTICLE = HOST_URL + "/app/resources/getAppArticleList";      //获取文章列表
    }

    interface Member {
        String MemberPlan = HOST_URL + "/app/member/getAppMemberPlan";      //获取会员列表
        String FORGET_PASSWORD = HOST_URL + "/app/member/forgetPassword";      //忘记密码
        String updatePassword = HOST_URL + "/app/member/updatePassword";      //修改密码
    }

    interface Resources {
        String CUSTOMER_SERVICE = HOST_URL + "/app/resources/getSysCustomerService";      //获取客服相关数据
        String SEND_AUTH_CODE = HOST_URL + "/app/resources/sendAuthCode";      //发送验证码资源
        String OPEN_APP = HOST_URL + "/app/resources/appOpenScreenDataReport";      //开屏数据上报
        String AppVersionInfo = HOST_URL + "/app/resources/getAppVersionInfo";      //获取app版本信息
        String APP_CONTROL_INFO = HOST_URL + "/app/resources/getAppControlInfo";      //获取app运行控制信息
        String memberJurisdiction = HOST_URL + "/app/resources/getMemberJurisdiction";      //获取会员权益接口
    }

    interface Other {
        /**
         * Endpoints that fit none of the other groups.
         */
        String PROFILE = HOST_URL + "/app/tripartite/idphoto";      //三方证件照
        String FEEDBACK = HOST_URL + "/app/feedback/add";      //问题反馈
    }

}
