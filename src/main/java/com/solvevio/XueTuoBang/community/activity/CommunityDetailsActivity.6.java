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
 * Holds five view-holder classes for the post header. They bind the same ids and differ only in
 * how many image views they add: none, one, two, three or four. The holder built must match the
 * header layout that was inflated, because each one requires every id it lists.
 */
public class CommunityDetailsActivity extends BaseActivity {

    /**
     * Header holder with no image views of its own, only the fields the other four also bind. It
     * is a non-static inner class, so each instance keeps a reference to this activity and can
     * only be created from one.
     */
    public class HeaderViewZero {
        /**
         * Bound fields must stay non-private and non-static, because ButterKnife assigns them from
         * generated code in the same package. They stay null until the constructor has run bind.
         */
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;

        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;

        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;


        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;


        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;


        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;

        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;

        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;

        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public HeaderViewZero(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same bindings as HeaderViewZero plus one image view. It has the same inner-class ownership,
     * so it keeps a reference to this activity.
     */
    public class HeaderViewOne {
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;

        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;

        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;


        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;


        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;


        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;

        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;


        /**
         * The only field not shared with HeaderViewZero. The inflated layout must define this id
         * or binding fails.
         */
        @BindView(R.id.iv_community_one_img)
        ImageView ivCommunityOneImg;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;

        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        /**
         * Same precondition as HeaderViewZero, plus iv_community_one_img must be present under the
         * view.
         */
        public HeaderViewOne(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Same bindings as HeaderViewZero plus two image views. Apart from those, the id list matches
     * the other holders, so a change to the shared ids has to be made in all five classes.
     */
    public class HeaderViewTow {
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;

        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;

        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;


        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;


        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;


        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;

        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;


        /**
         * The two image views specific to this holder. Both ids must exist in the inflated layout.
         */
        @BindView(R.id.iv_community_tow_img_one)
        ImageView ivCommunityTowImgOne;
        @BindView(R.id.iv_community_tow_img_two)
        ImageView ivCommunityTowImgTwo;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;

        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        /**
         * Binding fails unless both iv_community_tow_img_* ids are present along with the shared
         * ones.
         */
        public HeaderViewTow(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same bindings as HeaderViewZero plus three image views. This is the fourth copy of the
     * shared id list.
     */
    public class HeaderViewThree {
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;

        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;

        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;


        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;


        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;


        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;

        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;


        /**
         * The three image views specific to this holder. All three ids are required at bind time.
         */
        @BindView(R.id.iv_community_three_img_one)
        ImageView ivCommunityThreeImgOne;
        @BindView(R.id.iv_community_three_img_two)
        ImageView ivCommunityThreeImgTwo;
        @BindView(R.id.iv_community_three_img_three)
        ImageView ivCommunityThreeImgThree;

        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;

        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        /**
         * Requires all three iv_community_three_img_* ids in addition to the shared ids.
         */
        public HeaderViewThree(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same bindings as HeaderViewZero plus four image views, the largest of the five holders.
     */
    public class HeaderViewFour {
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;

        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;

        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;


        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;


        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;


        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;

        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;


        /**
         * The four image views specific to this holder. Each one is required, so a layout with
         * fewer images cannot use this class.
         */
        @BindView(R.id.iv_community_four_img_one)
        ImageView ivCommunityFourImgOne;
        @BindView(R.id.iv_community_four_img_two)
        ImageView ivCommunityFourImgTwo;
        @BindView(R.id.iv_community_four_img_three)
        ImageView ivCommunityFourImgThree;
        @BindView(R.id.iv_community_four_img_four)
        ImageView ivCommunityFourImgFour;

        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;

        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;

        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        /**
         * Requires all four iv_community_four_img_* ids in addition to the shared ids. The
         * Unbinder returned by bind is not kept.
         */
        public HeaderViewFour(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
