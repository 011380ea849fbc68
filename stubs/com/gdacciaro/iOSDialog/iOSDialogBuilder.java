// Replacement for the iOSDialog library, which no registry here serves: collects what the
// dialog shows and builds it.
package com.gdacciaro.iOSDialog;

import android.content.Context;

public class iOSDialogBuilder {
    final Context context;
    String title, subtitle, positiveLabel, negativeLabel;
    iOSDialogClickListener positiveListener, negativeListener;
    boolean boldPositiveLabel, cancelable = true;

    public iOSDialogBuilder(Context context) {
        this.context = context;
    }

    public iOSDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public iOSDialogBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public iOSDialogBuilder setBoldPositiveLabel(boolean boldPositiveLabel) {
        this.boldPositiveLabel = boldPositiveLabel;
        return this;
    }

    public iOSDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public iOSDialogBuilder setPositiveListener(String label, iOSDialogClickListener listener) {
        positiveLabel = label;
        positiveListener = listener;
        return this;
    }

    public iOSDialogBuilder setNegativeListener(String label, iOSDialogClickListener listener) {
        negativeLabel = label;
        negativeListener = listener;
        return this;
    }

    public iOSDialog build() {
        return new iOSDialog(this);
    }
}
