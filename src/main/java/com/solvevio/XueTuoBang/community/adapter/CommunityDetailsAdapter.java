/*
 * Shows an article's comments as rows with the sender's avatar, nickname, time and text. When the
 * comment has a receiver, a reply prefix with the receiver's nickname goes before the text. After
 * the text is first laid out, anything longer than three lines is cut to three and a "more" layout
 * is shown that expands it on tap. Row and avatar clicks go to an item click listener with the
 * row's layout position at click time.
 */
package com.solvevio.XueTuoBang.community.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.entity.CommunityCommentListEntity;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CommunityDetailsAdapter extends RecyclerView.Adapter<CommunityDetailsAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's, which may be null; getItemCount
     * allows for that.
     */
    private List<CommunityCommentListEntity> detailsEntityList = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    /**
     * Shared by all rows and overwritten in each pre-draw callback; it is read only inside that
     * same callback.
     */
    private int textLines;

    public CommunityDetailsAdapter(Context context, List<CommunityCommentListEntity> detailsEntityList) {
        this.context = context;
        this.detailsEntityList = detailsEntityList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_community_details_comment, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ImageLoader.getInstance().displayImage(detailsEntityList.get(position).getSendUser().getHeadImg(), holder.ivCommunityCommentUserPic, ImageOptions.getAvatarOptions());
        holder.tvCommunityCommentTitle.setText(detailsEntityList.get(position).getSendUser().getNikeName());
        holder.tvCommunityCommentTime.setText(detailsEntityList.get(position).getCreateTime());
        if (detailsEntityList.get(position).getReceiveUser() == null) {
            holder.tvCommunityCommentDes.setText(detailsEntityList.get(position).getComment());
        } else {
            holder.tvCommunityCommentDes.setText("回复" + detailsEntityList.get(position).getReceiveUser().getNikeName() + ":" + detailsEntityList.get(position).getComment());
        }
        // Removes any three-line cap left from a recycled row, so the line count measured below
        // covers the whole text.
        holder.tvCommunityCommentDes.setMaxLines(Integer.MAX_VALUE);
        // Runs once per bind because the listener removes itself first. Returning false cancels
        // this frame's draw so the new max lines take effect. For example, 5 lines are capped at 3
        // with "more" shown, while 3 lines hide "more".
        holder.tvCommunityCommentDes.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                holder.tvCommunityCommentDes.getViewTreeObserver().removeOnPreDrawListener(this);
                textLines = holder.tvCommunityCommentDes.getLineCount();
                if (textLines > 3) {
                    holder.tvCommunityCommentDes.setMaxLines(3);
                    holder.tvCommunityMoreLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.tvCommunityMoreLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // Expanding hides "more" and lifts the cap; the next bind of this holder measures the text
        // again.
        holder.tvCommunityMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tvCommunityMoreLayout.setVisibility(View.GONE);
                holder.tvCommunityCommentDes.setMaxLines(Integer.MAX_VALUE);
            }
        });
        // Click listeners are attached only if a listener was set before the row was bound.
        // getLayoutPosition is read at click time, so the index stays current if rows moved after
        // binding.
        if (mOnItemClickListener != null) {
            holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.mLinearLayout, pos);
                }
            });
            holder.ivCommunityCommentUserPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.ivCommunityCommentUserPic, pos);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return detailsEntityList != null ? detailsEntityList.size() : 0;
    }

    /**
     * ButterKnife.bind fills the annotated fields through the generated binding class, which
     * throws if any of the six ids is missing.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_community_comment_user_pic)
        ImageView ivCommunityCommentUserPic;
        @BindView(R.id.tv_community_comment_title)
        TextView tvCommunityCommentTitle;
        @BindView(R.id.tv_community_comment_des)
        TextView tvCommunityCommentDes;
        @BindView(R.id.tv_community_comment_time)
        TextView tvCommunityCommentTime;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout tvCommunityMoreLayout;
        @BindView(R.id.ll_common_details_item)
        LinearLayout mLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The position passed is the row's index in the adapter.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
