/*
 * Shows a title and one full-page drawable passed in through the launching intent.
 * startSportBaseImgActivity writes both extras under the keys initView reads, so those keys must
 * stay in step. onClick, registered here only on the back image, finishes the screen.
 */
package com.solvevio.XueTuoBang.sports.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;

/**
 * 体育图文页: 标题 + 一张整页图片 (由 SportsHomeActivity 的图片入口打开)
 */
public class SportBaseImgActivity extends BaseActivity {

    public static void startSportBaseImgActivity(Context context, String title, int pic) {
        context.startActivity(new Intent(context, SportBaseImgActivity.class).putExtra("title", title).putExtra("pic", pic));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sport_base_img;
    }

    @Override
    public void initView() {
        findViewById(R.id.app_back_img).setOnClickListener(this);
        ((TextView) findViewById(R.id.app_title_name)).setText(getIntent().getStringExtra("title"));
        // A missing pic extra reads as 0, which is never a valid resource id, so the image view
        // keeps its layout default.
        int pic = getIntent().getIntExtra("pic", 0);
        if (pic != 0) {
            ((ImageView) findViewById(R.id.iv_sport_base_img)).setImageResource(pic);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
