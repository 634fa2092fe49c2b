package org.litepal;

import android.content.Context;

/**
 * Stand-in for LitePal (org.litepal, which no registry here serves): the app only initializes it
 * and keeps no data through it, so initialize holds the context and nothing more.
 */
public class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
