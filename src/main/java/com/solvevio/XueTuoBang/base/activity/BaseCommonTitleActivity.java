/*
 * Puts a title bar above the screen content. onCreate replaces the window content with a white
 * vertical LinearLayout and inflates the title layout into it. It then finds the title views,
 * hides the bar group if the subclass asks, and wires the left icon to onBack. All three
 * setContentView overrides append to that same LinearLayout, so a subclass layout always sits
 * below the title bar. They work only after onCreate has created the container.
 */
package com.solvevio.XueTuoBang.base.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.solvevio.XueTuoBang.R;

/**
 * 带有标题的layout
 */
public abstract class BaseCommonTitleActivity extends AppCompatActivity {

    private LinearLayout parentLinearLayout;
    // 标题
    protected SuperTextView commonTitleBar;
    // 标题 layout
    private LinearLayout commonTitleBarGroup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(getTitleLayout());
        initTitleBar();
        initTitleBarLeftBackClick();
    }

    private void initTitleBar() {
        commonTitleBar = (SuperTextView) findViewById(R.id.common_titleBar);
        commonTitleBarGroup = (LinearLayout) findViewById(R.id.common_titleBar_group);
        // 判断是否隐藏 title
        if (isNoShowTitleBar(commonTitleBar)) {
            // A layout without the title bar skips hiding; the whole group is hidden, not only the
            // bar, so no empty row remains.
            if (commonTitleBar == null) return;
            commonTitleBarGroup.setVisibility(View.GONE);
        }
    }

    private void initTitleBarLeftBackClick() {
        // With no title bar in the layout there is no back click to wire.
        if (commonTitleBar == null) return;
        commonTitleBar.setLeftImageViewClickListener(new SuperTextView.OnLeftImageViewClickListener() {
            @Override
            public void onClickListener(ImageView imageView) {
                // By default onBack finishes the activity; subclasses override it to change what
                // the left icon does.
                onBack(commonTitleBar);
            }
        });
    }

    /**
     * 根据 layslot 对应 title_bar
     *
     * @param layslot layoutId
     */
    private void initContentView(int layslot) {
        ViewGroup contentLayout = (ViewGroup) findViewById(android.R.id.content);
        // Clearing the content root leaves the new LinearLayout as its only child.
        contentLayout.removeAllViews();
        parentLinearLayout = new LinearLayout(this);
        parentLinearLayout.setBackgroundColor(this.getResources().getColor(R.color.colorWhite));
        parentLinearLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(parentLinearLayout);
        LayoutInflater.from(this)
                .inflate(layslot, parentLinearLayout, true);
    }

    /**
     * 是否不显示顶部标题bar
     *
     * @param superTextView title
     * @return 是否不显示
     */
    protected abstract boolean isNoShowTitleBar(SuperTextView superTextView);

    /**
     * 将布局加载到标题下方的 parentLinearLayout 中
     *
     * @param layoutResID
     */
    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater.from(this)
                .inflate(layoutResID, parentLinearLayout, true);
    }

    @Override
    public void setContentView(View view) {
        parentLinearLayout.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        parentLinearLayout.addView(view, params);
    }

    /**
     * 单击左上角返回
     *
     * @param view commonTitleBar.class
     */
    protected void onBack(SuperTextView view) {
        finish();
    }

    /**
     * 设置 title bar 展示layout
     *
     * @return res
     */
    protected int getTitleLayout() {
        // An override should return a layout that contains common_titleBar and
        // common_titleBar_group; otherwise hiding the title and the back click are skipped.
        return R.layout.layout_act_common_title_bar;
    }
}
