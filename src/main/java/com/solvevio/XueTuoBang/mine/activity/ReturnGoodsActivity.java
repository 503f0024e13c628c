/*
 * Shows a refund request screen for one order item, lets the user attach photos, and submits the
 * return. initExtras reads orderId and getGoodsData loads the item; its callback fills the views
 * and stores the id, amount and count that the submit request reuses later. On submit,
 * isValidateForm gates the flow: with no photos returnGoodsOrder runs at once, otherwise
 * imagePathControll records up to three OSS URLs and starts one credential fetch and upload per
 * photo. The shared counter uploading starts at the photo count, drops by one on each
 * UploadToOSSHeadEvent, and the request is sent when it reaches zero.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.ReleaseApiClient;
import com.solvevio.XueTuoBang.api.client.ShopApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.picture.activity.BaseCommonPictureSelectorReleaseActivity;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.mine.entity.ReleaseGetPostResult;
import com.solvevio.XueTuoBang.mine.event.ReturnSuccessEvent;
import com.solvevio.XueTuoBang.mine.event.UploadToOSSHeadEvent;
import com.solvevio.XueTuoBang.shopping.dto.ReturnGoodsAppDTO;
import com.solvevio.XueTuoBang.shopping.dto.ReturnGoodsDTO;
import com.solvevio.XueTuoBang.shopping.entity.ReturnGoodsOrderSonNorEntity;
import com.solvevio.XueTuoBang.shopping.entity.ReturnGoodsResult;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.solvevio.XueTuoBang.utils.UploadOSSUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReturnGoodsActivity extends BaseCommonPictureSelectorReleaseActivity {

    @BindView(R.id.item_return_goods_reason_edt)
    EditText mItemReturnGoodsReasonEdt;
    @BindView(R.id.item_return_goods_dec_edt)
    EditText mItemReturnGoodsDecEdt;
    @BindView(R.id.item_return_goods_img)
    ImageView itemReturnGoodsImg;
    @BindView(R.id.item_return_goods_title_tv)
    TextView itemReturnGoodsTitleTv;
    @BindView(R.id.item_return_goods_price_tv)
    TextView mReturnGoodsPriceTv;
    @BindView(R.id.item_return_goods_dec_tv)
    TextView mReturnGoodsDecTv;
    @BindView(R.id.item_return_goods_color_tv)
    TextView mReturnGoodsColorTv;
    @BindView(R.id.item_return_goods_size_tv)
    TextView mReturnGoodsSizeTv;
    @BindView(R.id.item_return_goods_count_tv)
    TextView mReturnGoodsCountTv;
    /**
     * Holds the current photo selection; onActivityResultPicture replaces it, and onViewClicked
     * uses its size as the number of uploads to wait for.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private String returnReasonStr;
    private String returnDecStr;
    /**
     * These three are set only by a successful getGoodsData response. While returnIdStr is still
     * null, isValidateForm treats the item as not loaded.
     */
    private String returnIdStr;
    private String returnAmountStr;
    private String returnCountStr;
    private ReturnGoodsAppDTO returnGoodsAppDTO;
    private String orderId;
    private ReturnGoodsDTO returnGoodsDTO;
    private ReturnGoodsOrderSonNorEntity returnGoodsOrderSonNorEntity;
    final String URL = "http://app-bucket.oss.example/";
    /**
     * Overwritten by every credential response, so they hold whichever response arrived last.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String imagePath;
    private String imageName;
    private String lastImageName;
    /**
     * Static, so it is shared by every instance of this activity; it holds the URL built for the
     * last image processed.
     */
    private static String getOssHeaderImageUrl;
    /**
     * Reset to empty strings before each upload round, so unused slots are sent as "" rather than
     * null.
     */
    private String imageUrlA;
    private String imageUrlB;
    private String imageUrlC;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_goods;
    }

    @Override
    protected void initExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
        }
        // Runs even when there is no intent, in which case the request goes out with a null id.
        getGoodsData(orderId);
    }

    @Override
    protected boolean isNoShowTitleBar(SuperTextView superTextView) {
        superTextView.setCenterString("退款申请");
        return false;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getMaxSelectNum() {
        // Matches the three URL slots, imageUrlA to imageUrlC, that returnGoodsOrder sends.
        return 3;
    }

    @Override
    protected int getSpanCount() {
        return 3;
    }

    @Override
    protected void onActivityResultPicture(List<LocalMedia> imgList) {
        Log.i("===", "imgList: " + imgList);

        selectList.clear();
        // From here the field refers to imgList itself, so its size is what onViewClicked later
        // counts.
        selectList = imgList;

        Log.i("===", "selectList: " + selectList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the submit click. The views must already be in the
        // content view, so this comes after super.onCreate.
        ButterKnife.bind(this);
    }

    // Uploads each selected image and keeps the OSS URLs of the first three
    private void imagePathControll(List<LocalMedia> imageList) {
        imageUrlA = "";
        imageUrlB = "";
        imageUrlC = "";
        for (int i = 0; i < imageList.size(); i++) {
            imagePath = imageList.get(i).getPath();
            // Takes the file name after the last '/'. For example, "/sdcard/DCIM/a.jpg" gives
            // "a.jpg" and the URL URL + "app/NRuYiLife/a.jpg", the key UploadOSSUtils stores it under. A path with no '/' gives -1 + 1 = 0,
            // so the whole path is used.
            imageName = imagePath.substring(imagePath.lastIndexOf("/") + 1, imagePath.length());
            lastImageName = imageName;
            getOssHeaderImageUrl = URL + "app/NRuYiLife/" + lastImageName;
            // Only indexes 0 to 2 get a URL slot. A fourth image, if there were one, would still
            // be uploaded but its URL would not be sent.
            if (i == 0) {
                imageUrlA = getOssHeaderImageUrl;
            } else if (i == 1) {
                imageUrlB = getOssHeaderImageUrl;
            } else if (i == 2) {
                imageUrlC = getOssHeaderImageUrl;
            }
            if (lastImageName != null) {
                if (imagePath != null)
                    getReleasePost(imagePath, lastImageName);
            }
        }
    }

    private void getReleasePost(String imagePath, String lastImageName) {
        // Fresh credentials are fetched for each image, so with N photos there are N requests that
        // may finish in any order. The callback uses the parameters, not the fields that the loop
        // keeps overwriting, so each upload keeps its own path and name.
        ReleaseApiClient.getReleasePost(this, new CallBack<ReleaseGetPostResult>() {
            @Override
            public void onSuccess(ReleaseGetPostResult releaseGetPostResult) {
                // Nothing is uploaded when retcode is non-zero, the response is null, or any of
                // the three credentials is missing. In these cases the round is abandoned and a
                // message is shown so the user can submit again.
                if (releaseGetPostResult.getRetcode() == 0 && releaseGetPostResult.getResponse() != null) {
                    accessKeyId = releaseGetPostResult.getResponse().getAccessKeyId();
                    accessKeySecret = releaseGetPostResult.getResponse().getAccessKeySecret();
                    securityToken = releaseGetPostResult.getResponse().getSecurityToken();
                    if (accessKeyId != null && accessKeySecret != null && securityToken != null) {
                        uploadAlyAvatar(lastImageName, imagePath, accessKeyId, accessKeySecret, securityToken);
                        return;
                    }
                }
                ToastUtil.showShort(ReturnGoodsActivity.this, "图片上传失败，请重试");
            }
        });
    }

    private void uploadAlyAvatar(String lastImageName, String imagePath, String accessKeyId, String accessKeySecret, String securityToken) {
        // The file name is passed as the object key, matching the URL that imagePathControll
        // already recorded. onEventMainThread counts UploadToOSSHeadEvent arrivals to know when
        // the uploads are done.
        UploadOSSUtils.beginupload(this, lastImageName, imagePath, 5, accessKeyId, accessKeySecret, securityToken);

    }

    private void returnGoodsOrder() {
        // Sends the form text, the three image URLs (empty when unused) and the id, amount and
        // count saved by getGoodsData.
        returnGoodsAppDTO = new ReturnGoodsAppDTO();
        returnGoodsAppDTO.setImgUrlA(imageUrlA);
        returnGoodsAppDTO.setImgUrlB(imageUrlB);
        returnGoodsAppDTO.setImgUrlC(imageUrlC);
        returnReasonStr = mItemReturnGoodsReasonEdt.getText().toString().trim();
        // An empty description is sent as an empty string; otherwise the trimmed text is sent.
        if (TextUtils.isEmpty(mItemReturnGoodsDecEdt.getText().toString().trim())) {
            returnDecStr = "";
        } else {
            returnDecStr = mItemReturnGoodsDecEdt.getText().toString().trim();
        }
        returnGoodsAppDTO.setReturnReason(returnReasonStr);
        returnGoodsAppDTO.setRefundDescription(returnDecStr);
        returnGoodsAppDTO.setOrderSonColorNormsId(returnIdStr);
        returnGoodsAppDTO.setReturnAmount(returnAmountStr);
        returnGoodsAppDTO.setReturnCount(returnCountStr);
        ShopApiClient.getReturnGoodsApp(this, returnGoodsAppDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(ReturnGoodsActivity.this, "退货提交成功");
                    // finish() only schedules the close, so the success event below is still
                    // posted after it.
                    finish();
                    EventBus.getDefault().post(new ReturnSuccessEvent(true));
                } else {
                    // On failure the server's message is shown and the screen stays open, so the
                    // user can submit again.
                    ToastUtil.showShort(ReturnGoodsActivity.this, result.getMsg());
                }
            }
        });
    }

    private void getGoodsData(String orderId) {
        returnGoodsDTO = new ReturnGoodsDTO();
        // The id from the intent is sent as the order-son-color-norms id of the item to return.
        returnGoodsDTO.setOrderSonColorNormsId(orderId);
        ShopApiClient.getReturnGoods(this, returnGoodsDTO, new CallBack<ReturnGoodsResult>() {
            @Override
            public void onSuccess(ReturnGoodsResult returnGoodsResult) {
                // With a non-zero retcode or no item, nothing is stored, so returnIdStr stays null
                // and isValidateForm blocks submission.
                if (returnGoodsResult.getRetcode() == 0) {
                    if (returnGoodsResult.getAppMallOrderSonColorNormsVo() != null) {
                        returnGoodsOrderSonNorEntity = returnGoodsResult.getAppMallOrderSonColorNormsVo();
                        setGoodsData(returnGoodsOrderSonNorEntity);

                        returnIdStr = returnGoodsResult.getAppMallOrderSonColorNormsVo().getOrderSonColorNormsId();
                        returnAmountStr = returnGoodsResult.getAppMallOrderSonColorNormsVo().getAllAmount();
                        returnCountStr = returnGoodsResult.getAppMallOrderSonColorNormsVo().getBuyCount();
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setGoodsData(ReturnGoodsOrderSonNorEntity entity) {
        ImageLoader.getInstance().displayImage(entity.getImgUrl(), itemReturnGoodsImg, ImageOptions.getDefaultOptions());
        itemReturnGoodsTitleTv.setText(entity.getCommodityName());
        // Prefixes the price with a yuan sign, for example a price of 99 shows as ￥99.
        mReturnGoodsPriceTv.setText("￥" + entity.getCurrentPrice());
        mReturnGoodsDecTv.setText(entity.getCommodityName());
        mReturnGoodsColorTv.setText(entity.getColorName());
        mReturnGoodsSizeTv.setText(entity.getNormsName());
        // Shows the count as a multiplier, for example a buy count of 2 shows as x2.
        mReturnGoodsCountTv.setText("x" + entity.getBuyCount());
    }

    @OnClick(R.id.item_return_goods_commit_tv)
    public void onViewClicked() {

        // The reason and the loaded item are required. Photos and the description are optional.
        if (isValidateForm()) {
            // With photos, the request goes once every upload has reported success (onEventMainThread).
            uploading = selectList.size();
            // With no photos there is nothing to wait for, so the request goes out at once.
            if (uploading == 0) {
                returnGoodsOrder();
            } else {
                imagePathControll(selectList);
            }
        }
    }

    /**
     * Counts the uploads still outstanding in the current round. onViewClicked sets it and
     * onEventMainThread lowers it.
     */
    private int uploading;

    @Override
    protected boolean isOpenEventBus() {
        // Turned on so that onEventMainThread can receive UploadToOSSHeadEvent.
        return true;
    }

    @Subscribe
    public void onEventMainThread(UploadToOSSHeadEvent event) {
        // Pre-decrement: with 3 photos, the first two events take the count to 2 and then 1, and
        // the third takes it to 0 and sends the request. An event that arrives when the count is
        // already 0 takes it to -1, and no request is sent.
        if (--uploading == 0) {
            returnGoodsOrder();
        }
    }

    private boolean isValidateForm() {
        if (TextUtils.isEmpty(mItemReturnGoodsReasonEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "请填写退款原因");
            return false;
        }
        // returnIdStr is set only when getGoodsData succeeds, so null means the item is not loaded
        // yet or failed to load.
        if (returnIdStr == null) {
            ToastUtil.showShort(this, "商品信息未加载，请稍后重试");
            return false;
        }
        return true;
    }
}
