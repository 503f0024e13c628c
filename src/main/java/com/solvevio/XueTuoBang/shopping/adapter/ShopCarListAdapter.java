/*
 * Renders a shopping-cart list for an AdapterView: each ShopCarListEntity in the caller's list
 * becomes one row with image, name, norms, colour, price, a checked or unchecked marker, and
 * either a read-only "x"+count label or an AmountView quantity editor. The isCompleteFlag switch
 * picks one of those two quantity modes for every row at once. Rows do not handle user actions
 * themselves. A tap on the select marker goes to the OnMyItemOnClick callback and a quantity
 * change goes to OnMyNumChangedOnClick, so the caller must register both before any row is tapped
 * or edited, then update the entities and refresh the adapter.
 */
package com.solvevio.XueTuoBang.shopping.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.shopping.entity.ShopCarListEntity;
import com.solvevio.XueTuoBang.shopping.utils.AmountView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ShopCarListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied: changes the caller makes to this list appear on the next
     * getView, and the positions handed to the callbacks index into it.
     */
    private List<ShopCarListEntity> shopCarListEntities;
    private boolean isFinishFlag;
    /**
     * When true, every row shows the AmountView editor and hides the count label; when false, the
     * reverse. getView reads it on each call, so a change shows only once the list is redrawn.
     */
    private boolean isCompleteFlag;
    private OnMyItemOnClick onMyItemOnClick;
    private OnMyNumChangedOnClick onMyNumChangedOnClick;

    public boolean isCompleteFlag() {
        return isCompleteFlag;
    }

    public void setCompleteFlag(boolean completeFlag) {
        isCompleteFlag = completeFlag;
    }

    /**
     * Index kept for callers through the getter and setter below, starting at 0.
     */
    private int selectItem = 0;

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * The context is later cast to Activity for AmountView.setCount, so an Activity has to be
     * passed here.
     */
    public ShopCarListAdapter(List<ShopCarListEntity> shopCarListEntities, Context context, boolean isFinishFlag) {
        this.shopCarListEntities = shopCarListEntities;
        this.context = context;
        this.isFinishFlag = isFinishFlag;
    }

    @Override
    public int getCount() {
        return shopCarListEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return shopCarListEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so an id follows the slot rather than the entity
        // when the list is reordered.
        return position;
    }

    @SuppressLint({"SetTextI18n", "WrongConstant"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder as its tag from first inflation, which
        // saves repeating the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_car, null);
            holder = new ViewHolder();
            holder.mShopCarSelectImg = (ImageView) convertView.findViewById(R.id.item_shop_car_select_img);
            holder.mShopCarImg = (ImageView) convertView.findViewById(R.id.item_shop_car_img);
            holder.mShopCarTitleTv = (TextView) convertView.findViewById(R.id.item_shop_car_title_tv);
            holder.mShopCarGgTv = (TextView) convertView.findViewById(R.id.item_shop_car_gg_tv);
            holder.mShopCarSizeTv = (TextView) convertView.findViewById(R.id.item_shop_car_size_tv);
            holder.mShopCarCountTv = (TextView) convertView.findViewById(R.id.item_shop_car_count_tv);
            holder.mShopCarPriceTv = (TextView) convertView.findViewById(R.id.item_shop_car_price_tv);
            holder.mShopCarEditNumAv = (AmountView) convertView.findViewById(R.id.item_shop_car_edit_num_av);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every view is rebound on each call, including both visibility branches below, because a
        // recycled row still shows the previous item's state.
        ImageLoader.getInstance().displayImage(shopCarListEntities.get(position).getCommodityImg(),
                holder.mShopCarImg, ImageOptions.getDefaultOptions());
        holder.mShopCarTitleTv.setText(shopCarListEntities.get(position).getCommodityName());
        holder.mShopCarGgTv.setText(shopCarListEntities.get(position).getCommodityNorms());
        holder.mShopCarSizeTv.setText(shopCarListEntities.get(position).getCommodityColor());
        // The checked state picks one of two mipmap backgrounds for the select marker.
        if (shopCarListEntities.get(position).isChecked()) {
            holder.mShopCarSelectImg.setBackgroundResource(R.mipmap.order_xz);
        } else {
            holder.mShopCarSelectImg.setBackgroundResource(R.mipmap.order_wxz);
        }
        if (isCompleteFlag) {
            holder.mShopCarEditNumAv.setVisibility(View.VISIBLE);
            holder.mShopCarCountTv.setVisibility(View.GONE);
        } else {
            holder.mShopCarEditNumAv.setVisibility(View.GONE);
            holder.mShopCarCountTv.setVisibility(View.VISIBLE);
            holder.mShopCarCountTv.setText("x" + shopCarListEntities.get(position).getCommodityCount());
        }
        holder.mShopCarPriceTv.setText(shopCarListEntities.get(position).getCommodityPrice());
        // Listeners are replaced on every bind. Each anonymous class captures this call's final
        // position, so a recycled row reports the item it now shows, not the one it was inflated
        // for.
        holder.mShopCarSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMyItemOnClick.onItemClick(shopCarListEntities.get(position));
            }
        });
        // The storage and count strings are parsed with Integer.valueOf, so each must hold a
        // decimal integer. The storage value is set before the current count is pushed in.
        holder.mShopCarEditNumAv.setGoods_storage(Integer.valueOf(shopCarListEntities.get(position).getCommodityNumber()));
        holder.mShopCarEditNumAv.setCount((Activity) context, Integer.valueOf(shopCarListEntities.get(position).getCommodityCount()));
        holder.mShopCarEditNumAv.setAmount(Integer.valueOf(shopCarListEntities.get(position).getCommodityCount()));
        // A final copy of the holder lets the listener pass this row's AmountView back to the
        // caller along with the position and the new amount.
        final ViewHolder finalViewHolder = holder;
        holder.mShopCarEditNumAv.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                onMyNumChangedOnClick.OnNumChangedClick(position, amount, finalViewHolder.mShopCarEditNumAv);
            }
        });
        return convertView;
    }

    /**
     * Caches the eight child views of one row, stored as that row's tag.
     */
    public class ViewHolder {
        private ImageView mShopCarSelectImg;
        private ImageView mShopCarImg;
        private TextView mShopCarTitleTv;
        private TextView mShopCarGgTv;
        private TextView mShopCarSizeTv;
        private TextView mShopCarCountTv;
        private TextView mShopCarPriceTv;
        private AmountView mShopCarEditNumAv;
    }

    public OnMyItemOnClick getOnMyItemOnClick() {
        return onMyItemOnClick;
    }

    public void setOnMyItemOnClick(OnMyItemOnClick onMyItemOnClick) {
        this.onMyItemOnClick = onMyItemOnClick;
    }

    public interface OnMyItemOnClick {
        public void onItemClick(ShopCarListEntity shopCarListEntity);
    }

    public OnMyNumChangedOnClick getOnMyNumChangedOnClick() {
        return onMyNumChangedOnClick;
    }

    public void setOnMyNumChangedOnClick(OnMyNumChangedOnClick onMyNumChangedOnClick) {
        this.onMyNumChangedOnClick = onMyNumChangedOnClick;
    }

    public interface OnMyNumChangedOnClick {
        public void OnNumChangedClick(int position, int amount, AmountView av);
    }
}
