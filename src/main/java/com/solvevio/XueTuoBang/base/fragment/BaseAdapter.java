/*
 * RecyclerView adapter that owns its item list. It splits holder creation into createView and
 * createViewHolder, then passes each bound item to showData. Binding also puts a click listener on
 * the whole item, which forwards the item's data to the registered OnItemClickListener, if any.
 * setData, addAll and removeAll change the list and then call notifyDataSetChanged so every row is
 * redrawn.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 列表适配器基类: 持有数据, 子类创建条目 View/ViewHolder 并显示数据; 点击条目时回调数据
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    private final List<T> mList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Object data);
    }

    public abstract View createView(ViewGroup parent, int viewType);

    public abstract BaseRecyclerViewHolder createViewHolder(View view);

    public abstract void showData(BaseRecyclerViewHolder holder, int position, T data);

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(createView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The listener captures the object bound now, so a click reports that data until the
        // holder is bound again.
        final T data = mList.get(position);
        showData(holder, position, data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 用新数据替换全部数据
     */
    public void setData(List<T> list) {
        mList.clear();
        addAll(list);
    }

    public void addAll(List<T> list) {
        // A null list adds nothing but still notifies, so setData(null) leaves the adapter empty.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void removeAll() {
        mList.clear();
        notifyDataSetChanged();
    }
}
