/*
 * Fills sign-in reward rows with an envelope icon chosen by the gift state and a day label.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.entity.ClockInListListResult;

public class SignDayNumAdapter extends BaseQuickAdapter<ClockInListListResult.ClockInVoListBean, BaseViewHolder> {

    public SignDayNumAdapter() {
        super(R.layout.item_sign_num_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInListListResult.ClockInVoListBean item) {
        ImageView imageView = helper.getView(R.id.iv_sing_num_pic);
        // "0", "1" and "2" map to the normal, selected and succeeded envelope icons; other values
        // set no image here, so the view keeps whatever it last showed.
        switch (item.getIsReceiveGift()) {
            case "0":
                imageView.setImageResource(R.mipmap.ic_envelopes_nor);
                break;
            case "1":
                imageView.setImageResource(R.mipmap.ic_envelopes_sel);
                break;
            case "2":
                imageView.setImageResource(R.mipmap.ic_envelopes_succed);
                break;
        }
        // The day count is followed by "天", e.g. 7 gives "7天".
        helper.setText(R.id.tv_sing_num_name, item.getGiftDays() + "天");
    }
}
