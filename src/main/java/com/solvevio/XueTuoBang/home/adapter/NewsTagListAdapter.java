/*
 * Shows each topic tag as one text row, reusing recycled rows through a holder kept in the view
 * tag.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.entity.TopicTagEntity;

import java.util.List;

public class NewsTagListAdapter extends BaseAdapter {
    private List<TopicTagEntity> tagVoList;
    private Context context;
    public NewsTagListAdapter(Context context, List<TopicTagEntity> tagVoList) {
        this.tagVoList = tagVoList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The tag list is read directly, so it must not be null.
        return tagVoList.size();
    }

    @Override
    public Object getItem(int position) {
        return tagVoList.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // Only freshly inflated rows get a holder tag; recycled rows must come from this adapter
        // so that they carry one.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.item_news_tag, null);
            viewHolder.mItemNewsTagTv = (TextView) view.findViewById(R.id.item_news_tag_tv);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        TopicTagEntity topicTagEntity = tagVoList.get(position);
        // Only the tag name is shown; the entity's other fields are not used here.
        viewHolder.mItemNewsTagTv.setText(topicTagEntity.getTagName());
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    class ViewHolder {
        TextView mItemNewsTagTv;
    }
}
