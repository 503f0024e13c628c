/*
 * Supplies list rows for topic tags, each showing the tag name prefixed with "#" on a background
 * chosen by position from the supplied array. Rows are recycled through a holder stored in the
 * view's tag, so the text view is looked up only when a row is first inflated.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.entity.HomeTagsEntity;

import java.util.List;

/**
 * HomeTagsAdapter 首页雪友圈话题标签列表
 *
 */
public class HomeTagsAdapter extends BaseAdapter {

    private List<HomeTagsEntity> headTagVoList;
    private Context context;
    private int[] mTagsIcon;

    public HomeTagsAdapter(Context context, List<HomeTagsEntity> headTagVoList,int[] tagsIcon) {

        this.headTagVoList = headTagVoList;
        this.context = context;
        this.mTagsIcon = tagsIcon;
    }

    @Override
    public int getCount() {
        return headTagVoList.size();
    }

    @Override
    public Object getItem(int position) {
        return headTagVoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and its text view is cached in the tag. A recycled row reuses the
        // cached holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_home_tags, null);
            viewHolder.mHomeTagsNameTv = (TextView) convertView.findViewById(R.id.home_tags_name_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The background index is the position modulo one less than the array length. With four
        // entries, position 4 uses index 1 and position 5 uses index 2.
        viewHolder.mHomeTagsNameTv.setBackgroundResource(mTagsIcon[position % (mTagsIcon.length-1)]);
        // The "#" prefix is added only at display time, and the stored tag name is shown after it.
        viewHolder.mHomeTagsNameTv.setText("#"+headTagVoList.get(position).getTagName());
        return convertView;
    }

    //避免反复调用findViewById()函数
    class ViewHolder {
        TextView mHomeTagsNameTv;   //标签名称
    }

}
