/*
 * Common base for the app's RecyclerView view holders; it only passes the item view on to
 * RecyclerView.ViewHolder.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerViewHolder分装继承类
 */
public abstract class BaseRecyclerViewHolder extends RecyclerView.ViewHolder
{

    public BaseRecyclerViewHolder(View itemView)
    {
        super(itemView);
    }

}
