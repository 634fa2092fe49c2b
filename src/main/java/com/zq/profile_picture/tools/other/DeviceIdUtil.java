package com.zq.profile_picture.tools.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.zq.profile_picture.tools.str.Md5Utils;

/**
 * A device code for the open-screen report: the MD5 of the Android id and the build's hardware
 * fields, so it stays the same across starts on one device.
 */
public class DeviceIdUtil {

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The fields are joined with no separator before hashing. A null among them enters the
        // hash as the text "null".
        return Md5Utils.hash(androidId + Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT);
    }
}
