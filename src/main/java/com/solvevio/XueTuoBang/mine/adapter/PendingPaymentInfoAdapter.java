/*
 * Plain ListView adapter that shows the goods of one pending order: the parent row passes in the
 * order's item list, and each row fills an image and six text fields from one entry, reusing views
 * through a tagged holder.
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

public class PendingPaymentInfoAdapter extends BaseAdapter {

    /**
     * Kept by reference; getCount and getItem read it directly, so a null list throws on first use
     * and positions are valid only below its size.
     */
    private List<MineOrderListInfoEntity> mineOrderListInfoEntities;
    private Context context;

    public PendingPaymentInfoAdapter(Context context, List<MineOrderListInfoEntity> mineOrderListInfoEntities) {
        this.context = context;
        this.mineOrderListInfoEntities = mineOrderListInfoEntities;
    }

    @Override
    public int getCount() {
        return mineOrderListInfoEntities.size ();
    }

    @Override
    public Object getItem(int position) {
        return mineOrderListInfoEntities.get (position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // Views are inflated and looked up only for a new row; a recycled convertView already
        // carries its holder as the tag set below.
        if (convertView == null) {
            holder = new ViewHolder ();
            view = LayoutInflater.from (context).inflate (R.layout.item_pending_payment_info, null);
            holder.mPendingInfoImg = view.findViewById (R.id.item_pending_info_img);
            holder.mPendingInfoTitleTv = view.findViewById (R.id.item_pending_info_title_tv);
            holder.mPendingInfoUnitPriceTv = view.findViewById (R.id.item_pending_info_unit_price_tv);
            holder.mPendingInfoDecTv = view.findViewById (R.id.item_pending_info_dec_tv);
            holder.mPendingInfoColorTv = view.findViewById (R.id.item_pending_info_color_tv);
            holder.mPendingInfoSizeTv = view.findViewById (R.id.item_pending_info_size_tv);
            holder.mPendingInfoCountTv = view.findViewById (R.id.item_pending_info_count_tv);
            view.setTag (holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag ();
        }
        // Universal Image Loader loads the image asynchronously with the shared default display
        // options.
        ImageLoader.getInstance ().displayImage (mineOrderListInfoEntities.get (position).getImgUrl (), holder.mPendingInfoImg, ImageOptions.getDefaultOptions ());
        holder.mPendingInfoTitleTv.setText (mineOrderListInfoEntities.get (position).getCommodityName ());
        holder.mPendingInfoUnitPriceTv.setText (mineOrderListInfoEntities.get (position).getCurrentPrice ());
        // The description field shows the commodity name as well, the same text as the title.
        holder.mPendingInfoDecTv.setText (mineOrderListInfoEntities.get (position).getCommodityName ());
        holder.mPendingInfoColorTv.setText (mineOrderListInfoEntities.get (position).getColorName ());
        holder.mPendingInfoSizeTv.setText (mineOrderListInfoEntities.get (position).getNormsName ());
        holder.mPendingInfoCountTv.setText (mineOrderListInfoEntities.get (position).getBuyCount ());
        return view;
    }

    /**
     * Caches the seven child views of one row so getView does not search the layout again when the
     * row is reused.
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
