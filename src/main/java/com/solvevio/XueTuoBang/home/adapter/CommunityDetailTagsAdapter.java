/*
 * ListView-style adapter over a caller-owned tag list. Count, items and ids come straight from the
 * list, and getView fills one row, reused when possible, with the tag name behind a "#".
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

/**
 * 帖子详情的标签列表: 每项显示 "#标签名"
 */
public class CommunityDetailTagsAdapter extends BaseAdapter {
    private Context context;
    private List<TopicTagEntity> tagList;

    public CommunityDetailTagsAdapter(Context context, List<TopicTagEntity> tagList) {
        this.context = context;
        // The list is kept by reference, so changes the caller makes show after
        // notifyDataSetChanged.
        this.tagList = tagList;
    }

    @Override
    public int getCount() {
        return tagList.size();
    }

    @Override
    public Object getItem(int position) {
        return tagList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled row is given; a recycled row is refilled below, e.g.
            // tag "powder" becomes "#powder".
            convertView = View.inflate(context, R.layout.item_home_tags, null);
        }
        ((TextView) convertView.findViewById(R.id.home_tags_name_tv)).setText("#" + tagList.get(position).getTagName());
        return convertView;
    }
}
