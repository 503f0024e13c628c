/*
 * Connects a TagsListAdapter.ViewHolder to its item layout. The constructor looks up eight views
 * by id in the source view, three images and five text views, and stores each one on the matching
 * holder field. unbind sets all eight fields and the stored target back to null, after which a
 * second call throws IllegalStateException.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class TagsListAdapter$ViewHolder_ViewBinding<T extends TagsListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TagsListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required. An id absent from source, or a view of another type, makes it
        // throw with the quoted field name, and the fields after it stay unset.
        target.mTagsListTagImg = Utils.findRequiredViewAsType(source, R.id.item_tags_list_tag_img, "field 'mTagsListTagImg'", ImageView.class);
        target.mTagsListTitleTv = Utils.findRequiredViewAsType(source, R.id.item_tags_list_title_tv, "field 'mTagsListTitleTv'", TextView.class);
        target.mTagsListImg = Utils.findRequiredViewAsType(source, R.id.item_tags_list_img, "field 'mTagsListImg'", ImageView.class);
        target.mTagsListUserImg = Utils.findRequiredViewAsType(source, R.id.item_tags_list_user_img, "field 'mTagsListUserImg'", ImageView.class);
        target.mTagsListUserNameTv = Utils.findRequiredViewAsType(source, R.id.item_tags_list_user_name_tv, "field 'mTagsListUserNameTv'", TextView.class);
        target.mTagsListFbyTv = Utils.findRequiredViewAsType(source, R.id.item_tags_list_fby_tv, "field 'mTagsListFbyTv'", TextView.class);
        target.mTagsListTimeTv = Utils.findRequiredViewAsType(source, R.id.item_tags_list_time_tv, "field 'mTagsListTimeTv'", TextView.class);
        target.mTagsListCommentCountTv = Utils.findRequiredViewAsType(source, R.id.item_tags_list_comment_count_tv, "field 'mTagsListCommentCountTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reading target into a local first means the null check and the clearing below work on
        // the same reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTagsListTagImg = null;
        target.mTagsListTitleTv = null;
        target.mTagsListImg = null;
        target.mTagsListUserImg = null;
        target.mTagsListUserNameTv = null;
        target.mTagsListFbyTv = null;
        target.mTagsListTimeTv = null;
        target.mTagsListCommentCountTv = null;

        // Nulling target last is what makes the check above reject a repeat call.
        this.target = null;
    }
}
