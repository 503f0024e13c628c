/*
 * Renders each tag as a text view showing the tag name prefixed with "#", for display inside a
 * flow layout. Each tag's background is picked by position from the supplied icon array.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.entity.HomeTagsEntity;
import com.solvevio.XueTuoBang.widget.flowlayout.FlowLayout;
import com.solvevio.XueTuoBang.widget.flowlayout.TagAdapter;

import java.util.List;

public class HomeFlowLayoutAdapter extends TagAdapter<HomeTagsEntity>{
    private List<HomeTagsEntity> mList;
    private int[] mIconList;
    private Context context;

    public HomeFlowLayoutAdapter(Context context, List<HomeTagsEntity> datas, int[] iconList)
    {
        super(datas);
        this.mIconList = iconList;
        this.mList = datas;
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, HomeTagsEntity s) {
        TextView inflate = (TextView) View.inflate(context,R.layout.item_text, null);
        // The background index is the position modulo one less than the array length. With four
        // backgrounds, positions 0 to 5 use indices 0, 1, 2, 0, 1, 2.
        inflate.setBackgroundResource(mIconList[position % (mIconList.length-1)]);
        inflate.setText("#"+mList.get(position).getTagName());
        return inflate;
    }
}
