/*
 * Feeds a ListView of topics, one TextView row per TopicEntity showing its topic name. Rows use
 * the holder pattern. A new row is inflated and its TextView cached in the tag only when no
 * recycled view is passed in; otherwise the recycled view's cached holder is reused, so each bind
 * only sets the text.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.entity.TopicEntity;

import java.util.List;

public class ChoiseSubjectAdapter extends BaseAdapter {

    class ViewHolder {
        //选择作业TV
        public TextView mChoiseSubjectTv;
    }

    private Context context;
    List<TopicEntity> topicEntities;

    public ChoiseSubjectAdapter(Context context, List<TopicEntity> topicEntities) {
        this.context = context;
        this.topicEntities = topicEntities;
    }

    @Override
    public int getCount() {
        return topicEntities.size();
    }

    @Override
    public Object getItem(int i) {
        return topicEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain list positions, so they do not stay tied to an item when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View view;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so layout params declared on the row XML's root are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_choise_subject, null);
            viewHolder.mChoiseSubjectTv = (TextView) view.findViewById(R.id.dialog_choise_subject_tv);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mChoiseSubjectTv.setText(topicEntities.get(i).getTopicName());
        return view;
    }
}
