/*
 * Binds the view fields of CommunityDetailsAdapter.ViewHolder for ButterKnife. The constructor
 * fills six fields of the target from the row view by id, and unbind sets them back to null. The
 * target is held until unbind, which can run only once.
 */
package com.solvevio.XueTuoBang.community.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class CommunityDetailsAdapter$ViewHolder_ViewBinding<T extends CommunityDetailsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CommunityDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.ivCommunityCommentUserPic = Utils.findRequiredViewAsType(source, R.id.iv_community_comment_user_pic, "field 'ivCommunityCommentUserPic'", ImageView.class);
        target.tvCommunityCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_comment_title, "field 'tvCommunityCommentTitle'", TextView.class);
        target.tvCommunityCommentDes = Utils.findRequiredViewAsType(source, R.id.tv_community_comment_des, "field 'tvCommunityCommentDes'", TextView.class);
        target.tvCommunityCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_community_comment_time, "field 'tvCommunityCommentTime'", TextView.class);
        target.tvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'tvCommunityMoreLayout'", LinearLayout.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_common_details_item, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of the first unbind, so a second call always fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivCommunityCommentUserPic = null;
        target.tvCommunityCommentTitle = null;
        target.tvCommunityCommentDes = null;
        target.tvCommunityCommentTime = null;
        target.tvCommunityMoreLayout = null;
        target.mLinearLayout = null;

        this.target = null;
    }
}
