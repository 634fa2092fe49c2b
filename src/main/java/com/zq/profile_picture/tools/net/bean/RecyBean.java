package com.zq.profile_picture.tools.net.bean;

/**
 * A list row: the tutorial image (i1), a "me" entry (str1, i1), or a background colour row
 * (str1 label, str2 colour, bl1 selected, str3 result URL, str4 pixel size).
 */
public class RecyBean {
    private int i1;
    private String str1;
    private String str2;
    /**
     * Only str3 starts as an empty string; the other strings start null and bl1 starts false.
     */
    private String str3 = "";
    private String str4;
    private boolean bl1;

    public RecyBean(int i1) {
        this.i1 = i1;
    }

    public RecyBean(String str1, int i1) {
        this.str1 = str1;
        this.i1 = i1;
    }

    /**
     * Leaves bl1 false and str4 null.
     */
    public RecyBean(String str1, String str2, String str3) {
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
    }

    /**
     * The only constructor that sets bl1; str3 keeps its empty start.
     */
    public RecyBean(String str1, String str2, boolean bl1, String str4) {
        this.str1 = str1;
        this.str2 = str2;
        this.bl1 = bl1;
        this.str4 = str4;
    }

    public int getI1() {
        return i1;
    }

    public String getStr1() {
        return str1;
    }

    public String getStr2() {
        return str2;
    }

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public String getStr4() {
        return str4;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public boolean isBl1() {
        return bl1;
    }

    public void setBl1(boolean bl1) {
        this.bl1 = bl1;
    }
}
