/*
 * Extends the shared response with a read-only data object of member details, each held as a
 * string.
 */
package com.zq.profile_picture.tools.net.entity;

/**
 * 类的功能: 会员信息
 */

public class UserEntity extends Entity {
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        private String userName; // 用户名
        private String memberFlag; // 会员标识, "1" 为会员
        private String vipExpirationTime; // 会员到期时间
        private String phonenumber; // 手机号

        public String getUserName() {
            return userName;
        }

        public String getMemberFlag() {
            return memberFlag;
        }

        public String getVipExpirationTime() {
            return vipExpirationTime;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        /**
         * Prints all four fields as name=value pairs in a fixed order: name, flag, expiry, phone;
         * a missing field prints as the text null.
         */
        @Override
        public String toString() {
            return "userName=" + userName + ", memberFlag=" + memberFlag
                    + ", vipExpirationTime=" + vipExpirationTime + ", phonenumber=" + phonenumber;
        }
    }
}
