// Replacement for the iOSDialog library, which no registry here serves: an Android AlertDialog
// with a title, a message and two buttons, each handing its listener this dialog.
package com.gdacciaro.iOSDialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

public class iOSDialog {
    private final AlertDialog dialog;

    iOSDialog(iOSDialogBuilder builder) {
        dialog = new AlertDialog.Builder(builder.context).create();
        dialog.setTitle(builder.title);
        dialog.setMessage(builder.subtitle);
        dialog.setCancelable(builder.cancelable);
        SpannableString positive = new SpannableString(builder.positiveLabel);
        if (builder.boldPositiveLabel) {
            positive.setSpan(new StyleSpan(Typeface.BOLD), 0, positive.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, click(builder.positiveListener));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, builder.negativeLabel,
                click(builder.negativeListener));
    }

    private DialogInterface.OnClickListener click(final iOSDialogClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) {
                    listener.onClick(iOSDialog.this);
                }
            }
        };
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
