/*
 * Shows one ski field's detail. A static launcher stores the field id, and initData fetches the
 * detail from the server behind a loading dialog. A successful reply fills in the name,
 * introduction, address and phone, an image banner and a ticket list. The activity is its own
 * banner adapter and loads each image URL with Glide. Tapping the phone opens the dialer with that
 * number, the share image opens a bottom share popup, and a SnowPaySuccessEvent carrying 200
 * closes the screen.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.home.adapter.SnowTicketAdapter;
import com.solvevio.XueTuoBang.home.dto.SnowFiledDetailDTO;
import com.solvevio.XueTuoBang.home.entity.HomeBanner;
import com.solvevio.XueTuoBang.home.entity.SnowFieldDetailResult;
import com.solvevio.XueTuoBang.home.entity.SnowFieldListEntity;
import com.solvevio.XueTuoBang.home.entity.SnowFiledEntity;
import com.solvevio.XueTuoBang.home.event.SnowPaySuccessEvent;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.solvevio.XueTuoBang.utils.NoScrollListView;
import com.solvevio.XueTuoBang.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SnowFieldDetailActivity extends BaseActivity implements View.OnClickListener, BGABanner.Adapter<ImageView, String> {

    private static SnowFieldListEntity mSkiAreadInfo;

    /**
     * Static, so startAct can hand the id over without intent extras. getSnowFieldList reads it
     * when the detail request is built, and it stays set for later instances until overwritten.
     */
    private static String snowFiledID;

    private BGABanner mDetailActivityImg;

    private ImageView mDetailLeftImg;

    private ImageView mDetailShareImg;

    private TextView mDetailNameTv;

    private TextView mDetailIntroduceTv;

    private TextView mDetailAddressTv;

    private TextView mDetailPhoneTv;

    private NoScrollListView mDetailTicketLv;

    private HomeBanner homeBanner;
    private List<HomeBanner> homeTestBannerEntities = new ArrayList<>();
    private List<String> imgs;

    private List<String> tips;

    private SnowTicketAdapter snowTicketAdapter;

    private SnowFiledDetailDTO detailDTO;

    private CustomPopWindow sharePopWindow;

    /**
     * Holds the last fetched detail; the ticket adapter receives this field, so it must be
     * assigned before setSnowTicketData runs.
     */
    private SnowFieldListEntity snowFieldListEntity = new SnowFieldListEntity();

    /**
     * startActivity only queues the launch, so the statics assigned after it are already set when
     * the new activity's initData reads the id.
     */
    public static void startAct(Context context, SnowFieldListEntity mSkiAreadInfo, String snowFiledID) {
        Intent intent = new Intent(context, SnowFieldDetailActivity.class);
        context.startActivity(intent);
        SnowFieldDetailActivity.mSkiAreadInfo = mSkiAreadInfo;
        SnowFieldDetailActivity.snowFiledID = snowFiledID;

    }

    @Override
    public void initView() {
        mDetailActivityImg = findViewById(R.id.snow_field_detail_activity_img);
        mDetailLeftImg = findViewById(R.id.snow_field_detail_left_img);
        mDetailShareImg = findViewById(R.id.snow_field_detail_share_img);
        mDetailNameTv = findViewById(R.id.snow_field_detail_name_tv);
        mDetailIntroduceTv = findViewById(R.id.snow_field_detail_introduce_tv);
        mDetailAddressTv = findViewById(R.id.snow_field_detail_address_tv);
        mDetailPhoneTv = findViewById(R.id.snow_field_detail_phone_tv);
        mDetailTicketLv = findViewById(R.id.snow_field_detail_ticket_lv);
        mDetailLeftImg.setOnClickListener(this);
        mDetailShareImg.setOnClickListener(this);
        mDetailPhoneTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getSnowFieldList();
    }

    @Subscribe
    public void onEventMainThread(SnowPaySuccessEvent event) {
        // Only flag 200 finishes the screen; other values fall through the switch unhandled.
        switch (event.getSnowSuccessBackFlag()) {
            //支付成功后返回上一层
            case 200:
                finish();
                break;
        }
    }

    private void getSnowFieldList() {
        showDialogLoading();
        detailDTO = new SnowFiledDetailDTO();
        detailDTO.setSkiAreasId(snowFiledID);
        HomeApiClient.getSnowFieldDetail(this, detailDTO, new CallBack<SnowFieldDetailResult>() {
            @Override
            public void onSuccess(SnowFieldDetailResult result) {
                // A nonzero retcode or missing info leaves the views unchanged, but the loading
                // dialog is hidden in both cases.
                if (result.getRetcode() == 0 && result.getSkiAreadInfo() != null) {
                    // Assigned before setDetailData because setSnowTicketData passes this field,
                    // not the parameter, to the ticket adapter.
                    snowFieldListEntity = result.getSkiAreadInfo();
                    setDetailData(result.getSkiAreadInfo());
                }
                hideDialogLoading();
            }
        });
    }


    private void setDetailData(SnowFieldListEntity snowFieldListEntity) {
        mDetailNameTv.setText(snowFieldListEntity.getSkiAreasName());
        mDetailIntroduceTv.setText(snowFieldListEntity.getSkiAreasRecommend());
        mDetailAddressTv.setText(snowFieldListEntity.getAddress());
        mDetailPhoneTv.setText(snowFieldListEntity.getPhone());
        // Each banner URL is wrapped in a HomeBanner and appended to the list field. With a null
        // or empty URL list the banner is not touched. For example, two URLs give two entries and
        // then two banner pages.
        if (snowFieldListEntity.getSkiBannerImgList() != null && snowFieldListEntity.getSkiBannerImgList().size() != 0) {
            for (int i = 0; i < snowFieldListEntity.getSkiBannerImgList().size(); i++) {
                homeBanner = new HomeBanner();
                homeBanner.setImgUrl(snowFieldListEntity.getSkiBannerImgList().get(i));
                homeTestBannerEntities.add(homeBanner);
            }
            loadBannerData(mDetailActivityImg, homeTestBannerEntities);
        }
        // The ticket list is only attached when the commodity list has at least one entry.
        if (snowFieldListEntity.getSkiCommodityList() != null && snowFieldListEntity.getSkiCommodityList().size() != 0) {
            setSnowTicketData(snowFieldListEntity.getSkiCommodityList());
        }
    }

    private void setSnowTicketData(List<SnowFiledEntity> snowFiledEntities) {
        snowTicketAdapter = new SnowTicketAdapter(this, snowFiledEntities, snowFieldListEntity);
        mDetailTicketLv.setAdapter(snowTicketAdapter);
    }

    private void loadBannerData(BGABanner bgaBanner, List<HomeBanner> bannerList) {
        imgs = new ArrayList<>();
        tips = new ArrayList<>();
        // Copies each banner's URL and type into parallel lists; only imgs is handed to the
        // banner, with null passed for the tips.
        for (int i = 0; i < bannerList.size(); i++) {
            imgs.add(bannerList.get(i).getImgUrl());
            tips.add(bannerList.get(i).getType());
        }
        // The adapter is set before setData so each entry is drawn through fillBannerItem.
        bgaBanner.setAdapter(this);
        bgaBanner.setData(imgs, null);
        bgaBanner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {

            }
        });


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_snow_field_detail;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.snow_field_detail_left_img:
                finish();
                break;
            case R.id.snow_field_detail_share_img:
                showCollectWindow(mDetailNameTv);
                break;
            case R.id.snow_field_detail_phone_tv:
                // Uses the phone text as currently displayed, trimmed of surrounding spaces.
                startSystemDialingActivity(this, mDetailPhoneTv.getText().toString().trim());
                break;
        }
    }

    /**
     * 跳转到系统拨打电话页面
     *
     * @param mContext
     * @param phone
     */
    public static void startSystemDialingActivity(Context mContext, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but places no call; for phone
        // 12345 the URI is tel:12345.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // FLAG_ACTIVITY_NEW_TASK lets this static helper start the dialer even when given a
        // context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    // 分享菜单
    private void showCollectWindow(View parentView) {
        View view = null;
        // Inflated with no parent, so the popup builder's size call sets the popup's dimensions.
        view = LayoutInflater.from(this).inflate(R.layout.layout_share_pop, null);
        // 处理popWindow 显示内容
        viewCollectOnClickListener(view);

        // Listeners are attached before the window exists, but they only read sharePopWindow on a
        // click, and by then this chain has assigned it. The popup spans the full width, sits at
        // the bottom of the window holding parentView, and dims the background while open.
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .setAnimationStyle(android.R.style.Animation)
                .create()
                .showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    //分享
    private void viewCollectOnClickListener(View view) {

        // Each option handled in the switch closes the popup by dismissing the shared window.
        View.OnClickListener shareClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_community_report:  // 举报
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.tv_community_cancel:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_friend_circle_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_wx_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_sina_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_qq_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_zone_share:
                        sharePopWindow.dissmiss();
                        break;
                }
            }
        };

        // report & collect & cancel 的布局
        view.findViewById(R.id.tv_community_report).setOnClickListener(shareClickListener);
        view.findViewById(R.id.tv_community_collect).setOnClickListener(shareClickListener);
        view.findViewById(R.id.tv_community_cancel).setOnClickListener(shareClickListener);
        // The collect entry gets the shared listener but is hidden at once, and its id has no case
        // in the switch.
        view.findViewById(R.id.tv_community_collect).setVisibility(View.GONE);
        // 分享到
        view.findViewById(R.id.ll_friend_circle_share).setOnClickListener(shareClickListener); // 朋友圈
        view.findViewById(R.id.ll_wx_share).setOnClickListener(shareClickListener); // 微信好友
        view.findViewById(R.id.ll_sina_share).setOnClickListener(shareClickListener); // 新浪微博
        view.findViewById(R.id.ll_qq_share).setOnClickListener(shareClickListener); // QQ
        view.findViewById(R.id.ll_zone_share).setOnClickListener(shareClickListener); // QQ空间
    }


    /**
     * model is one of the URL strings passed to setData and position is its index; Glide loads it
     * into the item view supplied by the banner.
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        GlideUtils.loadImageView(itemView.getContext(), model, itemView);
    }
}
