/*
 * Models the customer service contact response, adding a data object with QQ, WeChat QR and mail
 * fields to Entity's code and message; Gson maps JSON keys onto the field names.
 */
package com.zq.profile_picture.tools.net.entity;

/**
 * 类的功能: 客服信息类数据剥离获取
 */

public class CustomerServiceEntity extends Entity {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner class, so each Data belongs to an enclosing entity.
     */
    public class Data{
        private String qq; //客户qq
        private String wxQr; //客户微信二维码
        private String mail; //客户邮箱地址

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWxQr() {
            return wxQr;
        }

        public void setWxQr(String wxQr) {
            this.wxQr = wxQr;
        }

        public String getMail() {
            return mail;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }
    }

}
