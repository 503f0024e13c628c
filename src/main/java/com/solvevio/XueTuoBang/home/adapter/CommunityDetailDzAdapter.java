/*
 * Lists the users who gave a thumbs-up as nickname rows, each followed by a separator dot except
 * the last, so the names read as a dot-separated run. getCount, getItem and getView all read the
 * list passed to the constructor. Rows are recycled through a holder kept in each view's tag.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.entity.SnowAppUserEntity;

import java.util.List;

/**
 * CommunityDetailDzAdapter
 */
public class CommunityDetailDzAdapter extends BaseAdapter {

    private List<SnowAppUserEntity> thumbUpUserList;
    private Context context;

    public CommunityDetailDzAdapter(Context context, List<SnowAppUserEntity> thumbUpUserList) {
        this.thumbUpUserList = thumbUpUserList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return thumbUpUserList.size();
    }

    @Override
    public Object getItem(int position) {
        return thumbUpUserList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and its two text views are cached in its tag. A recycled row takes
        // the cached holder back and skips the findViewById lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_community_detail_dz_list, null);
            viewHolder.mDetailDzNameTv = (TextView) convertView.findViewById(R.id.item_community_detail_dz_name_tv);
            viewHolder.mDetailDzPointTv = (TextView) convertView.findViewById(R.id.item_community_detail_point_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SnowAppUserEntity nowSnowAppUserEntity = thumbUpUserList.get(position);
        viewHolder.mDetailDzNameTv.setText(nowSnowAppUserEntity.getNickName());

        // Only the last entry hides its dot. With three users, positions 0 and 1 show it, and
        // position 2 (size minus 1) hides it. The else branch sets the dot visible again because a
        // recycled row keeps the visibility it had before.
        if (position == thumbUpUserList.size() - 1) {
            viewHolder.mDetailDzPointTv.setVisibility(View.GONE);
        } else {
            viewHolder.mDetailDzPointTv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    //避免反复调用findViewById()函数
    class ViewHolder {
        TextView mDetailDzNameTv;   //点赞用户名称
        TextView mDetailDzPointTv;  //点赞分割点


    }

}
