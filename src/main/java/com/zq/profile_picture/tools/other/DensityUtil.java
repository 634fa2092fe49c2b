package com.zq.profile_picture.tools.other;

import android.content.res.Resources;

public class DensityUtil {

    /** The screen width in pixels. */
    public static int getScreenWidth() {
        // Reads the system resources, so no Context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
