/*
 * Shows each string of the supplied list as one text row in a list view, reusing rows through a
 * holder kept in the view's tag.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;

import java.util.List;

public class MineDataPersonalityAdapter extends BaseAdapter {


    private Context context;
    /**
     * Kept by reference and read on every call, so it must not be null.
     */
    private List<String> mineDataList;


    public MineDataPersonalityAdapter(Context context, List<String> mineDataList) {
        this.context = context;
        this.mineDataList = mineDataList;
    }

    @Override
    public int getCount() {
        return mineDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mineDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so the root's layout_ attributes are not applied; the
            // holder is set as the tag so a recycled row skips the lookup.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_data_personality, null);
            viewHolder.personalityTv = convertView.findViewById(R.id.mine_data_personality_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.personalityTv.setText(mineDataList.get(position));

        return convertView;
    }

    class ViewHolder {
        public TextView personalityTv;
    }
}
