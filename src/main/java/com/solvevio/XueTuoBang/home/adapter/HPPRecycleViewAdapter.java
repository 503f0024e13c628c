/*
 * Shows brand images in a horizontal grid and opens the commodity screen for the tapped brand.
 * Each card is a single image loaded through Universal Image Loader with the ad-image options. The
 * card's click handler passes the brand id, the fixed type "brand" and an empty string to the
 * navigation helper.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.home.entity.HomeGetBrandListEntity;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HPPRecycleViewAdapter extends RecyclerView.Adapter<HPPRecycleViewAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The adapter keeps the caller's list reference, and both the item count and each bind read it
     * directly.
     */
    List<HomeGetBrandListEntity> brandList;

    public HPPRecycleViewAdapter(Context mContext, List<HomeGetBrandListEntity> brandList) {
        mInflater = LayoutInflater.from(mContext);
        this.brandList = brandList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return brandList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.home_pp_hscroll_grid_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The image is the card's only view, and it is cached on the holder so binding skips the
        // lookup.
        viewHolder.mHomePPCcollImg = (ImageView) view.findViewById(R.id.home_pp_scoll_img);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageLoader.getInstance().displayImage(brandList.get(position).getImgUrl(), holder.mHomePPCcollImg, ImageOptions.getAdImgOptions());
        holder.mHomePPCcollImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click uses the brand at the position fixed when the card was bound, not the
                // holder's current position.
                HomeUiGoto.gotoCommodityActivity(mContext, brandList.get(position).getId(), "brand", "");
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        private ImageView mHomePPCcollImg;  //ppimg
    }
}
