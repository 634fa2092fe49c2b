/*
 * Serves as a base OkGo callback that parses each response body into an Entity subclass with Gson
 * and splits outcomes into two abstract hooks. OkGo calls convertResponse to build the typed body,
 * then onSuccess. There judgeState sends a body whose code is "200" to onDataSuccess, and anything
 * else to onError(Entity) after a toast. HTTP and transport errors arrive in onError(Response),
 * which maps them to an Entity with code "0" and a message.
 */
package com.zq.profile_picture.tools.net;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.zq.profile_picture.tools.net.entity.Entity;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;

/**
 * 类的功能: 网络回调基类处理
 */

public abstract class HttpCallBack<T extends Entity> implements Callback<T> {
    /**
     * Kept because T is erased at runtime and Gson needs the concrete class.
     */
    private Class<T> cla; // 保存传入的Entity类型
    public HttpCallBack(Class<T> cla) {
        this.cla = cla;
    }

    /**
     * Json到Bean的转换
     */
    public T json2Entity(Response response){
        try {
            // A non-200 HTTP code or a missing body yields null, which judgeState treats as a
            // network failure; string() consumes the body, so it can be read only once.
            if (response.code() == 200 && response.body() != null)
                return new Gson().fromJson(response.body().string(), cla);
            else
                return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 访问成功 && 返回数据成功
     */
    public boolean judgeState(com.lzy.okgo.model.Response<T> response) {
        if (response.body() == null) { // 网络开小差 && 服务器内部异常
            ToastUtils.make().show("网络连接失败，请稍后重试");
            return false;
        }else if(!response.body().getCode().equals("200")){ // 服务器返回的状态码不是200
            ToastUtils.make().show(response.body().getMsg());
            return false;
        }else {
            return true;
        }
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {

    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        // When the body is null, onError(Entity) receives null.
        if (judgeState(response))
            onDataSuccess(response.body());
        else
            onError(response.body());

    }

    @Override
    public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {

    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        // 404 and 500 are checked before the exception type, so an HTTP status wins over an
        // exception; every branch sets code "0".
        Entity entity = new Entity();
        int code = response.code();
        if (code == 404) {
            entity.setCode("0");
            entity.setMsg("服务器连接异常");
        } else if (code == 500) {
            entity.setCode("0");
            entity.setMsg("服务器连接异常");
        } else if(response.getException() instanceof SocketTimeoutException){
            entity.setCode("0");
            entity.setMsg("请求超时");
        }else if(response.getException() instanceof SocketException || response.getException() instanceof UnknownHostException){
            entity.setCode("0");
            entity.setMsg("服务器异常");
        }else{
            entity.setCode("0");
            entity.setMsg("未知异常");
        }
        onError(entity);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void uploadProgress(Progress progress) {

    }

    @Override
    public void downloadProgress(Progress progress) {

    }

    @Override
    public T convertResponse(Response response) {
        return json2Entity(response);
    }

    public abstract void onDataSuccess(T t);
    public abstract void onError(Entity t);

}
