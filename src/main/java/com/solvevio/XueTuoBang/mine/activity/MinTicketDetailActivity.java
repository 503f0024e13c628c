/*
 * Shows the details of one snow ticket and, for a ticket whose status is not "1", offers a QR code
 * of its ticket number. initData reads the ticket id from the launching intent, and getTicketInfo
 * requests the details, whose callback fills the views through setDetailData. setDetailData also
 * stores the ticket number in tickeNo. The QR control's click handler later encodes that number
 * with ZxingUtil and shows it in a dialog. The QR code is therefore available only after a detail
 * request has succeeded.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.mine.dto.MineTicketDetailDTO;
import com.solvevio.XueTuoBang.mine.entity.MineTicketDetailEntity;
import com.solvevio.XueTuoBang.mine.entity.MineTicketDetailResult;
import com.solvevio.XueTuoBang.utils.ZxingUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MinTicketDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mDetailImg;
    private TextView mDetailTypeTv;
    private TextView mDetailUseTimeTv;
    private TextView mDetailPriceTv;
    private TextView mDetailCountTv;
    private TextView mDetailIsUsedTv;
    private TextView mDetailGetTcodTv;
    private TextView mDetailAddressTv;
    private TextView mDetailPhoneTv;
    private TextView mDetailActualPaidTv;
    private TextView mDetailActualNumTv;
    private TextView mDetailOrderNoTv;
    private TextView mDetailBuyTimeTv;
    private TextView mDetailNoticeTv;
    private TextView mSnowNameTv;
    private LinearLayout mDetailGetTcodLayout;
    private ImageView mDetailBackImg;
    private TextView mTitleNameTv;
    private ImageView mTicketDetailShowQrcodeImg;

    private MineTicketDetailDTO mineTicketDetailDTO;
    /**
     * Taken from the "snowTicketId" intent extra. It is null when the extra is absent, and it is
     * sent unchanged either way.
     */
    private String ticketID;

    /**
     * Set only by setDetailData. Until then, or when the response carries no number, clicking the
     * QR control does nothing.
     */
    private String tickeNo;
    /**
     * Replaced with a new Dialog on every QR click.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_ticket_detail;
    }

    @Override
    public void initView() {
        mTitleNameTv = (TextView) findViewById(R.id.title_name_tv);
        mSnowNameTv = (TextView) findViewById(R.id.mine_ticket_snow_name_tv);
        mDetailBackImg = (ImageView) findViewById(R.id.title_back_img);
        mDetailImg = (ImageView) findViewById(R.id.mine_ticket_detail_img);
        mDetailTypeTv = (TextView) findViewById(R.id.mine_ticket_detail_type_tv);
        mDetailUseTimeTv = (TextView) findViewById(R.id.mine_ticket_detail_use_time_tv);
        mDetailPriceTv = (TextView) findViewById(R.id.mine_ticket_detail_price_tv);
        mDetailCountTv = (TextView) findViewById(R.id.mine_ticket_detail_count_tv);
        mDetailIsUsedTv = (TextView) findViewById(R.id.mine_ticket_detail_is_used_tv);
        mDetailGetTcodTv = (TextView) findViewById(R.id.mine_ticket_detail_get_tcod_tv);
        mDetailGetTcodLayout = (LinearLayout) findViewById(R.id.mine_ticket_detail_get_tcod_layout);
        mDetailAddressTv = (TextView) findViewById(R.id.mine_ticket_detail_address_tv);
        mDetailPhoneTv = (TextView) findViewById(R.id.mine_ticket_detail_phone_tv);
        mDetailActualPaidTv = (TextView) findViewById(R.id.mine_ticket_detail_actual_paid_tv);
        mDetailActualNumTv = (TextView) findViewById(R.id.mine_ticket_detail_actual_num_tv);
        mDetailOrderNoTv = (TextView) findViewById(R.id.mine_ticket_detail_order_no_tv);
        mDetailBuyTimeTv = (TextView) findViewById(R.id.mine_ticket_detail_buy_time_tv);
        mDetailNoticeTv = (TextView) findViewById(R.id.mine_ticket_detail_notice_tv);
        mDetailBackImg.setOnClickListener(this);
        mDetailGetTcodLayout.setOnClickListener(this);
    }

    /**
     * 根据获得的数据设置 详情内容
     *
     * @param ticketInfo
     */
    private void setDetailData(MineTicketDetailEntity ticketInfo) {
        // The count and quantity labels are fixed to one ticket. Amounts are shown as returned,
        // and 元 is appended only to the actually paid amount.
        ImageLoader.getInstance().displayImage(ticketInfo.getListImg(), mDetailImg, ImageOptions.getAdImgOptions());
        mSnowNameTv.setText(ticketInfo.getSkiAreasName());
        mDetailTypeTv.setText(ticketInfo.getSkiCommodityName());
        // Validity shows start and end joined by " - ". For example, a start of 08:00 and an end
        // of 17:00 give "08:00 - 17:00".
        mDetailUseTimeTv.setText(ticketInfo.getSkiCommodityStarttime() + " - " + ticketInfo.getSkiCommodityEndtime());
        mDetailPriceTv.setText(ticketInfo.getCommodityAmount());
        mDetailCountTv.setText("1");
        tickeNo = ticketInfo.getSnowTicketNumber();
        // Only status "1" counts as used: it shows the used label and hides the QR control. Any
        // other value, including null, hides the label and offers the QR code.
        if ("1".equals(ticketInfo.getSnowTicketStatus())) {
            mDetailIsUsedTv.setVisibility(View.VISIBLE);
            mDetailGetTcodLayout.setVisibility(View.GONE);
            mDetailIsUsedTv.setText("已使用");
        } else {
            mDetailIsUsedTv.setVisibility(View.GONE);
            mDetailGetTcodLayout.setVisibility(View.VISIBLE);
            mDetailGetTcodTv.setText("取票二维码");
        }
        mDetailAddressTv.setText(ticketInfo.getSkiAreasAddress());
        mDetailPhoneTv.setText(ticketInfo.getSkiAreasPhone());
        mDetailActualPaidTv.setText(ticketInfo.getSnowTicketAmount() + "元");
        mDetailActualNumTv.setText("(1张)");
        mDetailOrderNoTv.setText(ticketInfo.getOrderNo());
        mDetailBuyTimeTv.setText(ticketInfo.getPayTime());
        mDetailNoticeTv.setText(ticketInfo.getPayMustKnow());

    }

    /**
     * 请求门票详情的数据
     */
    private void getTicketInfo() {
        // The loading dialog is hidden in onSuccess whether or not the response carried ticket
        // data. A non-zero retcode therefore leaves the views unfilled but no longer blocked.
        showDialogLoading();
        mineTicketDetailDTO.setSnowTicketId(ticketID);
        UserApiClient.getSnowTicketDetail(this, mineTicketDetailDTO, new CallBack<MineTicketDetailResult>() {
            @Override
            public void onSuccess(MineTicketDetailResult response) {
                if (response.getRetcode() == 0 && response.getTicketInfo() != null) {
                    setDetailData(response.getTicketInfo());
                }
                hideDialogLoading();
            }
        });

    }


    @Override
    public void initData() {
        // Needs initView to have run first, because mTitleNameTv is set here. With no intent, no
        // request is made and the views keep their layout defaults.
        mineTicketDetailDTO = new MineTicketDetailDTO();
        mTitleNameTv.setText("雪票详情");
        Intent intent = getIntent();
        if (intent != null) {
            ticketID = intent.getStringExtra("snowTicketId");
            getTicketInfo();
        }
    }

    /**
     * 生成二维码
     */
    private void createQrCode() {
        // A WriterException is only logged and leaves bitmap null, in which case no dialog is
        // shown.
        Bitmap bitmap = null;
        try {
            bitmap = ZxingUtil.getInstance().encodeAsBitmap(this, tickeNo);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            showQrcodeDialog(this, bitmap);
        }
    }

    private void showQrcodeDialog(Context context, Bitmap bitmap) {
        // The dialog uses the CustomDialog style and closes on a touch outside it. The image view
        // is looked up in the dialog's own content, not in the activity layout.
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_show_qrcode);
        mTicketDetailShowQrcodeImg = (ImageView) dialog.findViewById(R.id.dialog_mine_home_show_qrcode_img);
        mTicketDetailShowQrcodeImg.setImageBitmap(bitmap);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_img:  //返回按钮
                finish();
                break;
            case R.id.mine_ticket_detail_get_tcod_layout:  //取票按钮
                // Ignored until a detail response has supplied a non-empty ticket number.
                if (!TextUtils.isEmpty(tickeNo)) {
                    createQrCode();  //生成二维码
                }
                break;
        }
    }
}
