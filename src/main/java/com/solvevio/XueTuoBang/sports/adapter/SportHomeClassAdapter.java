/*
 * Binds each SportHomeClassEntity to one list row. It writes the entity's name into a text view
 * and its pic value into an image view.
 */
package com.solvevio.XueTuoBang.sports.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.sports.entity.SportHomeClassEntity;

/**
 * @Desction 类别分类列表页
 **/
public class SportHomeClassAdapter extends BaseQuickAdapter<SportHomeClassEntity, BaseViewHolder> {

    public SportHomeClassAdapter() {
        super(R.layout.item_aport_home_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SportHomeClassEntity item) {
        helper.setText(R.id.iv_sport_home_name, item.getName());
        // getPic is passed as a drawable resource id, so it must hold an id rather than an image
        // URL.
        helper.setImageResource(R.id.iv_sport_home_pic, item.getPic());
    }
}
