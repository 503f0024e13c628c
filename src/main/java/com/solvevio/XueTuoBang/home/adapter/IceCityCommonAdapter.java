/*
 * Lists the comments on one article as single text lines, each showing the sender's nickname in
 * one colour followed by the comment in another. getView reuses a recycled row through the holder
 * stored in its tag and rebuilds the styled text on each call. Tapping any row opens the details
 * screen for the one article id given to the constructor.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.community.entity.CommunityCommentListEntity;

import java.util.List;

public class IceCityCommonAdapter extends BaseAdapter {
    private List<CommunityCommentListEntity> communityCommentListEntities;
    private Context context;
    private String articleId;
    public IceCityCommonAdapter(Context context, List<CommunityCommentListEntity> communityCommentListEntities, String articleId) {
        this.communityCommentListEntities = communityCommentListEntities;
        this.context = context;
        this.articleId = articleId;
    }
    @Override
    public int getCount() {
        // The list is read directly, so it must not be null.
        return communityCommentListEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return communityCommentListEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @SuppressLint({"CutPasteId", "SetTextI18n"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // A row is inflated and its holder stored as the tag only when no recycled view is
        // offered; the else branch relies on that tag being present.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.item_ice_city, null);
            viewHolder.mItemIceCityNameTv = (TextView) view.findViewById(R.id.item_ice_city_name_tv);
            viewHolder.mItemIceCityLayout = (LinearLayout) view.findViewById(R.id.item_ice_city_layout);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // For a nickname "A" and a comment "hi", the template yields "A：" in #597ba1 followed by
        // "hi" in #333333; a null comment becomes the text "null" through String.valueOf.
        CommunityCommentListEntity communityCommentListEntity = communityCommentListEntities.get(position);
        // user text is escaped so it cannot inject markup into the HTML template
        String iceCityNames = String.format("<font color='#597ba1'>%s</font><font color='#333333'>%s</font>",
                TextUtils.htmlEncode(communityCommentListEntity.getSendUser().getNikeName() + "："),
                TextUtils.htmlEncode(String.valueOf(communityCommentListEntity.getComment())));
        viewHolder.mItemIceCityNameTv.setText(Html.fromHtml(iceCityNames));
        viewHolder.mItemIceCityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row opens the same article with the same second argument "0", whichever
                // comment was tapped.
                CommunityDetailsActivity.startCommunityDetailsActivity(context, articleId, "0");
            }
        });
        return view;
    }

    class ViewHolder {
        TextView mItemIceCityNameTv;
        LinearLayout mItemIceCityLayout;
    }
}
