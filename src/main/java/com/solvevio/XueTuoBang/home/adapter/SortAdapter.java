/*
 * Adapter for a list already ordered by first letter: each row shows the name, and shows the
 * letter header only when the letter differs from the previous row's.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.entity.SnowPackWeatherEntity;

import java.util.ArrayList;

/**
 * 雪场按首字母排序的列表: 每组第一项上方显示字母
 */
public class SortAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SnowPackWeatherEntity> list;

    public SortAdapter(Context context, ArrayList<SnowPackWeatherEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_sort, null);
        }
        TextView letterTv = (TextView) convertView.findViewById(R.id.sort_letter_tv);
        String letter = list.get(position).getFirstLetter();
        // Letter groups must be contiguous, as sorting with SnowPackWeatherEntity.compareTo gives;
        // e.g. letters A, A, B show headers at rows 0 and 2 only, while A, B, A would show three.
        boolean isFirstOfLetter = position == 0 || !letter.equals(list.get(position - 1).getFirstLetter());
        letterTv.setVisibility(isFirstOfLetter ? View.VISIBLE : View.GONE);
        // The text is set even when the header is hidden, so a recycled row never keeps another
        // group's letter once it is shown.
        letterTv.setText(letter);
        ((TextView) convertView.findViewById(R.id.sort_name_tv)).setText(list.get(position).getName());
        return convertView;
    }
}
