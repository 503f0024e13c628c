/*
 * Feeds the ticket rows of one snow field into an android.widget list. getView inflates or reuses
 * a row, caches its three text views in a ViewHolder stored as the view's tag, and fills the name,
 * the price and a buy label from the SnowFiledEntity at that position. A sale state of "0" shows a
 * disabled label. Any other state enables the label, and a click opens the ticket screen when the
 * user is logged in, or the login screen otherwise. The list is held as passed in.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.activity.SnowFieldDetailActivity;
import com.solvevio.XueTuoBang.home.entity.SnowFieldListEntity;
import com.solvevio.XueTuoBang.home.entity.SnowFiledEntity;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import java.util.List;

public class SnowTicketAdapter extends BaseAdapter{

    private    List<SnowFiledEntity>  snowFiledEndtities;
    private SnowFieldListEntity  snowFieldListEntity;
    private Context  context;

    /**
     * The list must be non-null, since getCount and getView read it directly.
     */
    public SnowTicketAdapter(SnowFieldDetailActivity context, List<SnowFiledEntity> snowFiledEndtities, SnowFieldListEntity snowFieldListEntity) {
        this.snowFiledEndtities = snowFiledEndtities;
        this.context  = context;
        this.snowFieldListEntity = snowFieldListEntity;
    }

    @Override
    public int getCount() {
        return snowFiledEndtities.size();
    }

    @Override
    public Object getItem(int i) {
        return snowFiledEndtities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder  holder ;
        View  view =convertView ;
        // With no row to reuse, a new one is inflated without a parent and its views are looked up
        // once. On reuse, the holder comes back from the tag set here.
        if(convertView == null){
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_snow_filed_ticket,null);
            holder.mTicketNameTv = (TextView) view.findViewById(R.id.item_snow_ticket_name_tv);
            holder.mTicketPriceTv = (TextView) view.findViewById(R.id.item_snow_ticket_price_tv);
            holder.mTicketBuyTv = (TextView) view.findViewById(R.id.item_snow_ticket_buy_tv);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        // Final so the click listener below can capture this entity.
        final SnowFiledEntity snowFiledEndtity =  snowFiledEndtities.get(i) ;

        // getCommSaleState must be non-null here, since equals is called on it.
        if(snowFiledEndtities.get(i).getCommSaleState().equals("0")){
            //禁用

            holder.mTicketBuyTv.setText("敬请期待");
            holder.mTicketBuyTv.setEnabled(false);
        }else{
            holder.mTicketBuyTv.setText("在线购买");
            holder.mTicketBuyTv.setEnabled(true);
            // A new listener is attached on every bind, which replaces the one left by an item
            // this view showed earlier.
            holder.mTicketBuyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Login is checked at click time rather than bind time, so a login made after
                    // the row appeared takes effect.
                    if (PrefUtils.getInstance(context).isLogin()){
                        HomeUiGoto.gotoSnowTicket(context,snowFiledEndtity);
                    }else{
                        UserUiGoto.gotoLogin(context);
                    }
                }
            });

        }
        holder.mTicketNameTv.setText(snowFiledEndtity.getSkiCommodityName());
        holder.mTicketPriceTv.setText(snowFiledEndtity.getCommodityAmount());

        return view;
    }

    class ViewHolder{
        TextView  mTicketNameTv;
        TextView  mTicketPriceTv;
        TextView  mTicketBuyTv;

    }
}
