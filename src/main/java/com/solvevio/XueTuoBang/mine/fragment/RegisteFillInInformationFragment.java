/*
 * Collects a new user's profile after registration (nickname, gender, equipment choice and an
 * optional avatar) and submits it with UserApiClient.updateUserInfo. Every tap on the form goes
 * through onClick, which records genderStr or equipment and highlights the chosen option. Picking
 * an avatar runs a chain: the popup starts the camera or gallery through TakePhoto with a square
 * crop and compression, takeSuccess passes the compressed path to getPhotoPath, getReleasePost
 * fetches temporary credentials, and uploadAlyAvatar starts the upload. The avatar URL is shared
 * state that updateUserInfo reads when the form is submitted.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.ReleaseApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.fragment.BaseFragment;
import com.solvevio.XueTuoBang.community.eventbus.CommunityDetailsEventBus;
import com.solvevio.XueTuoBang.home.utils.UiGoto;
import com.solvevio.XueTuoBang.mine.dto.UpdateUserInfoDTO;
import com.solvevio.XueTuoBang.mine.entity.ReleaseGetPostResult;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.UploadOSSUtils;
import com.solvevio.XueTuoBang.widget.CustomPopWindow;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class RegisteFillInInformationFragment extends BaseFragment {
    private ImageView mInformationBackImg, mInformationHeadImg, mInformationGenderBoyImg, mInformationGenderGirlImg;
    private EditText mInformationNicknameEdt;
    private Button mInformationBtn;
    private TextView mHobyySingleTv, mHobyyDoubleTv, mHobyySingleDoubleTv;
    private CustomPopWindow sharePopWindow;
    /**
     * genderStr is "0" for boy and "1" for girl. equipment is "1" for single, "2" for double and
     * "3" for both, and it stays null until one option is tapped, which isValidateForm checks.
     */
    private String genderStr, equipment;
    private boolean isBoy;
    private UpdateUserInfoDTO updateUserInfoDTO;
    /**
     * Temporary credentials from getReleasePost, fetched again for every avatar pick and only
     * passed on to uploadAlyAvatar.
     */
    private String accessKeyId, accessKeySecret, securityToken;
    /**
     * Held per instance. getPhotoPath sets it as soon as a photo is
     * picked, before the upload has run, and updateUserInfo sends whatever it holds at that
     * moment.
     */
    private String getOssHeaderImageUrl;
    final String URL = "http://public-bucket.oss.example/"; // 头图下载地址
    /**
     * imageName is the local file's own name; lastImageName is that name with prefixes added, used
     * as the upload name and at the end of getOssHeaderImageUrl.
     */
    private String lastImageName, imageName;// 上传的图片名
    /**
     * Holds the compressed path of the latest pick; getReleasePost's callback reads it when it
     * starts the upload.
     */
    private String pathStr;// 图片路径
    private Uri imageUri;

    @Override
    public void initView(View view) {
        mInformationBackImg = view.findViewById(R.id.regist_information_back_img);
        mInformationHeadImg = view.findViewById(R.id.regist_information_head_img);
        mInformationGenderBoyImg = view.findViewById(R.id.regist_information_gender_boy_img);
        mInformationGenderGirlImg = view.findViewById(R.id.regist_information_gender_girl_img);
        mInformationNicknameEdt = view.findViewById(R.id.regist_information_nickname_edt);
        mInformationBtn = view.findViewById(R.id.registe_information_btn);

        mHobyySingleTv = view.findViewById(R.id.regist_information_hobyy_single_tv);
        mHobyyDoubleTv = view.findViewById(R.id.regist_information_hobyy_double_tv);
        mHobyySingleDoubleTv = view.findViewById(R.id.regist_information_hobyy_single_double_tv);

        mInformationBackImg.setOnClickListener(this);
        mInformationHeadImg.setOnClickListener(this);
        mInformationGenderBoyImg.setOnClickListener(this);
        mInformationGenderGirlImg.setOnClickListener(this);
        mInformationBtn.setOnClickListener(this);
        mHobyySingleTv.setOnClickListener(this);
        mHobyyDoubleTv.setOnClickListener(this);
        mHobyySingleDoubleTv.setOnClickListener(this);

        // All three equipment options start unselected, so equipment stays null until the user
        // taps one.
        mHobyySingleTv.setBackgroundResource(R.drawable.registe_choise_hobyy_bg);
        mHobyySingleTv.setTextColor(getResources().getColor(R.color.gray_33));
        mHobyyDoubleTv.setBackgroundResource(R.drawable.registe_choise_hobyy_bg);
        mHobyyDoubleTv.setTextColor(getResources().getColor(R.color.gray_33));
        mHobyySingleDoubleTv.setBackgroundResource(R.drawable.registe_choise_hobyy_bg);
        mHobyySingleDoubleTv.setTextColor(getResources().getColor(R.color.gray_33));

        // Defaults match the boy option, so a user who never taps a gender submits "0";
        // controlGenderWay is not called here, so the gender icons keep their layout images.
        isBoy = true;
        genderStr = "0";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_registe_fill_information;
    }

    @Override
    public void initData() {
        // One DTO is reused for every submit; updateUserInfo overwrites all four of its fields
        // each time.
        updateUserInfoDTO = new UpdateUserInfoDTO();
    }

    /**
     * 控制性别方法
     */
    private void controlGenderWay(boolean isBoy) {
        // Swaps the two icons so only one shows as selected, and records the matching code that is
        // sent to the server.
        if (isBoy) {
            mInformationGenderBoyImg.setBackgroundResource(R.mipmap.registe_information_boy);
            mInformationGenderGirlImg.setBackgroundResource(R.mipmap.registe_information_gender_nor);
            genderStr = "0";
        } else {
            mInformationGenderBoyImg.setBackgroundResource(R.mipmap.registe_information_gender_nor);
            mInformationGenderGirlImg.setBackgroundResource(R.mipmap.registe_information_girl);
            genderStr = "1";
        }
    }

    /**
     * 选择单双
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void choiseSingeOrDouble(TextView textView, TextView tv1, TextView tv2) {
        // The first view gets the pressed style and tv1 and tv2 are reset, so callers pass the
        // tapped option first and the other two after it.
        textView.setBackgroundResource(R.drawable.choise_login_press);
        textView.setTextColor(Color.WHITE);
        tv1.setBackgroundResource(R.drawable.registe_choise_hobyy_bg);
        tv1.setTextColor(getResources().getColor(R.color.gray_33));
        tv2.setBackgroundResource(R.drawable.registe_choise_hobyy_bg);
        tv2.setTextColor(getResources().getColor(R.color.gray_33));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // super.onClick runs first, then the view id picks the action; ids not listed here do
        // nothing.
        switch (view.getId()) {
            case R.id.regist_information_back_img:
                getActivity().finish();
                break;
            case R.id.regist_information_head_img:// 选择头像
                showCollectWindow(mInformationHeadImg);
                break;
            case R.id.regist_information_gender_boy_img:// 选择性别为男 - 个人资料
                isBoy = true;
                controlGenderWay(isBoy);
                break;
            case R.id.regist_information_gender_girl_img:// 选择性别为女 - 个人资料
                isBoy = false;
                controlGenderWay(isBoy);
                break;
            case R.id.regist_information_hobyy_single_tv:// 选择单
                choiseSingeOrDouble(mHobyySingleTv, mHobyyDoubleTv, mHobyySingleDoubleTv);
                equipment = "1";
                break;
            case R.id.regist_information_hobyy_double_tv:// 选择双
                choiseSingeOrDouble(mHobyyDoubleTv, mHobyySingleTv, mHobyySingleDoubleTv);
                equipment = "2";
                break;
            case R.id.regist_information_hobyy_single_double_tv:// 选择单双
                choiseSingeOrDouble(mHobyySingleDoubleTv, mHobyyDoubleTv, mHobyySingleTv);
                equipment = "3";
                break;
            case R.id.registe_information_btn:// 完成按钮
                // The form is sent only when a nickname and an equipment choice are present;
                // avatar and gender are not checked.
                if (isValidateForm()) {
                    updateUserInfo();
                }
                break;

        }
    }

    /**
     * 补充用户信息接口
     */
    private void updateUserInfo() {
        // The loading dialog is hidden in both branches of onSuccess and in onError, so every
        // outcome closes it.
        showDialogLoading();
        // Read at submit time; it is null if no photo has been picked in this instance.
        updateUserInfoDTO.setHeadImg(getOssHeaderImageUrl);
        updateUserInfoDTO.setNickName(mInformationNicknameEdt.getText().toString().trim());
        updateUserInfoDTO.setSex(genderStr);
        updateUserInfoDTO.setEquipment(equipment);
        UserApiClient.updateUserInfo(getActivity(), updateUserInfoDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Retcode 0 means success: the login flag is stored, the main screen opens, a
                // refresh event is posted for community detail listeners, and this activity
                // finishes. Any other code shows the server's message.
                if (result.getRetcode() == 0){
                    showMsg("注册成功");
                    PrefUtils.getInstance(getActivity()).setIsLogin(true);
                    UiGoto.gotoMain(getActivity());
                    CommunityDetailsEventBus communityDetailsEventBus = new CommunityDetailsEventBus();
                    communityDetailsEventBus.setRefresh(true);
                    EventBus.getDefault().post(communityDetailsEventBus);
                    getActivity().finish();
                }else {
                    showMsg(result.getMsg());
                }
                hideDialogLoading();

            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                hideDialogLoading();

            }
        });

    }

    /**
     * 选择照片窗口
     *
     */
    private void showCollectWindow(View rootView) {
        // A new popup is built on each tap and stored in sharePopWindow, which the button
        // listeners set below dismiss.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.widget_choose_picture, null);
        viewSetOnClickListener(popView);
        // -1 and -2 are the values of the platform's MATCH_PARENT and WRAP_CONTENT, and the window
        // is shown at the bottom of rootView's window.
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .size(-1, -2)
                .setView(popView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .setAnimationStyle(android.R.style.Animation)
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    private void viewSetOnClickListener(View view) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Each pick button starts TakePhoto and then dismisses the popup; cancel only
                    // dismisses it.
                    case R.id.btn_take_picture:
                        startCamera();
                        sharePopWindow.dissmiss();
                        break;

                    case R.id.btn_choose_picture:
                        startAlbum();
                        sharePopWindow.dissmiss();
                        break;

                    case R.id.btn_cancel:
                        sharePopWindow.dissmiss();
                        break;

                }
            }
        };
        view.findViewById(R.id.btn_take_picture).setOnClickListener(clickListener);
        view.findViewById(R.id.btn_choose_picture).setOnClickListener(clickListener);
        view.findViewById(R.id.btn_cancel).setOnClickListener(clickListener);
    }

    /**
     * 上传凭证
     */
    private void getReleasePost() {
        // The upload starts only from this success callback, and only when all three credentials
        // are non-null.
        ReleaseApiClient.getReleasePost(getActivity(), new CallBack<ReleaseGetPostResult>() {

            @Override
            public void onSuccess(ReleaseGetPostResult result) {
                if (result.getRetcode() == 0 && result.getResponse() != null) {
                    // The credentials' expiration is stored through PrefUtils before the
                    // credentials are used.
                    PrefUtils.getInstance(getActivity()).setTime(result.getResponse().getExpiration());
                    accessKeyId = result.getResponse().getAccessKeyId();
                    accessKeySecret = result.getResponse().getAccessKeySecret();
                    securityToken = result.getResponse().getSecurityToken();
                    if (accessKeyId != null && accessKeySecret != null && securityToken != null){
                        // lastImageName and pathStr are read when the response arrives, so if the
                        // user picked again while waiting, the newer photo is the one uploaded.
                        uploadAlyAvatar(lastImageName, pathStr, accessKeyId, accessKeySecret, securityToken);
                    }
                }
            }
        });
    }

    /**
     * 真正开始上传的地方
     *
     * @param userAvatarName 用户头像随机名
     * @param userAvatarPath 用户头像路径
     * @param accessKeyId    AccessKeyId
     * @param accessKeySecret AccessKeySecret
     * @param securityToken  securityToken
     */
    private void uploadAlyAvatar(String userAvatarName, String userAvatarPath, String accessKeyId, String accessKeySecret, String securityToken) {
        // Passes everything to UploadOSSUtils.beginupload with a fixed 1 as its fourth argument;
        // no result comes back to this fragment.
        UploadOSSUtils.beginupload(getActivity(), userAvatarName, userAvatarPath, 1, accessKeyId, accessKeySecret, securityToken);
    }

    /**
     * 判断是否为完成状态
     *
     * @return flag true 表示是 false 表示不是
     */
    private boolean isValidateForm() {
        // The nickname is trimmed before the check, so a name of only spaces counts as empty; the
        // first check that fails shows its message and stops.
        if (TextUtils.isEmpty(mInformationNicknameEdt.getText().toString().trim())) {
            showMsg("请填写昵称");
            return false;
        }
        if (TextUtils.isEmpty(equipment)) {
            showMsg("请选择装备");
            return false;
        }
        return true;
    }

    /**
     * 800 by 800 gives a 1:1 crop aspect and, through getImgW, the maximum pixel size used for
     * compression.
     */
    private int imgW = 800;
    private int imgH = 800;

    protected void startCamera() {
        initTake();
        // Both pickers call initTake first, so imageUri points to a fresh file and compression is
        // set up before TakePhoto opens.
        getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions());
    }

    protected void startAlbum() {
        initTake();
        getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions());
    }

    private void initTake() {
        // The path is <external storage>/temp/<current millis>.png; missing parent folders are
        // created first.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".png");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        imageUri = Uri.fromFile(file);
        configCompress(getTakePhoto());
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Equal aspect values of 800 and 800 request a square crop.
        builder.setAspectX(getImgW()).setAspectY(getImgH());
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    protected int getImgW() {
        return imgW;
    }

    protected int getImgH() {
        return imgH;
    }

    protected void configCompress(TakePhoto takePhoto) {
        // maxSize is 100 * 1024 = 102400 bytes and maxPixel is 800, taken from getImgW.
        int maxSize = 100 * 1024;
        int maxPixel = getImgW();
        CompressConfig config;
        CompressConfig.Builder builder = new CompressConfig.Builder()
                .setMaxSize(maxSize)
                .setMaxPixel(maxPixel);
        config = builder.enableReserveRaw(true).create();
        takePhoto.onEnableCompress(config, true);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The compressed path is used, not the original. This local variable hides the field of
        // the same name, which getPhotoPath then sets.
        String pathStr = result.getImage().getCompressPath();
        getPhotoPath(pathStr);

    }

    protected void getPhotoPath(String result) {
        pathStr = result;

        // Shows the picked image at once, before any upload runs.
        GlideUtils.loadImageView(getActivity(), result, mInformationHeadImg);

        // Keeps the text after the last '/'; for example "/sdcard/temp/abc.png" gives "abc.png".
        // With no '/', lastIndexOf returns -1 and the whole path is kept.
        imageName = result.substring(result.lastIndexOf("/") + 1, result.length());

        // 上传时使用自定义文件名，并放入对应的文件夹
        lastImageName = UploadOSSUtils.getTime() + UploadOSSUtils.getRandowSix() + imageName;
        // The URL is built before the upload, from URL, a fixed folder path and lastImageName.
        getOssHeaderImageUrl = URL + "app/NRuYiLife/" + lastImageName;
        // getReleasePost then fetches credentials, and its callback starts the upload.
        if (lastImageName != null && pathStr != null) {
            getReleasePost();
        }
    }

}
