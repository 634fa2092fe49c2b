/*
 * Callback interface with two no-argument notifications, through and hangUp.
 */
package com.zq.profile_picture.tools.callback;

public interface CallBack {

    void through();
    void hangUp();
}
