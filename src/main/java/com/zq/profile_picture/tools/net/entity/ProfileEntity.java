/*
 * Extends the shared response with a data object holding the generated picture's address and its
 * pixel size as text, both read-only.
 */
package com.zq.profile_picture.tools.net.entity;

/**
 * 类的功能: 证件照生成结果
 */

public class ProfileEntity extends Entity {
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        private String result; // 生成图片地址
        private String sizeStr; // 像素尺寸, 如 500x700

        public String getResult() {
            return result;
        }

        public String getSizeStr() {
            return sizeStr;
        }
    }
}
