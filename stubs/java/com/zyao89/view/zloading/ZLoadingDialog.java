/* Stand-in for ZLoading's ZLoadingDialog (library not served): show() creates and shows a Dialog with a
   spinning progress bar in the loading colour and the hint text; dismiss() closes it. */
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {
    private final Context mContext;
    private int mColor = Color.GRAY;
    private String mHint = "";
    private boolean mCancelable = true, mCanceledOnTouchOutside = true;
    private Dialog mDialog;

    public ZLoadingDialog(Context context) {
        mContext = context;
    }

    /** Every type shows the same spinner. */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        mColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String hint) {
        mHint = hint;
        return this;
    }

    public ZLoadingDialog setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean canceled) {
        mCanceledOnTouchOutside = canceled;
        return this;
    }

    public Dialog show() {
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int pad = (int) (20 * mContext.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        ProgressBar progress = new ProgressBar(mContext);
        progress.getIndeterminateDrawable().setColorFilter(mColor, PorterDuff.Mode.SRC_IN);
        content.addView(progress);
        TextView hint = new TextView(mContext);
        hint.setText(mHint);
        // The hint is drawn in the loading colour here, while the library colours the hint
        // separately through its own setHintTextColor setter, which this stub does not offer.
        hint.setTextColor(mColor);
        content.addView(hint);
        mDialog = new Dialog(mContext);
        mDialog.setContentView(content);
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        mDialog.show();
        return mDialog;
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }
}
