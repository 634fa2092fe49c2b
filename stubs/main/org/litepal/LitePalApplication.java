package org.litepal;

import android.app.Application;

/** Stand-in for LitePal's LitePalApplication (org.litepal, which no registry here serves). */
public class LitePalApplication extends Application {
}
