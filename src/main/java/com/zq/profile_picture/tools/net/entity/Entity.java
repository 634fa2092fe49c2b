/*
 * Carries the code and message common to the response types that extend it, through plain getters
 * and setters.
 */
package com.zq.profile_picture.tools.net.entity;

/**
 * 类的功能: 接口返回的公共部分, code "200" 为成功
 */

public class Entity {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
