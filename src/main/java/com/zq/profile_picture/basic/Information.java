/*
 * Holds process-wide values in static fields behind plain getters and setters that check nothing.
 * The four constants have getters only; token, memberFlag, customerServiceMail and the three
 * switches start as "" or "0", and every other field starts as null. OtherActivity's clearLogin
 * puts token and memberFlag back to their starting values, so a token of "" with a flag of "0" is
 * the state after logout.
 */
package com.zq.profile_picture.basic;

/**
 * App-wide values: what MyApplication reads at start, what the server sends (member info,
 * customer service, control switches) and the login token.
 */
public class Information {
    /**
     * These four are fixed per build and have no setters, so they cannot change at run time.
     */
    private static final String APP_CODE = "profile_picture";
    private static final String UMENG_KEY = "profile_picture_umeng";
    private static final String BUGLY_ID = "profile_picture_bugly";
    private static final String ADVERTISING_ABBREVIATION = "csj";

    /**
     * Null until set, so getVersionName called before setVersionName returns null.
     */
    private static String appName;
    private static String versionCode;
    private static String versionName;
    private static String channel;
    /**
     * Read straight into each request's "app_sso_token" parameter, so a request made before login
     * sends this empty value as it is.
     */
    private static String token = "";
    private static String deviceUniqueCode;
    private static String userName;
    /**
     * The flag is compared as text, not parsed as a number.
     */
    private static String memberFlag = "0";
    private static String vipExpirationTime;
    private static String phonenumber;
    private static String customerServiceMail = "";
    /**
     * The switches hold server text such as "0" and are stored as strings, so callers must compare
     * them as strings.
     */
    private static String paySwitch = "0";
    private static String advertisingSwitch = "0";
    private static String updateSwitch = "0";

    public static String getAppCode() {
        return APP_CODE;
    }

    public static String getUmengKey() {
        return UMENG_KEY;
    }

    public static String getBuglyID() {
        return BUGLY_ID;
    }

    public static String getAdvertisingAbbreviation() {
        return ADVERTISING_ABBREVIATION;
    }

    public static String getAppName() {
        return appName;
    }

    public static void setAppName(String appName) {
        Information.appName = appName;
    }

    public static String getVersionCode() {
        return versionCode;
    }

    public static void setVersionCode(String versionCode) {
        Information.versionCode = versionCode;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static void setVersionName(String versionName) {
        Information.versionName = versionName;
    }

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String channel) {
        Information.channel = channel;
    }

    public static String getToken() {
        return token;
    }

    /**
     * Accepts any value, null included, and getToken returns exactly what was stored.
     */
    public static void setToken(String token) {
        Information.token = token;
    }

    public static String getDeviceUniqueCode() {
        return deviceUniqueCode;
    }

    public static void setDeviceUniqueCode(String deviceUniqueCode) {
        Information.deviceUniqueCode = deviceUniqueCode;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(String userName) {
        Information.userName = userName;
    }

    public static String getMemberFlag() {
        return memberFlag;
    }

    public static void setMemberFlag(String memberFlag) {
        Information.memberFlag = memberFlag;
    }

    /** A member flag of "1" from the server marks a VIP member. */
    public static boolean isVip() {
        // The literal comes first, so a null memberFlag gives false instead of throwing. Any value
        // other than "1", such as "0" or "2", also gives false.
        return "1".equals(memberFlag);
    }

    public static String getVipExpirationTime() {
        return vipExpirationTime;
    }

    public static void setVipExpirationTime(String vipExpirationTime) {
        Information.vipExpirationTime = vipExpirationTime;
    }

    public static String getPhonenumber() {
        return phonenumber;
    }

    public static void setPhonenumber(String phonenumber) {
        Information.phonenumber = phonenumber;
    }

    public static String getCustomerServiceMail() {
        return customerServiceMail;
    }

    public static void setCustomerServiceMail(String customerServiceMail) {
        Information.customerServiceMail = customerServiceMail;
    }

    public static String getPaySwitch() {
        return paySwitch;
    }

    public static void setPaySwitch(String paySwitch) {
        Information.paySwitch = paySwitch;
    }

    public static String getAdvertisingSwitch() {
        return advertisingSwitch;
    }

    public static void setAdvertisingSwitch(String advertisingSwitch) {
        Information.advertisingSwitch = advertisingSwitch;
    }

    public static String getUpdateSwitch() {
        return updateSwitch;
    }

    public static void setUpdateSwitch(String updateSwitch) {
        Information.updateSwitch = updateSwitch;
    }
}
