/* Stand-in for MZBanner's MZViewHolder (library not served): makes a banner page's view and binds its item. */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
