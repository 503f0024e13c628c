/*
 * Lists hot-shop commodities as rows with an image, a brand name, a commodity name and a price.
 * Tapping a row's layout opens that commodity's detail screen by id. Each holder binds its views
 * through ButterKnife when it is created, and onBindViewHolder fills them from the entity at that
 * position.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.shopping.entity.HomeHotShopEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：HomeShopAdapter 商城部分数据
 */
public class HomeShopAdapter extends RecyclerView.Adapter<HomeShopAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this list with the caller's, which may be null. getItemCount treats
     * null as empty, so no row is bound in that case.
     */
    private List<HomeHotShopEntity> homeHotShopEntities = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;     //点击事件
    private OnItemLongClickListener mOnItemLongClickListener;

    public HomeShopAdapter(Context context, List<HomeHotShopEntity> data) {
        this.context = context;
        this.homeHotShopEntities = data;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_hot_shop, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The image loads through Universal Image Loader with the default options, while the three
        // text fields are set straight from the entity.
        ImageLoader.getInstance().displayImage(homeHotShopEntities.get(position).getListImgUrl(), holder.mItemHomeHotShopImg, ImageOptions.getDefaultOptions());
        holder.mItemHomeHotShopTitleTv.setText(homeHotShopEntities.get(position).getBrandName());
        holder.mItemHomeHotShopDecTv.setText(homeHotShopEntities.get(position).getCommodityName());
        // The price is the yuan sign plus the value's string form, so 59 shows as ￥59.
        holder.mItemHomeHotShopPriceTv.setText("￥" + homeHotShopEntities.get(position).getCurrentPrice());
        // The whole row layout takes the click, and it reads the entity at the position fixed when
        // the row was bound.
        holder.mItemHomeHotShopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeUiGoto.gotoCommodityDetailActivity(context, homeHotShopEntities.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return homeHotShopEntities != null ? homeHotShopEntities.size() : 0;
    }

    /**
     * Click callbacks that receive the tapped view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_hot_shop_img)
        ImageView mItemHomeHotShopImg;
        @BindView(R.id.item_home_hot_shop_title_tv)
        TextView mItemHomeHotShopTitleTv;
        @BindView(R.id.item_home_hot_shop_dec_tv)
        TextView mItemHomeHotShopDecTv;
        @BindView(R.id.item_home_hot_shop_price_tv)
        TextView mItemHomeHotShopPriceTv;
        @BindView(R.id.item_home_hot_shop_layout)
        LinearLayout mItemHomeHotShopLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // This call fills the @BindView fields from the row view. Without it every field stays
            // null and binding fails.
            ButterKnife.bind(this, itemView);
        }
    }

}
