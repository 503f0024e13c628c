/*
 * Shows a RecyclerView list of new friends from MineFollowEntity items by plugging into the app's
 * BaseAdapter. createView inflates a row, createViewHolder wraps it in a ViewHolder bound by
 * ButterKnife, and showData puts one entity's head image, nickname and creation time into that
 * row. Avatars load through Universal Image Loader with the avatar display options.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseRecyclerViewHolder;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.mine.entity.MineFollowEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

public class NewsNewFriendListAdapter extends BaseAdapter<MineFollowEntity> {
    /**
     * Refreshed from the parent on each createView; no other method here reads it.
     */
    private Context mContext;

    @Override
    public View createView(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Passing parent with attachToRoot false gives the row its layout params without adding
        // it, as the RecyclerView adds it itself.
        return LayoutInflater.from(mContext).inflate(R.layout.item_news_new_friend, parent, false);
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, MineFollowEntity entity) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        // With a null entity the row is left untouched, keeping whatever a recycled holder showed
        // before.
        if (entity != null) {
            ImageLoader.getInstance().displayImage(entity.getHeadImg(), mViewHolder.mNewFiendImg, ImageOptions.getAvatarOptions());
            mViewHolder.mNewFiendNameTv.setText(entity.getNickName());
            mViewHolder.mNewFiendTimeTv.setText(entity.getCreateTime());
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.mine_news_new_fiend_img)
        ImageView mNewFiendImg;
        @BindView(R.id.mine_news_new_fiend_name_tv)
        TextView mNewFiendNameTv;
        @BindView(R.id.mine_news_new_fiend_time_tv)
        TextView mNewFiendTimeTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
