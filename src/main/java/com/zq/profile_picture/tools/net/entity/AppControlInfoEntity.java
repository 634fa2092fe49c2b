/*
 * Models the response of the app control endpoint: Entity's code and message plus a data object
 * holding switches and ad identifiers. Gson fills the fields by matching JSON keys to field names,
 * so renaming a field breaks the mapping.
 */
package com.zq.profile_picture.tools.net.entity;

/**
 * 类的功能: app 运行信息
 */

public class AppControlInfoEntity  extends Entity {
    /**
     * Null when the response has no data key.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Every value stays a String exactly as received; callers compare or parse the switch values
     * themselves.
     */
    public class Data{
        private String paySwitch; // 支付开关
        private String advertisingSwitch; // 广告开关
        private String updateSwitch; // 更新开关
        private String appAdvertisingId; // 广告id
        private String appAdvertisingOpeningScreenId; // 开屏广告id

        public String getPaySwitch() {
            return paySwitch;
        }

        public void setPaySwitch(String paySwitch) {
            this.paySwitch = paySwitch;
        }

        public String getAdvertisingSwitch() {
            return advertisingSwitch;
        }

        public void setAdvertisingSwitch(String advertisingSwitch) {
            this.advertisingSwitch = advertisingSwitch;
        }

        public String getUpdateSwitch() {
            return updateSwitch;
        }

        public void setUpdateSwitch(String updateSwitch) {
            this.updateSwitch = updateSwitch;
        }

        public String getAppAdvertisingId() {
            return appAdvertisingId;
        }

        public void setAppAdvertisingId(String appAdvertisingId) {
            this.appAdvertisingId = appAdvertisingId;
        }

        public String getAppAdvertisingOpeningScreenId() {
            return appAdvertisingOpeningScreenId;
        }

        public void setAppAdvertisingOpeningScreenId(String appAdvertisingOpeningScreenId) {
            this.appAdvertisingOpeningScreenId = appAdvertisingOpeningScreenId;
        }
    }
}
