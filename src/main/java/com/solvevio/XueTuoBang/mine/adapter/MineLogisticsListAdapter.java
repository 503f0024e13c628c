/*
 * Lists logistics entries in a list view, each row showing an entry's context text and ftime
 * beside a marker image that differs for the first row.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.entity.LogisticsEntity;

import java.util.List;

public class MineLogisticsListAdapter extends BaseAdapter{

    private List<LogisticsEntity> appLogisticsVoList;
    private Context context;

    public MineLogisticsListAdapter(List<LogisticsEntity> appLogisticsVoList, Context context) {
        // Kept by reference and read on every getCount and getView, so it must not be null.
        this.appLogisticsVoList = appLogisticsVoList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return appLogisticsVoList.size();
    }

    @Override
    public Object getItem(int position) {
        return appLogisticsVoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout_ attributes are ignored; the holder
            // caches the three lookups for recycled rows.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_logistics,null);
            viewHolder = new ViewHolder();
            viewHolder.mItemLogisticsPointImg=convertView.findViewById(R.id.item_logistics_point_img);
            viewHolder.mItemLogisticsNameTv=convertView.findViewById(R.id.item_logistics_name_tv);
            viewHolder.mItemLogisticsTimeTv=convertView.findViewById(R.id.item_logistics_time_tv);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background on every bind, so a recycled first-row view does not
        // carry the wuliuxinxi marker into a later row; position 0 is the list's first entry.
        if (position==0){
            viewHolder.mItemLogisticsPointImg.setBackgroundResource(R.mipmap.wuliuxinxi);
        }else {
            viewHolder.mItemLogisticsPointImg.setBackgroundResource(R.mipmap.wuliu);
        }
        // The entry's context fills the name line and its ftime the time line.
        viewHolder.mItemLogisticsNameTv.setText(appLogisticsVoList.get(position).getContext());
        viewHolder.mItemLogisticsTimeTv.setText(appLogisticsVoList.get(position).getFtime());

        return convertView;
    }


    public class ViewHolder {
        private TextView mItemLogisticsNameTv;
        private ImageView mItemLogisticsPointImg;
        private TextView mItemLogisticsTimeTv;
    }
}
