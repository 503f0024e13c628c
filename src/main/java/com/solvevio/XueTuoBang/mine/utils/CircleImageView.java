package com.solvevio.XueTuoBang.mine.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.solvevio.XueTuoBang.community.utils.CustomRoundAngleImageView;

/**
 * 圆形图片: a CustomRoundAngleImageView whose corner radius is half its shorter side.
 */
public class CircleImageView extends CustomRoundAngleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getCornerRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }
}
