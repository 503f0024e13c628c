/*
 * Shows office news in a RecyclerView, one OfficeNewsEntity per row, through the app's BaseAdapter
 * hooks. createView inflates the row and createViewHolder binds its four views with ButterKnife.
 * showData fills them with the cover image, title, summary and creation time. Unlike the avatar
 * lists, the cover loads with the ad image options.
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
import com.solvevio.XueTuoBang.mine.entity.OfficeNewsEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

public class OfficeNewsListAdapter extends BaseAdapter<OfficeNewsEntity> {
    /**
     * Updated from the parent in each createView; no other method here reads it.
     */
    private Context mContext;

    @Override
    public View createView(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot false: parent only supplies layout params, and the RecyclerView attaches
        // the row.
        return LayoutInflater.from(mContext).inflate(R.layout.item_office_news, parent, false);
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, OfficeNewsEntity entity) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        // A null entity leaves all four views untouched, so a recycled row keeps its earlier news
        // item.
        if (entity != null) {
            ImageLoader.getInstance().displayImage(entity.getCoverImg(),mViewHolder.mOfficeNewsImg, ImageOptions.getAdImgOptions());
            mViewHolder.mOfficeNewsNameTv.setText(entity.getTitle());
            mViewHolder.mOfficeNewsSummarizeTv.setText(entity.getSummarize());
            mViewHolder.mOfficeNewsTimeTv.setText(entity.getCreateTime());
        }
    }

    /**
     * The four fields are filled by ButterKnife.bind during construction and match the ids used by
     * the generated binding.
     */
    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.mine_office_news_img)
        ImageView mOfficeNewsImg;
        @BindView(R.id.mine_office_news_name_tv)
        TextView mOfficeNewsNameTv;
        @BindView(R.id.mine_office_news_summarize_tv)
        TextView mOfficeNewsSummarizeTv;
        @BindView(R.id.mine_office_news_time_tv)
        TextView mOfficeNewsTimeTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
