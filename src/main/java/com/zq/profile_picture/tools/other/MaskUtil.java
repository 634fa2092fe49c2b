/*
 * Builds, shows and returns a progress dialog that the back key cannot close; the caller keeps it
 * in order to dismiss it.
 */
package com.zq.profile_picture.tools.other;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The waiting dialog shown while a request runs.
 */
public class MaskUtil {

    public static ProgressDialog showProgressDialog(String message, Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
