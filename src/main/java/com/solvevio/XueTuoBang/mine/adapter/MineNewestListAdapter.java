/*
 * Shows newest-message rows in a RecyclerView: the sender's avatar and nickname, the comment text,
 * and a phrase chosen by send type. Rows are inflated in createView, bound in ViewHolder and
 * filled in showData.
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
import com.solvevio.XueTuoBang.mine.entity.MineNewestEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MineNewestListAdapter extends BaseAdapter<MineNewestEntity> {

    private Context mContext;



    @Override
    public View createView(ViewGroup parent, int viewType) {
        LayoutInflater layoutinflater;
        // The context is taken from the parent each time a row is created.
        this.mContext = parent.getContext();
        layoutinflater = LayoutInflater.from(mContext);
        return layoutinflater.inflate(R.layout.item_mine_newest, parent, false);
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {

        return new ViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, MineNewestEntity mineNewestEntity) {
        ViewHolder viewHolder=(ViewHolder)holder;

        // A null entity leaves the row's views as they were last bound.
        if (mineNewestEntity!=null){

            // Both avatar and name are read from getSendUser(), so every non-null entity needs a
            // sender.
            ImageLoader.getInstance().displayImage(mineNewestEntity.getSendUser().getHeadImg(), viewHolder.mNewestImg, ImageOptions.getAvatarOptions());
            viewHolder.mNewestNameTv.setText(mineNewestEntity.getSendUser().getNikeName());
            viewHolder.mNewestContentTv.setText(mineNewestEntity.getComment());

            // sendType "0", "1" and "2" each have their own phrase; any other value, null
            // included, falls through to the last phrase.
            if ("0".equals(mineNewestEntity.getSendType())){
                viewHolder.mNewestSendTypeTv.setText("给你留言了");
            }else if ("1".equals(mineNewestEntity.getSendType())){
                viewHolder.mNewestSendTypeTv.setText("回复了你");
            }else if ("2".equals(mineNewestEntity.getSendType())){
                viewHolder.mNewestSendTypeTv.setText("@了你");
            }else{
                viewHolder.mNewestSendTypeTv.setText("给你投票了");
            }
        }

    }

    class ViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.mine_newest_img)
        ImageView mNewestImg;
        @BindView(R.id.mine_newest_name_tv)
        TextView mNewestNameTv;
        @BindView(R.id.mine_newest_send_type_tv)
        TextView mNewestSendTypeTv;
        @BindView(R.id.mine_newest_content_tv)
        TextView mNewestContentTv;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four fields by their BindView ids.
            ButterKnife.bind(this,itemView);
        }
    }
}
