/*
 * Grid adapter over a caller-owned menu list: each cell reuses its view when possible, then loads
 * the entry's image address into the icon through GlideUtils and shows the entry's title.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.entity.HomeMenu;
import com.solvevio.XueTuoBang.utils.GlideUtils;

import java.util.List;

/**
 * 首页菜单宫格: 图标和名称
 */
public class HomeMenuAdapter extends BaseAdapter {
    private Context context;
    private List<HomeMenu> menuList;

    public HomeMenuAdapter(Context context, List<HomeMenu> menuList) {
        this.context = context;
        this.menuList = menuList;
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the layout root's own parameters are replaced by the
            // grid's.
            convertView = View.inflate(context, R.layout.item_home_menu, null);
        }
        HomeMenu homeMenu = menuList.get(position);
        // Runs on every bind, including recycled cells, so a cell is always given the current
        // entry's address.
        GlideUtils.loadImageView(context, homeMenu.getUrl(), (ImageView) convertView.findViewById(R.id.home_menu_img));
        ((TextView) convertView.findViewById(R.id.home_menu_name_tv)).setText(homeMenu.getTitle());
        return convertView;
    }
}
