/*
 * Shows a centred popup for one gift, identified by the id given to the constructor. onCreate
 * finds the picture and description views and requests the gift detail. On a successful response
 * it draws the returned token as a QR code bitmap and sets the description text.
 */
package com.solvevio.XueTuoBang.mine.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.api.entity.ResultUtils;
import com.solvevio.XueTuoBang.mine.event.MyClockInGiftDetailResult;
import com.solvevio.XueTuoBang.utils.ZxingUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class ShowGiftPop extends CenterPopupView {
    /**
     * Id passed to getMyClockInGiftDetail. It is fixed at construction.
     */
    String clockUserGiftId;

    public ShowGiftPop(Context context, String id) {
        super(context);
        clockUserGiftId = id;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_gift_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ImageView mPic = findViewById(R.id.iv_gift_pic);
        TextView mDes = findViewById(R.id.tv_gift_des);

        HomeApiClient.getMyClockInGiftDetail(getContext(), clockUserGiftId, new CallBack<MyClockInGiftDetailResult>() {
            @Override
            public void onSuccess(MyClockInGiftDetailResult result) {
                if (ResultUtils.isSucceed(result.getMsg())) {
                    String token = result.getMyGiftToken();
                    String des = result.getDescription();

                    createQrCode(token, mPic);
                    mDes.setText(des);
                }
            }
        });
    }

    /**
     * Encoding runs on the calling thread. If ZxingUtil throws WriterException, the stack trace is
     * printed, the bitmap stays null and the image view keeps whatever it showed before.
     */
    private void createQrCode(String token, ImageView mPic) {
        Bitmap qrcodeBitmap = null;
        try {
            qrcodeBitmap = ZxingUtil.getInstance().encodeAsBitmap(getContext(), token);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        if (qrcodeBitmap != null) {
            mPic.setImageBitmap(qrcodeBitmap);
        }
    }
}
