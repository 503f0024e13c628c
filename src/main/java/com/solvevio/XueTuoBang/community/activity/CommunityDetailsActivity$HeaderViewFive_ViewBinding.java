/*
 * Binds the views of the header layout for the five-image community post to a
 * CommunityDetailsActivity.HeaderViewFive holder and releases them on unbind(). It follows the
 * same pattern as the eight-image binding above, but it binds thirty-one views because only five
 * image ids are looked up. The constructor fills the holder's fields from the source view.
 * unbind() nulls them and marks the binding as cleared.
 */
package com.solvevio.XueTuoBang.community.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

/**
 * Bounding T by HeaderViewFive allows the same binding to fill a subclass holder through its
 * inherited fields.
 */
public class CommunityDetailsActivity$HeaderViewFive_ViewBinding<T extends CommunityDetailsActivity.HeaderViewFive>
        implements Unbinder {
    /**
     * Set once by the constructor and reset to null by unbind(); the null value is the only record
     * that the bindings were cleared.
     */
    protected T target;

    /**
     * Expects the inflated five-image header view as source. Each required lookup throws
     * IllegalStateException if its id is missing or its view has the wrong type, which stops
     * construction at that line.
     */
    @UiThread
    public CommunityDetailsActivity$HeaderViewFive_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name appears in the failure message, so a broken layout reports which
        // holder field it could not bind.
        target.mIvCommonZzNewTv = Utils.findRequiredViewAsType(source, R.id.iv_common_zz_new_tv, "field 'mIvCommonZzNewTv'", TextView.class);
        target.mCommunityDetailTagsLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_tags_layout, "field 'mCommunityDetailTagsLayout'", LinearLayout.class);
        target.mCommunityDetailIsGzLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_gz_layout, "field 'mCommunityDetailIsGzLayout'", LinearLayout.class);
        target.mCommunityDetailIsGzTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_gz_tv, "field 'mCommunityDetailIsGzTv'", TextView.class);
        target.mTvCommunityDetailsNikeDecTv = Utils.findRequiredViewAsType(source, R.id.tv_community_details_nike_dec_tv, "field 'mTvCommunityDetailsNikeDecTv'", TextView.class);
        target.mCommunityDetailTagsGv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_tags_gv, "field 'mCommunityDetailTagsGv'", GridView.class);
        target.mCommunityDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_title_tv, "field 'mCommunityDetailTitleTv'", TextView.class);
        target.mCommunityDetailTimeTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_time_tv, "field 'mCommunityDetailTimeTv'", TextView.class);
        target.mCommunityDetailFbyTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_fby_tv, "field 'mCommunityDetailFbyTv'", TextView.class);
        target.mCommunityDetailFbyGoTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_fby_go_tv, "field 'mCommunityDetailFbyGoTv'", TextView.class);
        target.mCommunityDetailFbyLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_fby_layout, "field 'mCommunityDetailFbyLayout'", LinearLayout.class);
        target.mCommunityDetailDecTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_dec_tv, "field 'mCommunityDetailDecTv'", TextView.class);
        target.mCommonDetailAddressLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_detail_address_layout, "field 'mCommonDetailAddressLayout'", LinearLayout.class);
        target.mCommonDetailAddressTv = Utils.findRequiredViewAsType(source, R.id.iv_common_detail_address_tv, "field 'mCommonDetailAddressTv'", TextView.class);
        target.mCommonDzCountGv = Utils.findRequiredViewAsType(source, R.id.iv_common_dz_count_gv, "field 'mCommonDzCountGv'", GridView.class);
        target.mCommonJcNewLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_jc_new_layout, "field 'mCommonJcNewLayout'", LinearLayout.class);
        target.tvCommonHot = Utils.findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
        target.ivCommonUserPic = Utils.findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.llCommonDetails = Utils.findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
        // Looks up exactly five image ids, img_one through img_five; a layout lacking any of them
        // fails here rather than when an image is shown.
        target.ivCommunityFiveImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_one, "field 'ivCommunityFiveImgOne'", ImageView.class);
        target.ivCommunityFiveImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_two, "field 'ivCommunityFiveImgTwo'", ImageView.class);
        target.ivCommunityFiveImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_three, "field 'ivCommunityFiveImgThree'", ImageView.class);
        target.ivCommunityFiveImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_four, "field 'ivCommunityFiveImgFour'", ImageView.class);
        target.ivCommunityFiveImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_five, "field 'ivCommunityFiveImgFive'", ImageView.class);
        target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
        target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
        target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
        target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
        target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
        // No type is requested, so this lookup checks only that the id exists and returns a plain
        // View.
        target.vBaseMargingTop = Utils.findRequiredView(source, R.id.v_base_marging_top, "field 'vBaseMargingTop'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Captures the holder once so the guard and every clearing assignment use the same
        // reference.
        T target = this.target;
        // Guards against a double unbind: once this.target has been nulled, any later call throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Mirrors the constructor field by field, so any view added to the constructor also needs
        // a matching null assignment here.
        target.mIvCommonZzNewTv = null;
        target.mCommunityDetailTagsLayout = null;
        target.mCommunityDetailIsGzLayout = null;
        target.mCommunityDetailIsGzTv = null;
        target.mTvCommunityDetailsNikeDecTv = null;
        target.mCommunityDetailTagsGv = null;
        target.mCommunityDetailTitleTv = null;
        target.mCommunityDetailTimeTv = null;
        target.mCommunityDetailFbyTv = null;
        target.mCommunityDetailFbyGoTv = null;
        target.mCommunityDetailFbyLayout = null;
        target.mCommunityDetailDecTv = null;
        target.mCommonDetailAddressLayout = null;
        target.mCommonDetailAddressTv = null;
        target.mCommonDzCountGv = null;
        target.mCommonJcNewLayout = null;
        target.tvCommonHot = null;
        target.ivCommonUserPic = null;
        target.tvCommonTitle = null;
        target.llCommonDetails = null;
        target.ivCommunityFiveImgOne = null;
        target.ivCommunityFiveImgTwo = null;
        target.ivCommunityFiveImgThree = null;
        target.ivCommunityFiveImgFour = null;
        target.ivCommunityFiveImgFive = null;
        target.ivCommonGood = null;
        target.ivCommonMsg = null;
        target.tvCommonBrowseSum = null;
        target.ivCommonShare = null;
        target.ivCommonThumbsUpCount = null;
        target.vBaseMargingTop = null;

        // Nulled after the holder's fields, which arms the guard for any further unbind() call and
        // releases the binding's hold on the holder.
        this.target = null;
    }
}
