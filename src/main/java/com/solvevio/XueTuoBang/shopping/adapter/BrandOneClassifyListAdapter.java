/*
 * Supplies the rows of a list of brand first-level category names and highlights one row as the
 * selected one. The caller reads and moves the highlight through getSelectItem and setSelectItem.
 * getView compares each position against that value, so the list only redraws the highlight after
 * the caller refreshes it, for example with notifyDataSetChanged. Rows are recycled through a
 * holder kept in the view tag, so getView sets every visual property again on each bind.
 */
package com.solvevio.XueTuoBang.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;

import java.util.List;

/**
 * 产品品牌一级分类适配器
 */

public class BrandOneClassifyListAdapter extends BaseAdapter {

        private List<String> bocEntities;
        private Context context;
        /**
         * Starts at 0, so the first row is highlighted until the caller sets another position; a
         * value outside 0..getCount()-1 matches no row and nothing is highlighted.
         */
        private int selectItem = 0;

    public BrandOneClassifyListAdapter(List<String> bocEntities,
                                  Context context) {
        this.bocEntities = bocEntities;
        this.context = context;
    }
    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        return bocEntities.size();
    }

    @Override
    public Object getItem(int i) {
        return bocEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so it changes whenever the list contents shift.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_brand_classify_left, null);
            holder = new ViewHolder();
            holder.mItemBrandClassifyLeftRedTv = (TextView) view.findViewById(R.id.item_brand_classify_left_red_tv);
            holder.mItemBrandClassifyLeftNameTv = (TextView) view.findViewById(R.id.item_brand_classify_left_name_tv);
            // The holder is cached in the tag so recycled rows skip the findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mItemBrandClassifyLeftNameTv.setText(bocEntities.get(position));
        // Both branches set the background, the red marker's visibility and the text color,
        // because a recycled view may still carry the other state; e.g. the view that drew
        // selected row 0 and is reused for row 5 must be reset to grey.
        if (position == selectItem) {
            holder.mItemBrandClassifyLeftNameTv.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.mItemBrandClassifyLeftRedTv.setVisibility(View.VISIBLE);
            holder.mItemBrandClassifyLeftNameTv.setTextColor(context.getResources().getColor(R.color.color_ee));
        } else {
            holder.mItemBrandClassifyLeftNameTv.setBackgroundColor(context.getResources().getColor(R.color.gray_f5));
            holder.mItemBrandClassifyLeftRedTv.setVisibility(View.GONE);
            holder.mItemBrandClassifyLeftNameTv.setTextColor(context.getResources().getColor(R.color.gray_33));
        }
        return view;
    }

    public class ViewHolder {
        private TextView mItemBrandClassifyLeftRedTv;
        private TextView mItemBrandClassifyLeftNameTv;
    }
}
