/*
 * Renders the selectable color options of a commodity detail view as text chips. The chip at
 * locationPosition, set through setSeclection, gets a black background and every other chip gets a
 * white one. A tap passes the chip's TextView, its position and its color id to the registered
 * OnMyColorOnClick. The adapter never changes the selection on its own; it changes only through
 * setSeclection followed by a redraw of the list.
 */
package com.solvevio.XueTuoBang.shopping.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.shopping.entity.CommodityColorEntity;

import java.util.List;

public class CommodityDetailColorListAdapter extends BaseAdapter {

        private List<CommodityColorEntity> mallCommodityColorVoList;
        private Context context;
        /**
         * As an int field it starts at 0, so the first chip is drawn as selected until
         * setSeclection is called.
         */
        private int locationPosition;   // 传过来的当前位置
        public OnMyColorOnClick onMyColorOnClick;

        /**
         * Receives the tapped TextView, the position in the list and that entity's color id.
         */
        public interface OnMyColorOnClick{
            public void onMyColorOnClick(TextView tv,int p,String id);
        }

        /**
         * Must be called before any chip is tapped, because the click handler calls this field
         * directly.
         */
        public void setOnMyColorOnClick(OnMyColorOnClick onMyColorOnClick){
            this.onMyColorOnClick = onMyColorOnClick;
        }

        public CommodityDetailColorListAdapter(Context context, List<CommodityColorEntity> mallCommodityColorVoList){
            this.mallCommodityColorVoList = mallCommodityColorVoList;
            this.context = context;
        }

        @Override
        public int getCount() {
            return mallCommodityColorVoList.size();
        }

        @Override
        public Object getItem(int position) {
            return mallCommodityColorVoList.get(position);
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
                convertView = View.inflate(context,R.layout.item_commodity_detail_color,null);
                viewHolder.mItemDetailColorTv = (TextView) convertView.findViewById(R.id.item_commodity_detail_color_tv);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Both branches set the background because a recycled chip may still carry the colors
            // of its previous position.
            if (locationPosition == position) {
                viewHolder.mItemDetailColorTv.setBackgroundColor(context.getResources().getColor(R.color.black));
            }else {
                viewHolder.mItemDetailColorTv.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            viewHolder.mItemDetailColorTv.setText(mallCommodityColorVoList.get(position).getColorName());
            // A final copy lets the anonymous listener capture the holder.
            final ViewHolder mViewHolder = viewHolder;
            viewHolder.mItemDetailColorTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The color id is read from the list when the tap happens, using the position
                    // captured at bind time.
                    onMyColorOnClick.onMyColorOnClick(mViewHolder.mItemDetailColorTv,position,mallCommodityColorVoList.get(position).getColorId());
                }
            });
            return convertView;
        }

        class ViewHolder{
            TextView mItemDetailColorTv;
        }

        public void setSeclection(int position) {
            // This only stores the index; the chips repaint only on the next getView pass.
            locationPosition = position;
        }
}
