/*
 * Shows the items of an order being confirmed, turning each ShopGotoInfoEntity into one read-only
 * row with image, name, colour, spec, quantity and price. Rows are recycled through a ViewHolder
 * kept as the view tag. Nothing in a row reacts to taps, so the adapter only reads the list the
 * caller passes in.
 */
package com.solvevio.XueTuoBang.shopping.adapter;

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
import com.solvevio.XueTuoBang.shopping.entity.ShopGotoInfoEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ShopSureOrderListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Package-visible and held by reference, so the caller can change its contents and refresh the
     * list.
     */
    List<ShopGotoInfoEntity> shopGotoInfoEntityList;

    public ShopSureOrderListAdapter(Context context, List<ShopGotoInfoEntity> shopGotoInfoEntityList) {
        this.context = context;
        this.shopGotoInfoEntityList = shopGotoInfoEntityList;
    }

    @Override
    public int getCount() {
        return shopGotoInfoEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return shopGotoInfoEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first use a row inflates item_shop_sure and caches its six child views; recycled rows
        // reuse that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_sure, null);
            holder.mItemSureShopImg = convertView.findViewById(R.id.item_sure_shop_img);
            holder.mItemSureShopTitleTv = convertView.findViewById(R.id.item_sure_shop_title_tv);
            holder.mItemSureShopColorTv = convertView.findViewById(R.id.item_sure_shop_color_tv);
            holder.mItemSureShopGgTv = convertView.findViewById(R.id.item_sure_shop_gg_tv);
            holder.mItemSureShopCountTv = convertView.findViewById(R.id.item_sure_shop_count_tv);
            holder.mItemSureShopPriceTv = convertView.findViewById(R.id.item_sure_shop_price_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All six views are rebound on every call because recycled rows keep the last item's
        // values.
        ImageLoader.getInstance().displayImage(shopGotoInfoEntityList.get(position).getImgUrl(),
                holder.mItemSureShopImg, ImageOptions.getDefaultOptions());
        holder.mItemSureShopTitleTv.setText(shopGotoInfoEntityList.get(position).getCommodityName());
        // Colour and spec get fixed Chinese labels, the count an "x" prefix and the price a yuan
        // sign. Each is joined by string concatenation, so a null field shows as the text null.
        holder.mItemSureShopColorTv.setText("颜色：" + shopGotoInfoEntityList.get(position).getColorName());
        holder.mItemSureShopGgTv.setText("规格：" + shopGotoInfoEntityList.get(position).getNormsName());
        holder.mItemSureShopCountTv.setText("x" + shopGotoInfoEntityList.get(position).getBuyCount());
        holder.mItemSureShopPriceTv.setText("￥" + shopGotoInfoEntityList.get(position).getCurrentPrice());
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        private ImageView mItemSureShopImg;
        private TextView mItemSureShopTitleTv;
        private TextView mItemSureShopColorTv;
        private TextView mItemSureShopGgTv;
        private TextView mItemSureShopCountTv;
        private TextView mItemSureShopPriceTv;
    }
}
