/*
 * Fills a RecyclerView list of tickets from MineTicketEntity items by supplying the three hooks of
 * the app's BaseAdapter. createView inflates a row, createViewHolder wraps it in a ViewHolder
 * whose fields ButterKnife fills, and showData writes one entity into those fields. The list image
 * is loaded by Universal Image Loader with the ad image options, while the text comes straight
 * from the entity getters.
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
import com.solvevio.XueTuoBang.mine.event.MineTicketEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MineTicketListAdapter extends BaseAdapter<MineTicketEntity> {

    /**
     * Set from the parent's context on each createView call; nothing else here reads it.
     */
    private Context mContext;

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, MineTicketEntity entity) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        // A null entity leaves the holder's views as they were, so a recycled row keeps the
        // previous ticket's data.
        if (entity != null) {
            ImageLoader.getInstance().displayImage(entity.getListImg(),mViewHolder.mTicketImg, ImageOptions.getAdImgOptions());
            mViewHolder.mTicketNameTv.setText(entity.getSkiAreasName());
            mViewHolder.mTicketTypeTv.setText(entity.getSkiCommodityName());
            // When both getters return strings they are joined with no separator, e.g. "09:00" and
            // "17:00" show as "09:0017:00".
            mViewHolder.mTicketUseTimeTv.setText(entity.getSkiCommodityStarttime() + entity.getSkiCommodityEndtime());
            mViewHolder.mTicketPriceTv.setText(entity.getCommodityAmount());
        }
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row, while parent
        // still supplies its layout params.
        return LayoutInflater.from(mContext).inflate(R.layout.item_mine_ticket, parent,false);
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.mine_ticket_img)
        ImageView mTicketImg;
        @BindView(R.id.mine_ticket_name_tv)
        TextView mTicketNameTv;
        @BindView(R.id.mine_ticket_type_tv)
        TextView mTicketTypeTv;
        @BindView(R.id.mine_ticket_use_time_tv)
        TextView mTicketUseTimeTv;
        @BindView(R.id.mine_ticket_price_tv)
        TextView mTicketPriceTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
