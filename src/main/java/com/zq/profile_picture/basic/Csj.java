package com.zq.profile_picture.basic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.zq.profile_picture.activity.MainActivity;

/**
 * Stand-in for the splash-ad service (the CSJ ad SDK, which no registry here serves and which is
 * not rebuilt): it shows no ad, and open goes straight on to MainActivity as the end of an ad would.
 */
public class Csj {

    /**
     * Does nothing.
     */
    public static void init(Activity activity) {
    }

    /**
     * layout and container are unused. Finishing the caller keeps it off the back stack once
     * MainActivity opens.
     */
    public void open(Activity activity, View layout, ViewGroup container) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
