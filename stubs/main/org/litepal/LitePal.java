package org.litepal;

import android.content.Context;

/**
 * Stand-in for LitePal (org.litepal, which no registry here serves): the app only initializes it
 * and keeps no data through it, so initialize has nothing to set up.
 */
public class LitePal {

    public static void initialize(Context context) {
    }
}
