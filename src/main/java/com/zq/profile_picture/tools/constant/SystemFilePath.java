/*
 * Builds the Camera folder path under the app's external Pictures directory, stores it in a static
 * field and creates that folder on construction.
 */
package com.zq.profile_picture.tools.constant;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class SystemFilePath {

    //相册
    public static String photoAlbum;

    SystemFilePath(Context context){
        //相册
        photoAlbum = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator
                + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File file = new File(photoAlbum);
        // mkdirs also creates missing parents such as DCIM; its boolean result is ignored.
        if (!file.exists()) file.mkdirs();
    }
}
