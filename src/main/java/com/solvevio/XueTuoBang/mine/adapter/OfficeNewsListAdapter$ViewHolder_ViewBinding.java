/*
 * Binds the cover image, title, summary and time views of an office news row to the fields of
 * OfficeNewsListAdapter.ViewHolder, and clears them on unbind. Lookups throw when an id is not
 * found in source or the view is of the wrong type. After unbind the binding holds no target, so
 * it cannot be unbound again.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class OfficeNewsListAdapter$ViewHolder_ViewBinding<T extends OfficeNewsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OfficeNewsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mOfficeNewsImg = Utils.findRequiredViewAsType(source, R.id.mine_office_news_img, "field 'mOfficeNewsImg'", ImageView.class);
    target.mOfficeNewsNameTv = Utils.findRequiredViewAsType(source, R.id.mine_office_news_name_tv, "field 'mOfficeNewsNameTv'", TextView.class);
    target.mOfficeNewsSummarizeTv = Utils.findRequiredViewAsType(source, R.id.mine_office_news_summarize_tv, "field 'mOfficeNewsSummarizeTv'", TextView.class);
    target.mOfficeNewsTimeTv = Utils.findRequiredViewAsType(source, R.id.mine_office_news_time_tv, "field 'mOfficeNewsTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOfficeNewsImg = null;
    target.mOfficeNewsNameTv = null;
    target.mOfficeNewsSummarizeTv = null;
    target.mOfficeNewsTimeTv = null;

    this.target = null;
  }
}
