/*
 * Grid adapter for home menu entries, built on BaseQuickAdapter with item_home_menu as each item's
 * layout. For each entry it loads the image URL through GlideUtils and sets the title text; the
 * data list is handled by the base class.
 */
package com.solvevio.XueTuoBang.community.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.entity.HomeMenu;
import com.solvevio.XueTuoBang.utils.GlideUtils;

public class HomeGridViewAdapter extends BaseQuickAdapter<HomeMenu, BaseViewHolder> {

    public HomeGridViewAdapter() {
        super(R.layout.item_home_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMenu entity) {
        ImageView imageView = helper.getView(R.id.home_menu_img);
        GlideUtils.loadImageView(mContext, entity.getUrl(), imageView);
        helper.setText(R.id.home_menu_name_tv, entity.getTitle());
    }
}
