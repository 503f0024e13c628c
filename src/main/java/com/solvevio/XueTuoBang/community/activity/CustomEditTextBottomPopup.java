/*
 * Bottom popup with a comment field: onCreate finds the EditText and makes the send button dismiss
 * the popup, then pass the trimmed text to the listener set through setUpDateListener.
 */
package com.solvevio.XueTuoBang.community.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.BottomPopupView;
import com.solvevio.XueTuoBang.R;

/**
 * 底部评论输入框: 点"发送"后收起, 再通知 OnUpDateListener; 输入内容由 getComment 取得
 */
public class CustomEditTextBottomPopup extends BottomPopupView {
    private EditText mCommentEt;
    private OnUpDateListener mUpDateListener;

    public CustomEditTextBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_edittext_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCommentEt = findViewById(R.id.et_comment);
        findViewById(R.id.tv_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read after dismiss() is requested; the field still holds it, so
                // getComment() returns what was typed.
                dismiss();
                if (mUpDateListener != null) {
                    mUpDateListener.onUpDate(getComment());
                }
            }
        });
    }

    public String getComment() {
        // Returns an empty string before onCreate has found the field; otherwise surrounding
        // whitespace is removed, so "  hi " becomes "hi".
        return mCommentEt == null ? "" : mCommentEt.getText().toString().trim();
    }

    public CustomEditTextBottomPopup setUpDateListener(OnUpDateListener listener) {
        mUpDateListener = listener;
        return this;
    }

    public interface OnUpDateListener {
        void onUpDate(String text);
    }
}
