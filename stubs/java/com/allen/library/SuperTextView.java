/* Stand-in for SuperTextView (library not served): a title row with a left icon, a centred text and a
   right text and icon, each with its click listener. From XML it reads android:text (centre text) and
   android:drawableLeft (left icon). */
package com.allen.library;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Builds a title row in code: a left icon with 12dp side padding (36 px at density 3), a centred
 * 17sp text, and a right group whose icon stays gone until setRightIcon sets it. The setters
 * return this so calls can chain, and each click listener attaches to its own child. From XML it
 * reads only android:text (resource or literal) and android:drawableLeft, and null attrs skips
 * both.
 */
public class SuperTextView extends RelativeLayout {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final ImageView leftImageView, rightImageView;
    private final AppCompatTextView centerTextView, rightTextView;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        leftImageView = new ImageView(context);
        leftImageView.setPadding(pad, 0, pad, 0);
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        left.addRule(ALIGN_PARENT_LEFT);
        addView(leftImageView, left);
        centerTextView = new AppCompatTextView(context);
        centerTextView.setTextSize(17);
        centerTextView.setTextColor(0xFF333333);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        center.addRule(CENTER_IN_PARENT);
        addView(centerTextView, center);
        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        right.setPadding(0, 0, pad, 0);
        rightTextView = new AppCompatTextView(context);
        rightTextView.setTextColor(0xFF333333);
        right.addView(rightTextView);
        rightImageView = new ImageView(context);
        rightImageView.setVisibility(GONE);
        right.addView(rightImageView);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(right, rightParams);
        if (attrs == null) return;
        int text = attrs.getAttributeResourceValue(ANDROID, "text", 0);
        centerTextView.setText(text != 0 ? context.getText(text) : attrs.getAttributeValue(ANDROID, "text"));
        int icon = attrs.getAttributeResourceValue(ANDROID, "drawableLeft", 0);
        if (icon != 0) leftImageView.setImageResource(icon);
    }

    public AppCompatTextView getRightTextView() {
        return rightTextView;
    }

    public SuperTextView setCenterString(CharSequence string) {
        centerTextView.setText(string);
        return this;
    }

    public SuperTextView setRightString(CharSequence string) {
        rightTextView.setText(string);
        return this;
    }

    public SuperTextView setRightIcon(int resId) {
        rightImageView.setImageResource(resId);
        rightImageView.setVisibility(VISIBLE);
        return this;
    }

    public SuperTextView setLeftImageViewClickListener(final OnLeftImageViewClickListener listener) {
        leftImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickListener(leftImageView);
            }
        });
        return this;
    }

    public SuperTextView setRightImageViewClickListener(final OnRightImageViewClickListener listener) {
        rightImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickListener(rightImageView);
            }
        });
        return this;
    }

    public SuperTextView setRightTvClickListener(final OnRightTvClickListener listener) {
        rightTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickListener();
            }
        });
        return this;
    }

    public interface OnLeftImageViewClickListener {
        void onClickListener(ImageView imageView);
    }

    public interface OnRightImageViewClickListener {
        void onClickListener(ImageView imageView);
    }

    public interface OnRightTvClickListener {
        void onClickListener();
    }
}
