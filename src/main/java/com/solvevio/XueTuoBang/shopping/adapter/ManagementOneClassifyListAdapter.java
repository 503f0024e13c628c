/*
 * Lists the parent (first-level) management categories by name and highlights one selected row.
 * The caller reads and sets the selection through getSelectItem and setSelectItem, and must
 * refresh the list for the change to show. getView compares each position with the stored
 * selection and sets the background, the red marker and the text color on both paths, because
 * views are recycled through a holder in the tag.
 */
package com.solvevio.XueTuoBang.shopping.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.shopping.entity.ManagementOneClassificationEntity;

import java.util.List;

/**
 * 管理系列产品父级分类列表的适配器
 */

public class ManagementOneClassifyListAdapter extends BaseAdapter {

    private List<ManagementOneClassificationEntity> mocEntity;
    private Context context;
    /**
     * Defaults to 0, so the first category is highlighted initially; any value outside the list's
     * range highlights no row.
     */
    private int selectItem = 0;

    public ManagementOneClassifyListAdapter(List<ManagementOneClassificationEntity> mocEntity, Context context) {
        this.mocEntity = mocEntity;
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
        return mocEntity.size();
    }

    @Override
    public Object getItem(int position) {
        return mocEntity.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it is not stable if the list is reordered.
        return position;
    }

    @SuppressLint("ResourceType")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_management_classify_left,null);
            viewHolder = new ViewHolder();
            viewHolder.mItemClassifyLeftNameTv = (TextView) convertView.findViewById(R.id.item_classify_left_name_tv);
            viewHolder.mItemClassifyLeftRedTv = (TextView) convertView.findViewById(R.id.item_classify_left_red_tv);
            // The holder is kept in the tag so recycled rows reuse both TextViews without another
            // lookup.
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mItemClassifyLeftNameTv.setText(mocEntity.get(position).getClassifyName());
        // The selected row gets a white background, a visible red marker and color_ee text; every
        // other row is reset to grey_f5, a hidden marker and gray_33 text, which clears any state
        // left on a recycled view.
        if (position == selectItem) {
            viewHolder.mItemClassifyLeftNameTv.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.mItemClassifyLeftRedTv.setVisibility(View.VISIBLE);
            viewHolder.mItemClassifyLeftNameTv.setTextColor(context.getResources().getColor(R.color.color_ee));
        } else {
            viewHolder.mItemClassifyLeftNameTv.setBackgroundColor(context.getResources().getColor(R.color.gray_f5));
            viewHolder.mItemClassifyLeftRedTv.setVisibility(View.GONE);
            viewHolder.mItemClassifyLeftNameTv.setTextColor(context.getResources().getColor(R.color.gray_33));
        }
        return convertView;
    }

    public class ViewHolder {
        private TextView mItemClassifyLeftNameTv;
        private TextView mItemClassifyLeftRedTv;
    }
}
