/* Stand-in for marqueen's MarqueeFactory (library not served): turns each data item into a view for a MarqueeView. */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected final Context mContext;
    private final List<T> mViews = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        mViews.clear();
        for (E item : data) mViews.add(generateMarqueeItemView(item));
    }

    List<T> getMarqueeViews() {
        return mViews;
    }
}
