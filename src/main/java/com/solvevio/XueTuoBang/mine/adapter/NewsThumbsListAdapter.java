/*
 * Lists the users behind thumbs entries in a RecyclerView, one NewsThumbsEntity per row, through
 * the app's BaseAdapter hooks. The row view comes from createView and is wrapped by
 * createViewHolder in a ButterKnife-bound ViewHolder. showData then sets the head image through
 * Universal Image Loader with avatar options, plus the nickname and creation time.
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
import com.solvevio.XueTuoBang.mine.entity.NewsThumbsEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

public class NewsThumbsListAdapter extends BaseAdapter<NewsThumbsEntity> {

    /**
     * Taken from the parent in createView and only used there for inflating.
     */
    private Context mContext;

    @Override
    public View createView(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // The row is inflated against parent without attaching, so its layout params come from
        // parent and the RecyclerView adds it.
        return LayoutInflater.from(mContext).inflate(R.layout.item_news_thumbs, parent, false);
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, NewsThumbsEntity entity) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        // Skipping a null entity means a reused holder still shows the old avatar, name and time.
        if (entity != null) {
            ImageLoader.getInstance().displayImage(entity.getHeadImg(), mViewHolder.mThumbsImg, ImageOptions.getAvatarOptions());
            mViewHolder.mThumbsNameTv.setText(entity.getNickName());
            mViewHolder.mThumbsTimeTv.setText(entity.getCreateTime());
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.mine_news_thumbs_img)
        ImageView mThumbsImg;
        @BindView(R.id.mine_news_thumbs_name_tv)
        TextView mThumbsNameTv;
        @BindView(R.id.mine_news_thumbs_time_tv)
        TextView mThumbsTimeTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
