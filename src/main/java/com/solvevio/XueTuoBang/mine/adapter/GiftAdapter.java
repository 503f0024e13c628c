/*
 * Lists the gift packs a user has received from check-ins, using BaseQuickAdapter. Each row shows
 * the gift's name, intro and expiry date, loads its card picture through GlideUtils, and shows a
 * used marker only for used gifts.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.event.MyClockInGiftListResult;
import com.solvevio.XueTuoBang.utils.GlideUtils;

/**
 * 获得的礼包
 */
public class GiftAdapter extends BaseQuickAdapter<MyClockInGiftListResult.MyGiftVoListBean, BaseViewHolder> {


    public GiftAdapter() {
        super(R.layout.item_gift_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyClockInGiftListResult.MyGiftVoListBean item) {

        // The marker shows only when isUsed is "1". Any other value hides it, which also resets
        // rows that are recycled.
        if ("1".equals(item.getIsUsed())) {
            helper.setVisible(R.id.tv_gift_stat, true);
        } else {
            helper.setVisible(R.id.tv_gift_stat, false);
        }

        // The area label and the name label both show the gift name.
        helper.setText(R.id.tv_gift_area, item.getGiftName());
        helper.setText(R.id.tv_gift_name, item.getGiftName());
        helper.setText(R.id.tv_gift_desc, item.getIntro());
        // The label prefix reads "截止日期:" before the raw timeout value, e.g. "截止日期:" followed by
        // whatever getTimeOutTime returns.
        helper.setText(R.id.tv_gift_time, "截止日期:" + item.getTimeOutTime());

        ImageView iv_picture_img = helper.getView(R.id.iv_picture_img);
        GlideUtils.loadImageView(mContext, item.getGiftCardPackagePicUrl(), iv_picture_img);

        CardView cardview = helper.getView(R.id.cardview);

    }
}
