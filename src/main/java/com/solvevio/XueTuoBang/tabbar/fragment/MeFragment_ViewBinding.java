/*
 * Connects MeFragment to its inflated layout. The constructor looks up each required view by id,
 * casts it and writes it into the fragment's fields, then attaches debounced click listeners that
 * call onSnowConditionClicked and onGiftClicked. unbind undoes all of this, nulling every field
 * and detaching both listeners, and can succeed only once. MeFragment creates this object through
 * ButterKnife.bind in onCreateView and releases it in onDestroyView.
 */
package com.solvevio.XueTuoBang.tabbar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * These views are kept apart from the target's fields so unbind can remove their click
     * listeners after those fields are nulled.
     */
    private View mineSnowConditionView;
    private View mineGiftView;

    @UiThread
    public MeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the string names the field in that error.
        target.mHeadImge = Utils.findRequiredViewAsType(source, R.id.mine_head_imge, "field 'mHeadImge'", ImageView.class);
        target.mHeadNameTv = Utils.findRequiredViewAsType(source, R.id.mine_head_name_tv, "field 'mHeadNameTv'", TextView.class);
        target.mInfoDataTv = Utils.findRequiredViewAsType(source, R.id.mine_info_data_tv, "field 'mInfoDataTv'", TextView.class);
        target.mFbCountTv = Utils.findRequiredViewAsType(source, R.id.mine_fb_count_tv, "field 'mFbCountTv'", TextView.class);
        target.mFollowTv = Utils.findRequiredViewAsType(source, R.id.mine_follow_tv, "field 'mFollowTv'", TextView.class);
        target.mFansTv = Utils.findRequiredViewAsType(source, R.id.mine_fans_tv, "field 'mFansTv'", TextView.class);
        target.mPersionInfoLayout = Utils.findRequiredViewAsType(source, R.id.mine_persion_info_layout, "field 'mPersionInfoLayout'", LinearLayout.class);
        target.mCollectionLayout = Utils.findRequiredViewAsType(source, R.id.mine_collection_layout, "field 'mCollectionLayout'", LinearLayout.class);
        target.mOrderLayout = Utils.findRequiredViewAsType(source, R.id.mine_order_layout, "field 'mOrderLayout'", LinearLayout.class);
        target.mGoToLoginLayout = Utils.findRequiredViewAsType(source, R.id.go_to_login_layout, "field 'mGoToLoginLayout'", LinearLayout.class);
        target.mGoToLoginImg = Utils.findRequiredViewAsType(source, R.id.go_to_login_img, "field 'mGoToLoginImg'", ImageView.class);
        target.mSettingImg = Utils.findRequiredViewAsType(source, R.id.mine_setting_img, "field 'mSettingImg'", ImageView.class);
        target.mFeedbackLayout = Utils.findRequiredViewAsType(source, R.id.mine_feedback_layout, "field 'mFeedbackLayout'", LinearLayout.class);
        target.mFriendsLayout = Utils.findRequiredViewAsType(source, R.id.mine_friends_layout, "field 'mFriendsLayout'", LinearLayout.class);
        target.mMineTicketLayout = Utils.findRequiredViewAsType(source, R.id.mine_ticket_layout, "field 'mMineTicketLayout'", LinearLayout.class);
        target.mMineInfoLayout = Utils.findRequiredViewAsType(source, R.id.mine_info_layout, "field 'mMineInfoLayout'", LinearLayout.class);
        target.mMineFbLayout = Utils.findRequiredViewAsType(source, R.id.mine_fb_layout, "field 'mMineFbLayout'", LinearLayout.class);
        target.mMineGzLayout = Utils.findRequiredViewAsType(source, R.id.mine_gz_layout, "field 'mMineGzLayout'", LinearLayout.class);
        target.mMineFsLayout = Utils.findRequiredViewAsType(source, R.id.mine_fs_layout, "field 'mMineFsLayout'", LinearLayout.class);
        target.llMineSnowLayout = Utils.findRequiredViewAsType(source, R.id.ll_mine_snow_layout, "field 'llMineSnowLayout'", LinearLayout.class);

        View view;
        // The view is looked up untyped first, so the same instance serves both the field and the
        // click handler.
        view = Utils.findRequiredView(source, R.id.mine_snow_condition_layout, "field 'mineSnowConditionLayout' and method 'onSnowConditionClicked'");
        target.mineSnowConditionLayout = Utils.castView(view, R.id.mine_snow_condition_layout, "field 'mineSnowConditionLayout'", LinearLayout.class);
        mineSnowConditionView = view;
        // DebouncingOnClickListener drops repeated clicks that come in quick succession before it
        // forwards to the fragment's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSnowConditionClicked();

            }
        });

        view = Utils.findRequiredView(source, R.id.mine_gift_layout, "field 'mineGiftLayout' and method 'onGiftClicked'");
        target.mineGiftLayout = Utils.castView(view, R.id.mine_gift_layout, "field 'mineGiftLayout'", LinearLayout.class);
        mineGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGiftClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, since target is cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mHeadImge = null;
        target.mHeadNameTv = null;
        target.mInfoDataTv = null;
        target.mFbCountTv = null;
        target.mFollowTv = null;
        target.mFansTv = null;
        target.mPersionInfoLayout = null;
        target.mCollectionLayout = null;
        target.mOrderLayout = null;
        target.mGoToLoginLayout = null;
        target.mGoToLoginImg = null;
        target.mSettingImg = null;
        target.mFeedbackLayout = null;
        target.mFriendsLayout = null;
        target.mMineTicketLayout = null;
        target.mMineInfoLayout = null;
        target.mMineFbLayout = null;
        target.mMineGzLayout = null;
        target.mMineFsLayout = null;
        target.llMineSnowLayout = null;
        target.mineSnowConditionLayout = null;
        target.mineGiftLayout = null;

        // Detaching the listeners drops their reference to the fragment held through target.
        mineSnowConditionView.setOnClickListener(null);
        mineSnowConditionView = null;
        mineGiftView.setOnClickListener(null);
        mineGiftView = null;

        // Marks the binding as cleared for the guard at the start of unbind.
        this.target = null;
    }
}
