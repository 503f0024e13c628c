/* Stand-in for android-pickers' SinglePicker (library not served): show() lists the options in a dialog;
   tapping one reports it to the OnItemPickListener. It is a list, not a wheel, so it never loops. */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.addapp.pickers.listeners.OnItemPickListener;

import java.util.List;

public class SinglePicker<T> {
    private final Activity mActivity;
    private final List<T> mItems;
    private OnItemPickListener<T> mListener;

    public SinglePicker(Activity activity, List<T> items) {
        mActivity = activity;
        mItems = items;
    }

    public void setCanLoop(boolean canLoop) {
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        mListener = listener;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[mItems.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(mItems.get(i));
        new AlertDialog.Builder(mActivity).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) mListener.onItemPicked(which, mItems.get(which));
            }
        }).setNegativeButton("取消", null).show();
    }
}
