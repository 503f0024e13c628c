/*
 * Shows one picture per check-in date entry. It loads that entry's picture URL through GlideUtils
 * into iv_sign_snow_pic, and binds nothing else in the item_sign_snow_list row.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.entity.ClockInSkiAreasListResult;
import com.solvevio.XueTuoBang.utils.GlideUtils;

public class SignSnowAdapter extends BaseQuickAdapter<ClockInSkiAreasListResult.ClockInDateListBean, BaseViewHolder> {

    public SignSnowAdapter() {
        super(R.layout.item_sign_snow_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInSkiAreasListResult.ClockInDateListBean item) {
        ImageView imageView=helper.getView(R.id.iv_sign_snow_pic);
        GlideUtils.loadImageView(mContext,item.getPicUrl(),imageView);
    }
}
