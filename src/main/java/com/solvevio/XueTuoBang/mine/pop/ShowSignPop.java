/*
 * Shows a centred popup for one clock-in list item: the remaining gift count, the gift picture
 * loaded through GlideUtils, and one action label. The label's text and click behaviour depend on
 * the item's receive state and count. A click calls receiveGift only when the state is "1" and the
 * count is not "0"; every other case just dismisses. A listener set through setOnRefreshOnListener
 * is told to refresh after a successful receive.
 */
package com.solvevio.XueTuoBang.mine.pop;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.api.entity.ResultUtils;
import com.solvevio.XueTuoBang.mine.entity.ClockInListListResult;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class ShowSignPop extends CenterPopupView {
    /**
     * Supplied by the caller. Its display fields are read once in onCreate, while the gift id is
     * read at click time.
     */
    ClockInListListResult.ClockInVoListBean clockInVoListBean;

    private OnRefreshOnListener onRefreshOnListener;

    public ShowSignPop(Context context, ClockInListListResult.ClockInVoListBean clockInVoListBean) {
        super(context);
        this.clockInVoListBean = clockInVoListBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_sign_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_sign_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView countNum = findViewById(R.id.tv_sign_gift_num);
        countNum.setText("剩余礼品数量：" + clockInVoListBean.getCountNum());

        ImageView mPic = findViewById(R.id.iv_sign_gift_pic);
        GlideUtils.loadImageView(getContext(), clockInVoListBean.getGiftPicUrl(), mPic);

        TextView mState = findViewById(R.id.tv_receive_gift);
        Log.i("onCreate", "getIsReceiveGift: "+clockInVoListBean.getIsReceiveGift());
        Log.i("onCreate", "getCountNum: "+clockInVoListBean.getCountNum());
        // Both checks put the constant on the left, so null values do not throw. A null state
        // falls to the else branch, while a null count counts as not "0".
        if ("1".equals(clockInVoListBean.getIsReceiveGift()) && !"0".equals(clockInVoListBean.getCountNum())) {
            mState.setText("领取");
            mState.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeApiClient.receiveGift(getContext(), clockInVoListBean.getGiftId(), new CallBack<Result>() {
                        @Override
                        public void onSuccess(Result result) {
                            ToastUtil.showShort(getContext(), result.getMsg());
                            // The toast shows the server message whatever the outcome. The popup
                            // closes and refresh fires only on success with a listener set, so
                            // without a listener it stays open even after a successful receive.
                            if (ResultUtils.isSucceed(result.getMsg()) && onRefreshOnListener != null) {
                                dismiss();
                                onRefreshOnListener.onRefresh();
                            }
                        }
                    });
                }
            });
        } else {
            if("2".equals(clockInVoListBean.getIsReceiveGift())) {
                mState.setText("已领取");
            } else {
                mState.setText("好的");
            }
            mState.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }

    /**
     * Returns this so the call can be chained after construction. The listener is read only when
     * the receive response arrives, so it may be set any time before that.
     */
    public ShowSignPop setOnRefreshOnListener(OnRefreshOnListener onRefreshOnListener) {
        this.onRefreshOnListener = onRefreshOnListener;
        return this;
    }

    public interface OnRefreshOnListener {

        void onRefresh();
    }
}
