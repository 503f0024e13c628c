/*
 * Lists the norms of an apply item, one row per ApplyDesUpNormsListEntity. Each row shows the norm
 * name and its starting price, for example "￥50起" for a min price of 50.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.entity.ApplyDesUpNormsListEntity;

public class ApplyItemDesAdapter extends BaseQuickAdapter<ApplyDesUpNormsListEntity, BaseViewHolder> {
    public ApplyItemDesAdapter() {
        super(R.layout.item_apply_item_des_list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ApplyDesUpNormsListEntity item) {
        helper.setText(R.id.tv_apply_name, item.getNormsName());
        helper.setText(R.id.tv_apply_price, "￥" + item.getMinPrice() + "起");
    }
}
