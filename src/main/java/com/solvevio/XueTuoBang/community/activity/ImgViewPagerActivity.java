/*
 * Only adds a launcher; the viewer itself is inherited unchanged.
 */
package com.solvevio.XueTuoBang.community.activity;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * 看大图(帖子详情进入): 与 ImgViewPagerActivityNew 同一页面
 */
public class ImgViewPagerActivity extends ImgViewPagerActivityNew {

    public static void startImgViewPagerActivity(Context context, int position, ArrayList<String> imgList) {
        // Uses the "position" and "imgList" keys that the inherited initData reads.
        context.startActivity(new Intent(context, ImgViewPagerActivity.class).putExtra("position", position).putStringArrayListExtra("imgList", imgList));
    }
}
