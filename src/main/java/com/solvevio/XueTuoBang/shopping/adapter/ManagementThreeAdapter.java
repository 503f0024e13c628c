/*
 * Fills the cells of a third-level category grid, each showing an image loaded through the shared
 * ImageLoader and the category name. Tapping the image opens the commodity list through HomeUiGoto
 * with an empty first argument, "classify" as the type and the category id as the last argument.
 * ManagementTwoClassifyListAdapter creates one of these adapters for each second-level row's
 * nested grid.
 */
package com.solvevio.XueTuoBang.shopping.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.shopping.entity.ManagementTwoThreeClassificationEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ManagementThreeAdapter extends BaseAdapter {
    /**
     * The entities come straight from a second-level entry's level3List.
     */
    private List<ManagementTwoThreeClassificationEntity> mttcEntity;
    private Context context;

    public ManagementThreeAdapter(Context context, List<ManagementTwoThreeClassificationEntity>mttcEntity){
        this.mttcEntity = mttcEntity;
        this.context = context;
    }


    @Override
    public int getCount() {
        return mttcEntity.size();
    }

    @Override
    public Object getItem(int position) {
        return mttcEntity.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_three_classify_right,null);
            viewHolder.mItemThreeRightNameImg = (ImageView) convertView.findViewById(R.id.item_three_right_name_img);
            viewHolder.mItemThreeRightNameTv = (TextView) convertView.findViewById(R.id.item_three_right_name_tv);
            // The holder is stored in the tag so recycled cells reuse their image and text views.
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设置图片
        ImageLoader.getInstance().displayImage(mttcEntity.get(position).getImgUrl(), viewHolder.mItemThreeRightNameImg, ImageOptions.getDefaultOptions());
        // The name is set on every bind, so a recycled cell never shows a stale label.
        viewHolder.mItemThreeRightNameTv.setText(mttcEntity.get(position).getClassifyName());
        // The click listener is rebound for each position; only the image is clickable, not the
        // name text.
        viewHolder.mItemThreeRightNameImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 转到商品列表详情页面
                HomeUiGoto.gotoCommodityActivity(context, "", "classify", mttcEntity.get(position).getId());
            }
        });
        return convertView;
    }

    class ViewHolder{
        ImageView mItemThreeRightNameImg;
        TextView mItemThreeRightNameTv;
    }
}
