/*
 * Renders second-level management category rows, each with an optional title and a nested
 * CustomGridView of that entry's third-level categories. The title shows only when the entry's
 * level is "2". Each bind builds a new ManagementThreeAdapter from the entry's level3List and sets
 * it on the row's grid. Cells in that nested grid then handle their own taps.
 */
package com.solvevio.XueTuoBang.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.shopping.entity.ManagementTwoClassificationEntity;
import com.solvevio.XueTuoBang.utils.CustomGridView;

import java.util.List;

/**
 * 管理的产品父级分类的子级适配器
 */
public class ManagementTwoClassifyListAdapter extends BaseAdapter {
    private List<ManagementTwoClassificationEntity> mtcEntity;
    private Context context;
    private int selectItem = 0;
    /**
     * Holds only the most recently created nested adapter; each row's grid keeps its own instance.
     */
    private ManagementThreeAdapter managementThreeAdapter;

    public ManagementTwoClassifyListAdapter(List<ManagementTwoClassificationEntity> mtcEntity, Context context) {
        this.mtcEntity = mtcEntity;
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
        return mtcEntity.size();
    }

    @Override
    public Object getItem(int position) {
        return mtcEntity.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_management_classify_right, null);
            viewHolder = new ViewHolder();
            viewHolder.mItemClassifyRightNameTv = (TextView) convertView.findViewById(R.id.item_classify_right_name_tv);
            viewHolder.mItemClassifyRightGv = (CustomGridView) convertView.findViewById(R.id.item_classify_right_gv);
            // The holder keeps both the title and the nested grid, so recycled rows reuse them.
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Comparing with "2".equals means a null level hides the title instead of throwing; e.g. a
        // level of "3" also hides it.
        if ("2".equals(mtcEntity.get(position).getLevel())) {
            //如果是2级分类，就显示分类名称
            viewHolder.mItemClassifyRightNameTv.setVisibility(View.VISIBLE);
            viewHolder.mItemClassifyRightNameTv.setText(mtcEntity.get(position).getClassifyName());
        }else {
            viewHolder.mItemClassifyRightNameTv.setVisibility(View.GONE);
        }
        // A new adapter is built on every bind, so a recycled row's grid always shows the
        // third-level entries of its current position.
        managementThreeAdapter = new ManagementThreeAdapter(context, mtcEntity.get(position).getLevel3List());
        viewHolder.mItemClassifyRightGv.setAdapter(managementThreeAdapter);
        return convertView;
    }

    public class ViewHolder {
        private TextView mItemClassifyRightNameTv;
        private CustomGridView mItemClassifyRightGv ;
    }
}
