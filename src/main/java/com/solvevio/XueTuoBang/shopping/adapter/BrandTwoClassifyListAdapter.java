/*
 * Shows the brand images of a second-level classification, one cell per entity, each loaded from
 * its image URL through the shared ImageLoader with the default display options. Tapping an image
 * opens the commodity list through HomeUiGoto, passing the entity's id as the first argument and
 * "brand" as the type. Cells are recycled through a holder kept in the view tag.
 */
package com.solvevio.XueTuoBang.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.shopping.entity.BrandTwoClassificationEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 产品品牌二级分类适配器
 */

public class BrandTwoClassifyListAdapter extends BaseAdapter {

        /**
         * Each entity supplies the image URL shown in its cell and the id passed on when that cell
         * is tapped.
         */
        private List<BrandTwoClassificationEntity> btcEntities;
        private Context context;
        private int selectItem = 0;

    public BrandTwoClassifyListAdapter(List<BrandTwoClassificationEntity> btcEntities,
                                  Context context) {
        this.btcEntities = btcEntities;
        this.context = context;
    }

    @Override
    public int getCount() {
        return btcEntities.size();
    }

    @Override
    public Object getItem(int i) {
        return btcEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_brand_classify_right, null);
            holder = new ViewHolder();
            holder.mItemBrandClassifyRightImg = (ImageView) view.findViewById(R.id.item_brand_classify_right_img);
            // Caching the holder lets a recycled cell reuse its ImageView without another lookup.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //设置图片
        ImageLoader.getInstance().displayImage(btcEntities.get(position).getImgUrl(), holder.mItemBrandClassifyRightImg, ImageOptions.getDefaultOptions());

        // The listener is replaced on every bind, so a recycled cell opens the entity at its
        // current position rather than the one it showed before.
        holder.mItemBrandClassifyRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 转到商品列表详情页面
                HomeUiGoto.gotoCommodityActivity(context, btcEntities.get(position).getId(), "brand", "");
            }
        });
        return view;
    }

    public class ViewHolder {
        private ImageView mItemBrandClassifyRightImg;
    }
}
