/*
 * A classic ListView BaseAdapter over the user's shipping addresses. getView inflates
 * item_mine_address on first use, or reuses the holder stored in the view tag. It then fills the
 * name, phone and detail lines and shows a default tag for the default address. The edit button
 * opens the edit screen with every field of that address. The delete button sends a delete request
 * through UserApiClient. On success it shows a toast, posts an EditSuccessNoticeEvent on the
 * default EventBus and redraws the list.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.mine.dto.MineAddressDeleteDTO;
import com.solvevio.XueTuoBang.mine.entity.MineAddressListEntity;
import com.solvevio.XueTuoBang.mine.event.EditSuccessNoticeEvent;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineAddressListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the caller's list reference, so any changes the caller makes show up at the next
     * redraw.
     */
    private List<MineAddressListEntity> addressList;
    /**
     * Replaced with a new DTO on every getView call. The delete handlers read this field when
     * clicked, so they all fill whichever DTO was created last.
     */
    private MineAddressDeleteDTO mineAddressDeleteDTO;

    public MineAddressListAdapter(List<MineAddressListEntity> addressList, Context context) {
        this.addressList = addressList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // One row per address. An empty list gives an empty ListView.
        return addressList.size();
    }

    @Override
    public Object getItem(int i) {
        return addressList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;

        // A fresh row finds its six views once and stores them in the tag. A recycled row gets
        // them back from the tag without calling findViewById again.
        if (convertView == null) {
            // With a null parent the root's layout params from the XML are not applied, and the
            // ListView supplies default params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_address, null);
            holder = new ViewHolder();
            holder.mItemAddressNameTv = (TextView) convertView.findViewById(R.id.item_address_name_tv);
            holder.mItemAddressPhoneTv = (TextView) convertView.findViewById(R.id.item_address_phone_tv);
            holder.mItemAddressDetailTv = (TextView) convertView.findViewById(R.id.item_address_detail_tv);
            holder.mItemAddressEditLayout = (LinearLayout) convertView.findViewById(R.id.item_address_edit_layout);
            holder.mItemAddressDeleteLayout = (LinearLayout) convertView.findViewById(R.id.item_address_delete_layout);
            holder.mItemAddressDefaultTv = (TextView) convertView.findViewById(R.id.item_address_default_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mItemAddressNameTv.setText(addressList.get(position).getReceiverName());
        holder.mItemAddressPhoneTv.setText(addressList.get(position).getReceiverPhone());
        holder.mItemAddressDetailTv.setText(addressList.get(position).getAddressInfo());
        // The default tag shows only when isDefault is "1". Any other value hides it, which also
        // resets recycled rows.
        if ("1".equals(addressList.get(position).getIsDefault())) {
            holder.mItemAddressDefaultTv.setVisibility(View.VISIBLE);
        } else {
            holder.mItemAddressDefaultTv.setVisibility(View.GONE);
        }
        holder.mItemAddressEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes id, receiver, phone, area, detail and default flag separately, so the
                // edit screen can open already filled in.
                UserUiGoto.gotoAddressListEdit(context, addressList.get(position).getMallHarvestAddressId(), addressList.get(position).getReceiverName(), addressList.get(position).getReceiverPhone(), addressList.get(position).getArea(), addressList.get(position).getAddressInfo(), addressList.get(position).getIsDefault());
            }
        });
        mineAddressDeleteDTO = new MineAddressDeleteDTO();
        holder.mItemAddressDeleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read at click time from position, which the final parameter captures
                // for this bind.
                mineAddressDeleteDTO.setAddressId(addressList.get(position).getMallHarvestAddressId());
                UserApiClient.getMineAddressDelete(context, mineAddressDeleteDTO, new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result mineAddressDelete) {
                        // A retcode of 0 means success. The event carries true for subscribers
                        // elsewhere, and notifyDataSetChanged redraws from addressList, which this
                        // handler does not change itself.
                        if (mineAddressDelete.getRetcode() == 0){
                            ToastUtil.showShort(context,"删除成功");
                            EventBus.getDefault().post(new EditSuccessNoticeEvent(true));
                            notifyDataSetChanged();
                        }else {
                            // On any other retcode the server's message is shown as a toast.
                            ToastUtil.showShort(context,mineAddressDelete.getMsg());
                        }
                    }
                });
            }
        });
        return convertView;
    }

    /**
     * Caches one row's views. getView stores it as the row view's tag.
     */
    public static class ViewHolder {
        private TextView mItemAddressNameTv;
        private TextView mItemAddressPhoneTv;
        private TextView mItemAddressDetailTv;
        private LinearLayout mItemAddressEditLayout;
        private LinearLayout mItemAddressDeleteLayout;
        private TextView mItemAddressDefaultTv;
    }
}
