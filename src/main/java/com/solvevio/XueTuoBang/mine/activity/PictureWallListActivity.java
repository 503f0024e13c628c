/*
 * Shows picture-wall tabs inside the base class's sliding tab layout, with one
 * ItemPictureWallFragment per tab entity. The tab list arrives through a static field:
 * startPictureWallListActivity stores it, and initData passes it to the tab adapter. The base
 * title bar is not used; the layout's own back image closes the screen.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseSlidingTabLayoutActivity;
import com.solvevio.XueTuoBang.home.utils.CustomViewPager;
import com.solvevio.XueTuoBang.mine.fragment.ItemPictureWallFragment;

import java.util.ArrayList;
import java.util.List;

public class PictureWallListActivity extends BaseSlidingTabLayoutActivity {
    /**
     * Static, so it holds the list from the most recent call to startPictureWallListActivity.
     */
    static List<SlidingTabEntity> entityList=new ArrayList<>();

    public static void startPictureWallListActivity(Context context, List<SlidingTabEntity> entityList) {
        Intent intent = new Intent(context, PictureWallListActivity.class);
        context.startActivity(intent);
        // The list is stored after startActivity returns. This works because startActivity does
        // not create the activity during the call, so initData runs later and reads the new list.
        PictureWallListActivity.entityList=entityList;
    }

    @Override
    protected boolean isNoShowTitleBar(SuperTextView titleBar) {
        return true;
    }


    @Override
    protected void initData(SlidingTabLayoutAdapter adapter) {
        adapter.setData(entityList);
    }

    /**
     * 设置指示条样式,滑动、文本样式等
     */
    @Override
    protected void initSlidingTabLayout(SlidingTabLayout tabLayout, CustomViewPager viewPager) {

    }

    @Override
    protected void initExtras() {

    }

    /**
     * 创建每个标签页对应的Fragment
     */
    @Override
    protected Fragment setItemSlidingFragment(SlidingTabEntity singleCont, int index) {
        String tabId = singleCont.getTabId();
        // Each fragment receives only its tab's ID through the constructor; index is not used.
        ItemPictureWallFragment pictureWallFragment = new ItemPictureWallFragment(tabId);
        return pictureWallFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_wall;
    }

    @OnClick(R.id.iv_picture_back)
    public void onViewClicked() {
        finish();
    }
}
