/*
 * Shows the items of an order in a list view, one row per MineOrderListInfoEntity with its image,
 * name, current price, colour, norms and buy count. Rows are inflated once and reused through a
 * holder stored in the view's tag.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.mine.entity.MineOrderListInfoEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MineOrderDetailInfoAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference and read on every getCount and getView, so it must not be null.
     */
    private List<MineOrderListInfoEntity> mineOrderListInfoEntities;

    public MineOrderDetailInfoAdapter(Context context, List<MineOrderListInfoEntity> mineOrderListInfoEntities) {
        this.context = context;
        this.mineOrderListInfoEntities = mineOrderListInfoEntities;
    }

    @Override
    public int getCount() {
        return mineOrderListInfoEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return mineOrderListInfoEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    /**
     * Suppresses the lint check on the text passed to setText below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Without a parent the root's layout_ attributes are not applied; the seven lookups
            // below run only for new rows.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pending_payment_info, null);

            viewHolder.mPendingInfoImg = convertView.findViewById(R.id.item_pending_info_img);
            viewHolder.mPendingInfoTitleTv = convertView.findViewById(R.id.item_pending_info_title_tv);
            viewHolder.mPendingInfoUnitPriceTv = convertView.findViewById(R.id.item_pending_info_unit_price_tv);
            viewHolder.mPendingInfoDecTv = convertView.findViewById(R.id.item_pending_info_dec_tv);
            viewHolder.mPendingInfoColorTv = convertView.findViewById(R.id.item_pending_info_color_tv);
            viewHolder.mPendingInfoSizeTv = convertView.findViewById(R.id.item_pending_info_size_tv);
            viewHolder.mPendingInfoCountTv = convertView.findViewById(R.id.item_pending_info_count_tv);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Product images use the default display options, not the avatar ones.
        ImageLoader.getInstance().displayImage(mineOrderListInfoEntities.get(position).getImgUrl(),
                viewHolder.mPendingInfoImg, ImageOptions.getDefaultOptions());
        viewHolder.mPendingInfoTitleTv.setText(mineOrderListInfoEntities.get(position).getCommodityName());
        viewHolder.mPendingInfoUnitPriceTv.setText(mineOrderListInfoEntities.get(position).getCurrentPrice());
        // The description line shows the commodity name too, the same text as the title.
        viewHolder.mPendingInfoDecTv.setText(mineOrderListInfoEntities.get(position).getCommodityName());
        viewHolder.mPendingInfoColorTv.setText(mineOrderListInfoEntities.get(position).getColorName());
        viewHolder.mPendingInfoSizeTv.setText(mineOrderListInfoEntities.get(position).getNormsName());
        // Every field is rebound on each call, so a reused row shows only the current item; each
        // value is read again from the list by position.
        viewHolder.mPendingInfoCountTv.setText(mineOrderListInfoEntities.get(position).getBuyCount());

        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter and only caches the row's seven views.
     */
    static class ViewHolder {
        ImageView mPendingInfoImg;
        TextView mPendingInfoTitleTv;
        TextView mPendingInfoUnitPriceTv;
        TextView mPendingInfoDecTv;
        TextView mPendingInfoColorTv;
        TextView mPendingInfoSizeTv;
        TextView mPendingInfoCountTv;
    }
}
