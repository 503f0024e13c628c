/*
 * Renders the selectable specification (norms) options of a commodity detail view as text chips,
 * using the same item layout as the color chips. The chip at locationPosition, set through
 * setSeclection, is drawn with a black background and the others with white. A tap passes the
 * chip's TextView, its position and its norms id to the registered OnMyGgOnClick. The selection
 * moves only when the caller calls setSeclection and then refreshes the list.
 */
package com.solvevio.XueTuoBang.shopping.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.shopping.entity.CommodityNormsEntity;

import java.util.List;

public class CommodityDetailJHLAdapter extends BaseAdapter {

        private List<CommodityNormsEntity> mallCommodityNormsVo;
        private Context context;
        /**
         * Defaults to 0, so the first chip shows as selected until setSeclection is called.
         */
        private int locationPosition;   // 传过来的当前位置
        private OnMyGgOnClick onMyGgOnClick;

        public interface OnMyGgOnClick{
            void onMyGgOnClick(TextView tv,int p, String id);
        }

        /**
         * Must be set before any chip is tapped, because the click handler calls it without a
         * check.
         */
        public void setOnMyGgOnClick(OnMyGgOnClick onMyGgOnClick){
            this.onMyGgOnClick = onMyGgOnClick;
        }

        public CommodityDetailJHLAdapter(Context context, List<CommodityNormsEntity> mallCommodityNormsVo){
            this.mallCommodityNormsVo = mallCommodityNormsVo;
            this.context = context;
        }

        @Override
        public int getCount() {
            return mallCommodityNormsVo.size();
        }

        @Override
        public Object getItem(int position) {
            return mallCommodityNormsVo.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // Reuses the color item layout and its TextView id for the specification chips.
                convertView = View.inflate(context, R.layout.item_commodity_detail_color,null);
                viewHolder.mItemDetailGgTv = (TextView) convertView.findViewById(R.id.item_commodity_detail_color_tv);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The background is set in both cases so recycled chips do not keep their previous
            // selected state.
            if (locationPosition == position) {
                viewHolder.mItemDetailGgTv.setBackgroundColor(context.getResources().getColor(R.color.black));

            }else {
                viewHolder.mItemDetailGgTv.setBackgroundColor(context.getResources().getColor(R.color.white));

            }
            viewHolder.mItemDetailGgTv.setText(mallCommodityNormsVo.get(position).getNormsName());
            // A final copy so the anonymous listener can capture the holder.
            final ViewHolder mViewHolder = viewHolder;
            viewHolder.mItemDetailGgTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The norms id is looked up at tap time, using the position captured when the
                    // view was bound.
                    onMyGgOnClick.onMyGgOnClick(mViewHolder.mItemDetailGgTv,position,mallCommodityNormsVo.get(position).getNormsId());
                }
            });
            return convertView;
        }

        class ViewHolder{
            TextView mItemDetailGgTv;
        }

        public void setSeclection(int position) {
            // Only records the index; the highlight appears on the next redraw.
            locationPosition = position;
        }
}
