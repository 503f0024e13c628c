/*
 * Wraps a Dialog around the caller's view. The setters only store width, height and gravity, and
 * showDiyDialog shows the dialog and then applies them to its window. Touching outside the dialog
 * closes it.
 */
package com.solvevio.XueTuoBang.mine.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义弹框 around a caller's view. Width and height are percentages of the screen; by default
 * the view keeps its own height and sits in the centre.
 */
public class DiyDialog {
    private final Dialog dialog;
    /**
     * 0 or less means wrap content; the same rule applies to heightPercent.
     */
    private int widthPercent;
    private int heightPercent;
    private int gravity = Gravity.CENTER;

    public enum DiyDialogGravity {GRAVITY_CENTER, GRAVITY_BOTTOM}

    public DiyDialog(Context context, View view) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void setDiyDialogWidth(int percent) {
        widthPercent = percent;
    }

    public void setDiyDialogHeight(int percent) {
        heightPercent = percent;
    }

    public void setDiyDialogGravity(DiyDialogGravity diyDialogGravity) {
        // Only GRAVITY_BOTTOM maps to the bottom; any other value, null included, means centre.
        gravity = diyDialogGravity == DiyDialogGravity.GRAVITY_BOTTOM ? Gravity.BOTTOM : Gravity.CENTER;
    }

    public void showDiyDialog() {
        // Size and gravity are applied after show() on every call, so setters used while the
        // dialog is showing take effect at the next showDiyDialog.
        dialog.show();
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int screenW = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
        int screenH = dialog.getContext().getResources().getDisplayMetrics().heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        // Takes an integer percent of the screen pixels, multiplying before dividing. For example,
        // a 1080 px wide screen at 80 gives 864.
        params.width = widthPercent > 0 ? screenW * widthPercent / 100 : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = heightPercent > 0 ? screenH * heightPercent / 100 : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        window.setAttributes(params);
    }

    public void closeDiyDialog() {
        // Dismisses only a showing dialog, so calling it while hidden does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
