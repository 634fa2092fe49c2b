/*
 * Adds to the shared code and message a data object whose only field is the login token.
 */
package com.zq.profile_picture.tools.net.entity;

/**
 * 类的功能: 登录返回的令牌
 */

public class LoginEntity extends Entity {
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        private String app_sso_token; // 登录令牌

        public String getApp_sso_token() {
            return app_sso_token;
        }
    }
}
