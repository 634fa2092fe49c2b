/*
 * Builds the dialog in one step. The private constructor inflates the layout and sets it as the
 * content. create then fills the texts, visibility and click handlers from its arguments and
 * returns the dialog without showing it, so the caller must call show.
 */
package com.zq.profile_picture.tools.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.zq.profile_picture.databinding.PopupDialogBinding;

/**
 * A title-and-message dialog with a confirm button, an optional cancel button and an optional close
 * mark; each button closes the dialog before its listener runs.
 */
public class PopupDialog extends Dialog {
    private final PopupDialogBinding binding;

    private PopupDialog(Context context) {
        super(context);
        // The binding comes from the dialog's own inflater and is kept so that create can reach
        // its views.
        binding = PopupDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public static PopupDialog create(Context context, String title, String message,
                                     String confirmText, View.OnClickListener confirmListener,
                                     String cancelText, View.OnClickListener cancelListener,
                                     boolean cancelable, boolean showCancel, boolean showClose) {
        PopupDialog dialog = new PopupDialog(context);
        PopupDialogBinding b = dialog.binding;
        b.commonDialogTitleTv.setText(title);
        b.commonDialogMessageTv.setText(message);
        b.commonDialogConfirmTv.setText(confirmText);
        b.commonDialogCancelTv.setText(cancelText);
        b.commonDialogCancelTv.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        // The vertical divider is shown and hidden together with the cancel button.
        b.commonDialogVerticalLine.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        b.commonDialogCloseIv.setVisibility(showClose ? View.VISIBLE : View.GONE);
        b.commonDialogConfirmTv.setOnClickListener(dialog.closeThen(confirmListener));
        b.commonDialogCancelTv.setOnClickListener(dialog.closeThen(cancelListener));
        // The close mark only dismisses the dialog, because closeThen skips a null listener.
        b.commonDialogCloseIv.setOnClickListener(dialog.closeThen(null));
        // cancelable governs the back key and similar cancel actions; the three click handlers
        // dismiss the dialog either way.
        dialog.setCancelable(cancelable);
        return dialog;
    }

    private View.OnClickListener closeThen(View.OnClickListener listener) {
        return view -> {
            dismiss();
            if (listener != null) listener.onClick(view);
        };
    }
}
