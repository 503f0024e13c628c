/*
 * ListView adapter for release tags: each row shows one tag's name, and tapping the name passes
 * the tag, its position and the tapped TextView to the listener set through
 * setOnMyTagsItemOnClick. Selection state is left to that listener, which receives the view to
 * restyle.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.entity.TopicTagEntity;

import java.util.List;

public class ReleaseTagsAdapter extends BaseAdapter {

    private List<TopicTagEntity> tagVoList;
    private Context context;
    /**
     * Must be set before any tag is tapped, because onClick calls it without a null check.
     */
    private OnMyTagsItemOnClick onMyTagsItemOnClick;

    public OnMyTagsItemOnClick getOnMyTagsItemOnClick() {
        return onMyTagsItemOnClick;
    }

    public void setOnMyTagsItemOnClick(OnMyTagsItemOnClick onMyTagsItemOnClick) {
        this.onMyTagsItemOnClick = onMyTagsItemOnClick;
    }

    private boolean isSelect = false;

    public ReleaseTagsAdapter(Context context, List<TopicTagEntity> tagVoList) {
        this.tagVoList = tagVoList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return tagVoList.size ();
    }

    @Override
    public Object getItem(int position) {
        return tagVoList.get (position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder ();
            view = View.inflate (context, R.layout.item_release_tags, null);
            holder.mItemReleaseTagsTv = view.findViewById (R.id.item_release_tags_tv);
            view.setTag (holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag ();
        }
        //处理数据
        final TopicTagEntity topicTagEntity = tagVoList.get (position);
        holder.mItemReleaseTagsTv.setText (topicTagEntity.getTagName ());

        final ViewHolder finalHolder = holder;
        // A new listener is attached on each bind so the captured entity and position always match
        // the row's current content.
        holder.mItemReleaseTagsTv.setOnClickListener (new View.OnClickListener () {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                onMyTagsItemOnClick.onItemClick (topicTagEntity, position, finalHolder.mItemReleaseTagsTv);
            }
        });

        return view;
    }

    class ViewHolder {
        TextView mItemReleaseTagsTv;
    }

    public interface OnMyTagsItemOnClick {
        /**
         * Called on the UI thread from the tag's click listener.
         */
        public void onItemClick(TopicTagEntity tagsEntity, int position, TextView itemTagTv);
    }

}
