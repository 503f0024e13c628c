/*
 * Keeps one static ProgressDialog that init builds as a horizontal, non-cancelable bar from 0 to
 * 100 with a title. setProgress, show and dismiss then act on that same instance, so init must run
 * first or they throw NullPointerException, and each init replaces the dialog.
 */
package com.solvevio.XueTuoBang.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtils {

    //声明一个进度条的组件
    private static ProgressDialog mProgressDialog;

    public static void init(Context context, String title){
        //实例化进度条
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置进度条风格
        mProgressDialog.setMax(100);// 设置ProgressDialog 的进度条最大值
        mProgressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        mProgressDialog.setCanceledOnTouchOutside(false);// 设置点击进度对话框外的区域对话框不消失
        //设置标题
        mProgressDialog.setTitle(title);
        //设置进度
        mProgressDialog.setProgress(0);
    }

    public static void setProgress(int rate){
        mProgressDialog.setProgress(rate);
    }

    public static void show(){
        mProgressDialog.show();
    }

    public static void dismiss(){
        mProgressDialog.dismiss();
    }
}
