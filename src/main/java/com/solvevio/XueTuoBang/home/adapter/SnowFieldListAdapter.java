/*
 * Adapts SnowFieldListEntity items to list rows through the base adapter's hooks. createView
 * inflates the item layout, createViewHolder wraps it in a ViewHolder whose fields are bound by
 * id, and showData fills the cover image and the name for one position. The context is taken from
 * the parent of the most recently inflated row.
 */
package com.solvevio.XueTuoBang.home.adapter;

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
import com.solvevio.XueTuoBang.home.entity.SnowFieldListEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SnowFieldListAdapter extends BaseAdapter<SnowFieldListEntity> {

    private Context mContext;

    @Override
    public View createView(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Passing parent with attachToRoot false applies the parent's layout params without
        // attaching the row, and leaves attachment to the list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_snow_field, parent,false);
        return view;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, SnowFieldListEntity data) {
        ViewHolder mHolder = (ViewHolder) holder;
        // A null entry leaves the reused row showing whatever it held before.
        if (null != data){
            ImageLoader.getInstance().displayImage(data.getSkiAreasCoverImg(),mHolder.mSnowFieldImg, ImageOptions.getAdImgOptions());
            mHolder.mSnowFieldAddressTv.setText(data.getSkiAreasName());
        }
    }

    /**
     * Its two fields are filled by the matching binding class in this package when
     * ButterKnife.bind runs.
     */
    class ViewHolder extends BaseRecyclerViewHolder{

        @BindView(R.id.snow_field_img)
        ImageView mSnowFieldImg;
        @BindView(R.id.snow_field_address_tv)
        TextView mSnowFieldAddressTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
