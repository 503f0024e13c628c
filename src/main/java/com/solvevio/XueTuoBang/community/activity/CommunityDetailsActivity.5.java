package com.solvevio.XueTuoBang.community.activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;

/**
 *
 * 社区-帖子详情
 *
 */
public class CommunityDetailsActivity extends BaseActivity{

    /**
     * View holder for a header layout with five image slots. The other four holders bind the same
     * shared ids and differ only in how many image slots they have (six to nine). Any change to a
     * shared id or field has to be repeated in all five classes. Otherwise one header layout's
     * fields will go stale or fail to bind.
     */
    public class HeaderViewFive{
        /**
         * The fields are package-private rather than private because ButterKnife's generated
         * binder assigns them directly. A private or static field here fails at compile time.
         */
        @BindView(R.id.v_base_marging_top)View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)ImageView ivCommonUserPic;
        @BindView(R.id.iv_community_five_img_one)ImageView ivCommunityFiveImgOne;
        @BindView(R.id.iv_community_five_img_two)ImageView ivCommunityFiveImgTwo;
        @BindView(R.id.iv_community_five_img_three)ImageView ivCommunityFiveImgThree;
        @BindView(R.id.iv_community_five_img_four)ImageView ivCommunityFiveImgFour;
        @BindView(R.id.iv_community_five_img_five)ImageView ivCommunityFiveImgFive;
        @BindView(R.id.iv_common_good)ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)ImageView ivCommonShare;
        @BindView(R.id.tv_common_title)TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)TextView tvCommonBrowseSum;
        /**
         * ButterKnife casts to the declared field type, not to whatever the id prefix suggests.
         * The view with this id in the layout must therefore be a TextView, or binding throws.
         */
        @BindView(R.id.iv_common_thumbs_up_count)TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_community_details_nike_dec_tv)TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_jc_new_layout)LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_common_zz_new_tv)TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_community_detail_title_tv)TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_fby_tv)TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_time_tv)TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_tags_layout)LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_dec_tv)TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_common_dz_count_gv)GridView mCommonDzCountGv;
        @BindView(R.id.iv_common_detail_address_layout)LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)TextView mCommonDetailAddressTv;
        @BindView(R.id.ll_common_details)LinearLayout llCommonDetails;

        /**
         * This is a non-static inner class, so every instance keeps a reference to the enclosing
         * CommunityDetailsActivity. It can only be created from an instance of that activity, and
         * it must not outlive it.
         */
        public HeaderViewFive(View view) {
            // Binding runs once, here. Every field stays null until this call returns, and nothing
            // re-binds it later. The passed view must be the inflated five-image header, because
            // each @BindView is required. If any of these ids is absent under it, ButterKnife
            // throws and no holder is created.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Six-image variant of the header holder. Apart from the image slots, its fields match
     * HeaderViewFive one for one.
     */
    public class HeaderViewSix{
        @BindView(R.id.v_base_marging_top)View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)ImageView ivCommonUserPic;
        @BindView(R.id.iv_community_six_img_one)ImageView ivCommunitySixImgOne;
        @BindView(R.id.iv_community_six_img_two)ImageView ivCommunitySixImgTwo;
        @BindView(R.id.iv_community_six_img_three)ImageView ivCommunitySixImgThree;
        @BindView(R.id.iv_community_six_img_four)ImageView ivCommunitySixImgFour;
        @BindView(R.id.iv_community_six_img_five)ImageView ivCommunitySixImgFive;
        @BindView(R.id.iv_community_six_img_six)ImageView ivCommunitySixImgSix;
        @BindView(R.id.iv_common_good)ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)ImageView ivCommonShare;
        @BindView(R.id.tv_common_title)TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_thumbs_up_count)TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_community_details_nike_dec_tv)TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_jc_new_layout)LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_common_zz_new_tv)TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_community_detail_title_tv)TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_fby_tv)TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_time_tv)TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_tags_layout)LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_dec_tv)TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_common_dz_count_gv)GridView mCommonDzCountGv;
        @BindView(R.id.iv_common_detail_address_layout)LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)TextView mCommonDetailAddressTv;
        @BindView(R.id.ll_common_details)LinearLayout llCommonDetails;

        /**
         * The given view must contain all six iv_community_six_img ids plus every shared header
         * id. A layout meant for another image count will not bind here.
         */
        public HeaderViewSix(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Seven-image variant of the header holder. Its shared fields match the other holders.
     */
    public class HeaderViewSeven{
        @BindView(R.id.v_base_marging_top)View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)ImageView ivCommonUserPic;
        @BindView(R.id.iv_community_seven_img_one)ImageView ivCommunitySevenImgOne;
        @BindView(R.id.iv_community_seven_img_two)ImageView ivCommunitySevenImgTwo;
        @BindView(R.id.iv_community_seven_img_three)ImageView ivCommunitySevenImgThree;
        @BindView(R.id.iv_community_seven_img_four)ImageView ivCommunitySevenImgFour;
        @BindView(R.id.iv_community_seven_img_five)ImageView ivCommunitySevenImgFive;
        @BindView(R.id.iv_community_seven_img_six)ImageView ivCommunitySevenImgSix;
        @BindView(R.id.iv_community_seven_img_seven)ImageView ivCommunitySevenImgSeven;
        @BindView(R.id.iv_common_good)ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)ImageView ivCommonShare;
        @BindView(R.id.tv_common_title)TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_thumbs_up_count)TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_community_details_nike_dec_tv)TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_jc_new_layout)LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_common_zz_new_tv)TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_community_detail_title_tv)TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_fby_tv)TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_time_tv)TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_tags_layout)LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_dec_tv)TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_common_dz_count_gv)GridView mCommonDzCountGv;
        @BindView(R.id.iv_common_detail_address_layout)LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)TextView mCommonDetailAddressTv;
        @BindView(R.id.ll_common_details)LinearLayout llCommonDetails;

        /**
         * The given view must contain all seven iv_community_seven_img ids plus every shared
         * header id. Binding throws on the first one missing.
         */
        public HeaderViewSeven(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Eight-image variant of the header holder. Its shared fields match the other holders.
     */
    public class HeaderViewEight{
        @BindView(R.id.v_base_marging_top)View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)ImageView ivCommonUserPic;
        @BindView(R.id.iv_community_eight_img_one)ImageView ivCommunityEightImgOne;
        @BindView(R.id.iv_community_eight_img_two)ImageView ivCommunityEightImgTwo;
        @BindView(R.id.iv_community_eight_img_three)ImageView ivCommunityEightImgThree;
        @BindView(R.id.iv_community_eight_img_four)ImageView ivCommunityEightImgFour;
        @BindView(R.id.iv_community_eight_img_five)ImageView ivCommunityEightImgFive;
        @BindView(R.id.iv_community_eight_img_six)ImageView ivCommunityEightImgSix;
        @BindView(R.id.iv_community_eight_img_seven)ImageView ivCommunityEightImgSeven;
        @BindView(R.id.iv_community_eight_img_eight)ImageView ivCommunityEightImgEight;
        @BindView(R.id.iv_common_good)ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)ImageView ivCommonShare;
        @BindView(R.id.tv_common_title)TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_thumbs_up_count)TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_community_details_nike_dec_tv)TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_jc_new_layout)LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_common_zz_new_tv)TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_community_detail_title_tv)TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_fby_tv)TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_time_tv)TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_tags_layout)LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_dec_tv)TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_common_dz_count_gv)GridView mCommonDzCountGv;
        @BindView(R.id.iv_common_detail_address_layout)LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)TextView mCommonDetailAddressTv;
        @BindView(R.id.ll_common_details)LinearLayout llCommonDetails;

        /**
         * The given view must contain all eight iv_community_eight_img ids plus every shared
         * header id.
         */
        public HeaderViewEight(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Nine-image variant, which has the most image slots of any holder here. Its shared fields
     * match the other holders.
     */
    public class HeaderViewNine{
        @BindView(R.id.v_base_marging_top)View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)ImageView ivCommonUserPic;
        /**
         * The image fields are declared in slot order, one through nine. Code that fills them by
         * index has to keep that order.
         */
        @BindView(R.id.iv_community_nine_img_one)ImageView ivCommunityNineImgOne;
        @BindView(R.id.iv_community_nine_img_two)ImageView ivCommunityNineImgTwo;
        @BindView(R.id.iv_community_nine_img_three)ImageView ivCommunityNineImgThree;
        @BindView(R.id.iv_community_nine_img_four)ImageView ivCommunityNineImgFour;
        @BindView(R.id.iv_community_nine_img_five)ImageView ivCommunityNineImgFive;
        @BindView(R.id.iv_community_nine_img_six)ImageView ivCommunityNineImgSix;
        @BindView(R.id.iv_community_nine_img_seven)ImageView ivCommunityNineImgSeven;
        @BindView(R.id.iv_community_nine_img_eight)ImageView ivCommunityNineImgEight;
        @BindView(R.id.iv_community_nine_img_nine)ImageView ivCommunityNineImgNine;
        @BindView(R.id.iv_common_good)ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)ImageView ivCommonShare;
        @BindView(R.id.tv_common_title)TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_thumbs_up_count)TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_community_details_nike_dec_tv)TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_jc_new_layout)LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_common_zz_new_tv)TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_community_detail_title_tv)TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_fby_tv)TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_time_tv)TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_tags_layout)LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_dec_tv)TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_common_dz_count_gv)GridView mCommonDzCountGv;
        @BindView(R.id.iv_common_detail_address_layout)LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)TextView mCommonDetailAddressTv;
        @BindView(R.id.ll_common_details)LinearLayout llCommonDetails;

        /**
         * The given view must contain all nine iv_community_nine_img ids plus every shared header
         * id. Binding throws on the first one missing.
         */
        public HeaderViewNine(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
