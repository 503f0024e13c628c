/*
 * Binds the views of the header layout for the eight-image community post to the fields of a
 * CommunityDetailsActivity.HeaderViewEight holder, and later releases them. The constructor looks
 * up thirty-four views by resource id in one pass and stores each on the holder. unbind() nulls
 * those same fields and then drops the holder reference. Between those two calls the holder's
 * fields are valid; after unbind the binding object is spent and can't be reused.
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
 * The bound type parameter lets one binding class serve HeaderViewEight and any subclass of it
 * while still assigning the holder's fields directly.
 */
public class CommunityDetailsActivity$HeaderViewEight_ViewBinding<T extends CommunityDetailsActivity.HeaderViewEight>
        implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses a null value here to detect that
     * bindings were already cleared.
     */
    protected T target;

    /**
     * The source view must contain every id below with a compatible type.
     * Utils.findRequiredViewAsType throws IllegalStateException for a missing or wrongly typed
     * view, so one bad layout id aborts construction. Any fields assigned before that point stay
     * set on the holder.
     */
    @UiThread
    public CommunityDetailsActivity$HeaderViewEight_ViewBinding(T target, View source) {
        this.target = target;

        // The "field '...'" string is used only to build the exception message, so a failed lookup
        // names the holder field that could not be filled.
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
        // Each of the eight ImageViews gets its own id (img_one through img_eight), so the layout
        // must define all eight even when a post has fewer images.
        target.ivCommunityEightImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_one, "field 'ivCommunityEightImgOne'", ImageView.class);
        target.ivCommunityEightImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_two, "field 'ivCommunityEightImgTwo'", ImageView.class);
        target.ivCommunityEightImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_three, "field 'ivCommunityEightImgThree'", ImageView.class);
        target.ivCommunityEightImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_four, "field 'ivCommunityEightImgFour'", ImageView.class);
        target.ivCommunityEightImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_five, "field 'ivCommunityEightImgFive'", ImageView.class);
        target.ivCommunityEightImgSix = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_six, "field 'ivCommunityEightImgSix'", ImageView.class);
        target.ivCommunityEightImgSeven = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_seven, "field 'ivCommunityEightImgSeven'", ImageView.class);
        target.ivCommunityEightImgEight = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_eight, "field 'ivCommunityEightImgEight'", ImageView.class);
        target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
        target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
        target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
        target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
        target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
        // Uses findRequiredView with no target class, so any view type carrying this id is
        // accepted; only its absence causes a failure.
        target.vBaseMargingTop = Utils.findRequiredView(source, R.id.v_base_marging_top, "field 'vBaseMargingTop'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the null check and every assignment below act on the
        // same holder instance.
        T target = this.target;
        // A second call finds target already null and throws, so callers must invoke unbind() at
        // most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field the constructor set is cleared so the holder no longer keeps views alive
        // after it is unbound; the order of these assignments does not matter.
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
        target.ivCommunityEightImgOne = null;
        target.ivCommunityEightImgTwo = null;
        target.ivCommunityEightImgThree = null;
        target.ivCommunityEightImgFour = null;
        target.ivCommunityEightImgFive = null;
        target.ivCommunityEightImgSix = null;
        target.ivCommunityEightImgSeven = null;
        target.ivCommunityEightImgEight = null;
        target.ivCommonGood = null;
        target.ivCommonMsg = null;
        target.tvCommonBrowseSum = null;
        target.ivCommonShare = null;
        target.ivCommonThumbsUpCount = null;
        target.vBaseMargingTop = null;

        // Cleared last, after the holder's fields, so a later unbind() trips the guard above and
        // the binding stops referencing the holder.
        this.target = null;
    }
}
