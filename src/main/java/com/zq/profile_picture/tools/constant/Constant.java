/*
 * Runs setup that must come before any read of SystemFilePath.photoAlbum, which stays null until
 * initConstant builds a SystemFilePath.
 */
package com.zq.profile_picture.tools.constant;

import android.content.Context;

public class Constant {

    /**
     * 初始化环境,自定义一些设置
     * */
    public static void initConstant(Context context){

        // The new object is dropped; only its constructor's side effects matter.
        new SystemFilePath(context);
    }
}
