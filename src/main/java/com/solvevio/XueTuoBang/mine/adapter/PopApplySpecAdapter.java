/*
 * Single-choice list of class names for a popup: the row whose adapter position equals pos gets
 * the selected background and colour, and every other row gets the normal look.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.entity.ApplyClassEntity;

public class PopApplySpecAdapter extends BaseQuickAdapter<ApplyClassEntity,BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected until setPos is called.
     */
    private int pos;

    public PopApplySpecAdapter() {
        super (R.layout.item_pop_apply_spec);
    }
    public void setPos(int position) {
        pos = position;
        // Redraws every row so the old selection loses its highlight.
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, ApplyClassEntity item) {
        TextView mTv = helper.getView(R.id.tv_spec_name);
        mTv.setText(item.getClassification());
        if (pos == helper.getAdapterPosition()) {//选中
            mTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_apply_sel));
            mTv.setTextColor(mContext.getResources().getColor(R.color.tab_color_true));
        } else {
            mTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_apply_nor));
            mTv.setTextColor(mContext.getResources().getColor(R.color.gray_42));
        }
    }
}
