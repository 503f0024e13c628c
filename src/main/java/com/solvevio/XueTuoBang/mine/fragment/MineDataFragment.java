/*
 * Lets the user view and edit a profile. It fills the form from a LoginEntity in the host
 * activity's intent, then takes edits from child screens, dialogs and event-bus messages. On save,
 * updateUserInfo copies every field into an UpdateUserInfoDTO and sends it through UserApiClient.
 * An avatar change runs as a chain: a bottom pop-up picks camera or gallery, onActivityResult
 * turns the result into a File, and startImageZoom launches a crop into a fixed temp file. The
 * crop result is then decoded, shown, given a unique name and uploaded once getReleasePost returns
 * temporary keys. The TextView texts and the genderStr, equipment, tag list and avatar URL fields
 * are the shared state that updateUserInfo reads back.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.ReleaseApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.api.permissions.RxPermissions;
import com.solvevio.XueTuoBang.base.fragment.BaseFragment;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.mine.activity.MinePersonalityActivity;
import com.solvevio.XueTuoBang.mine.activity.MyMapActivity;
import com.solvevio.XueTuoBang.mine.adapter.MineDataPersonalityAdapter;
import com.solvevio.XueTuoBang.mine.dto.UpdateUserInfoDTO;
import com.solvevio.XueTuoBang.mine.entity.LoginEntity;
import com.solvevio.XueTuoBang.mine.entity.ReleaseGetPostResult;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.FinishActivityEvent;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.TimeEvent;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.UpdateAddressEvent;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.UpdateInfoSaveEvent;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.UpdateNikenameEvent;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.UpdateSignatureEvent;
import com.solvevio.XueTuoBang.mine.utils.CameraImageControlUtils;
import com.solvevio.XueTuoBang.mine.utils.DatePickerDialog;
import com.solvevio.XueTuoBang.mine.utils.DateUtil;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.BaiduMapLocateUtil;
import com.solvevio.XueTuoBang.utils.BitmapUtils;
import com.solvevio.XueTuoBang.utils.LogUtil;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.UploadOSSUtils;
import com.solvevio.XueTuoBang.widget.CustomPopWindow;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Every listener registered in this class is the fragment itself, so taps on the form and on the
 * equipment dialog all land in one onClick, which tells them apart by view id.
 */
public class MineDataFragment extends BaseFragment {
    private ImageView mDataBackImg;
    private TextView mDataSaveTv;
    private ImageView mHeadImg;
    private ImageView mGenderBoyImg;
    private ImageView mGenderGirlImg;
    private LinearLayout mNikeNameLayout;
    private LinearLayout mAddressLayout;
    private LinearLayout mAutographLayout;
    private LinearLayout mBirthdayLayout;
    private LinearLayout mEquipmentLayout;
    private LinearLayout mPersonalityLayout;

    private TextView mNikeNameTv;
    private TextView mAddressTv;
    private TextView mAutographTv;
    private TextView mBirthdayTv;
    private TextView mEquipmentTv;
    private TextView mEquipmentSingleTv;
    private TextView mEquipmentDoubleTv;
    private TextView mEquipmentAllTv;
    private GridView mPersonalityGrid;
    /**
     * The tag list is shared by reference with MineDataPersonalityAdapter and sent as is on save.
     * It is filled from the login data before the adapter is built, and it is replaced whole when
     * the tag screen returns.
     */
    private List<String> mineGetDataList = new ArrayList<>();
    private MineDataPersonalityAdapter mineDataPersonalityAdapter;
    private boolean isBoy;
    /**
     * Holds "0" when the boy icon is selected and "1" for the girl icon. Only controlGenderWay
     * sets it, and it is the value saved, while isBoy just mirrors the last tap.
     */
    private String genderStr;
    private static final int BAIDU_READ_PHONE_STATE = 100;//定位权限请求
    private static final int BAIDU_ACCESS_COARSE_LOCATION = 100;//定位权限请求
    /**
     * These are static, so values from the last locate callback outlive this fragment instance.
     * provinceLocal is sent as the province on save and stays null until myLocation's callback has
     * run.
     */
    private static String provinceLocal;
    private static String cityLocal;
    private String addressName;
    private UpdateUserInfoDTO updateUserInfoDTO;
    private Dialog dateDialog;
    private Dialog dialog;
    private static final int MAP_ADDRESS = 30;
    /**
     * Set by FinishActivityEvent. The tag screen's result is applied in onActivityResult only
     * while this is true.
     */
    private boolean isSendData;
    //头像上传
    private static final int CAMERA_CODE = 1;//启动设备摄像头
    private static final int GALLERY_CODE = 2;//启动本地相册
    private static final int CROP_CODE = 3;//图片裁剪
    private static final int BIAOQ_CODE = 4;//个性标签
    /**
     * Holds the current avatar source URI. It is reassigned at each step, from the camera or
     * gallery result to the converted URI of the cropped image whose path is uploaded.
     */
    private Uri headerImg;
    private Uri headerImg111;
    /**
     * This is where the crop activity is told to write its output. startImageZoom sets it and the
     * CROP_CODE branch reads it, so a crop result can only be read after startImageZoom has run on
     * this instance.
     */
    private Uri uritempFile;
    /**
     * Starts as the avatar from the login data, so saving without a new photo keeps it. It is
     * overwritten with a remote URL built from lastImageName once a crop succeeds.
     */
    private String getOssHeaderImageUrl;//保存个人信息上传的头像
    private LoginEntity loginEntity;
    final String URL = "http://public-bucket.example/";

    private CustomPopWindow sharePopWindow;
    /**
     * pathStr is the local file path to upload, imageName is its last segment, and lastImageName
     * is the unique remote name. All three are set together in the crop branch and read by
     * getReleasePost.
     */
    private String pathStr;
    private String imageName;
    private String lastImageName;

    /**
     * Equipment code sent on save: "1" and "2" for the first two labels, "3" for the combined
     * label.
     */
    private String equipment;

    /**
     * Temporary upload credentials filled by getReleasePost, kept only to pass into
     * uploadAlyAvatar.
     */
    private String securityToken;
    private String accessKeyId;
    private String accessKeySecret;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_data;
    }

    @Override
    public void initView(View view) {
        mDataBackImg = (ImageView) view.findViewById(R.id.mine_data_back_img);
        mHeadImg = (ImageView) view.findViewById(R.id.mine_data_head_img);
        mGenderBoyImg = (ImageView) view.findViewById(R.id.mine_data_gender_boy_img);
        mGenderGirlImg = (ImageView) view.findViewById(R.id.mine_data_gender_girl_img);
        mNikeNameLayout = (LinearLayout) view.findViewById(R.id.mine_data_nike_name_layout);
        mAddressLayout = (LinearLayout) view.findViewById(R.id.mine_data_address_layout);
        mAutographLayout = (LinearLayout) view.findViewById(R.id.mine_data_autograph_layout);
        mBirthdayLayout = (LinearLayout) view.findViewById(R.id.mine_data_birthday_layout);
        mEquipmentLayout = (LinearLayout) view.findViewById(R.id.mine_data_equipment_layout);
        mPersonalityLayout = (LinearLayout) view.findViewById(R.id.mine_data_personality_layout);

        mNikeNameTv = (TextView) view.findViewById(R.id.mine_data_nike_name_tv);
        mAddressTv = (TextView) view.findViewById(R.id.mine_data_address_tv);
        mAutographTv = (TextView) view.findViewById(R.id.mine_data_autograph_tv);
        mBirthdayTv = (TextView) view.findViewById(R.id.mine_data_birthday_tv);
        mEquipmentTv = (TextView) view.findViewById(R.id.mine_data_equipment_tv);

        mDataSaveTv = (TextView) view.findViewById(R.id.mine_data_save_tv);
        mPersonalityGrid = (GridView) view.findViewById(R.id.mine_data_personality_grid);

        mDataBackImg.setOnClickListener(this);
        mGenderBoyImg.setOnClickListener(this);
        mGenderGirlImg.setOnClickListener(this);
        mHeadImg.setOnClickListener(this);
        mDataSaveTv.setOnClickListener(this);
        mNikeNameLayout.setOnClickListener(this);
        mAddressLayout.setOnClickListener(this);
        mAutographLayout.setOnClickListener(this);
        mBirthdayLayout.setOnClickListener(this);
        mEquipmentLayout.setOnClickListener(this);
        mPersonalityLayout.setOnClickListener(this);

        // Asks for camera and storage access up front. A refusal only shows a toast; the screen
        // stays usable.
        RxPermissions mRxPermissions = new RxPermissions(getActivity());
        mRxPermissions.request(  //传递多个权限
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (!aBoolean) {
                    showMsg("读取内存卡权限被拒绝");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void initData() {
        // The DTO is created once and every one of its fields is set again on each save, so
        // nothing from an earlier attempt carries over.
        updateUserInfoDTO = new UpdateUserInfoDTO();
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            loginEntity = (LoginEntity) intent.getSerializableExtra("LoginEntity");
            // Without a LoginEntity the form stays blank and the tag list empty, but
            // setPersonalityData still runs so the grid gets an adapter.
            if (loginEntity != null) {
                setUserInfoData(loginEntity);
            }
        }
        // This must come after setUserInfoData, because the adapter is built over mineGetDataList
        // only after the login tags have been appended to it.
        setPersonalityData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    private void setUserInfoData(LoginEntity loginEntity) {
        ImageLoader.getInstance().displayImage(loginEntity.getHeadImg(), mHeadImg, ImageOptions.getAvatarOptions());
        getOssHeaderImageUrl = loginEntity.getHeadImg();
        mNikeNameTv.setText(loginEntity.getNickName());
        mAddressTv.setText(loginEntity.getUserBase().getCity());
        mAutographTv.setText(loginEntity.getPersonalSignature());
        // Sex "0" selects the boy icon. Any other value, including null, selects the girl icon and
        // sets genderStr to "1".
        if ("0".equals(loginEntity.getUserBase().getSex())) {
            controlGenderWay(true);
        } else {
            controlGenderWay(false);
        }
        mBirthdayTv.setText(loginEntity.getUserBase().getBirthday());
        // Equipment "1" and "2" map to their own labels. Any other value falls to the combined
        // label with code "3", so the stored code is always one of the three.
        if (loginEntity.getEquipment().equals("1")) {
            mEquipmentTv.setText("单板");
            equipment = "1";
        } else if (loginEntity.getEquipment().equals("2")) {
            mEquipmentTv.setText("双板");
            equipment = "2";
        } else {
            mEquipmentTv.setText("单双板");
            equipment = "3";
        }

        // Tags are appended to the existing list rather than replacing it; initData calls this
        // once, on a fresh list.
        if (loginEntity.getTagList() != null) {
            for (int i = 0; i < loginEntity.getTagList().size(); i++) {
                mineGetDataList.add(loginEntity.getTagList().get(i));
            }
        }

    }

    private void setPersonalityData() {

        // Builds a new adapter over whatever list mineGetDataList points to right now. That is why
        // it runs again after the tag screen returns: the field then refers to a different list
        // object.
        mineDataPersonalityAdapter = new MineDataPersonalityAdapter(getActivity(), mineGetDataList);
        mPersonalityGrid.setAdapter(mineDataPersonalityAdapter);
    }

    /**
     * Sets both icons together so exactly one shows as selected, and records the matching code for
     * save.
     */
    private void controlGenderWay(boolean boy) {
        if (boy) {
            mGenderBoyImg.setBackgroundResource(R.mipmap.registe_information_boy);
            mGenderGirlImg.setBackgroundResource(R.mipmap.registe_information_gender_nor);
            genderStr = "0";
        } else {
            mGenderBoyImg.setBackgroundResource(R.mipmap.registe_information_gender_nor);
            mGenderGirlImg.setBackgroundResource(R.mipmap.registe_information_girl);
            genderStr = "1";
        }
    }

    /**
     * Reads the values back from the TextViews and fields at call time, so whatever the child
     * screens, dialogs and events last wrote is what gets sent.
     */
    private void updateUserInfo() {
        showDialogLoading();
        updateUserInfoDTO.setHeadImg(getOssHeaderImageUrl);
        updateUserInfoDTO.setNickName(mNikeNameTv.getText().toString());
        // provinceLocal is static and set only by myLocation's callback, so it may be null here,
        // while the city comes from the address text.
        updateUserInfoDTO.setProvince(provinceLocal);
        updateUserInfoDTO.setCity(mAddressTv.getText().toString());
        updateUserInfoDTO.setPersonalSignature(mAutographTv.getText().toString());
        updateUserInfoDTO.setSex(genderStr);
        updateUserInfoDTO.setBirthday(mBirthdayTv.getText().toString());
        updateUserInfoDTO.setEquipment(equipment);
        updateUserInfoDTO.setTagList(mineGetDataList);

        UserApiClient.updateUserInfo(getActivity(), updateUserInfoDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {

                // On retcode 0 the host activity finishes and UpdateInfoSaveEvent(true) is posted
                // for other listeners. Any other code shows the server message and leaves the form
                // open. In both cases hideDialogLoading runs afterwards.
                if (result.getRetcode() == 0) {
                    showMsg("保存成功");
                    getActivity().finish();
                    EventBus.getDefault().post(new UpdateInfoSaveEvent(true));
                } else {
                    showMsg(result.getMsg());
                }
                hideDialogLoading();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(UpdateNikenameEvent event) {
        mNikeNameTv.setText(event.getNikeName());
    }

    @Subscribe
    public void onEventMainThread(UpdateAddressEvent event) {
        // An empty address leaves the current text and addressName unchanged.
        if (!TextUtils.isEmpty(event.getAddress())) {
            addressName = event.getAddress();
            mAddressTv.setText(addressName);
        }
    }

    @Subscribe
    public void onEventMainThread(UpdateSignatureEvent event) {
        mAutographTv.setText(event.getSignature());
    }

    /**
     * Sets the birthday text from a TimeEvent; the date picker dialog also writes this TextView
     * directly.
     */
    public void onEventMainThread(TimeEvent event) {
        mBirthdayTv.setText(event.getTime());
    }

    /**
     * Opens the map screen only when coarse location, fine location and phone-state permissions
     * are all granted. Otherwise it shows a toast and requests all three through the activity with
     * code 100. This fragment's onRequestPermissionsResult reacts only to 123, so after granting,
     * the user has to tap the address row again.
     */
    public void showContacts() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {

            Intent intent = new Intent(getActivity(), MyMapActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "没有权限,请手动开启定位权限", Toast.LENGTH_SHORT).show();
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, BAIDU_ACCESS_COARSE_LOCATION);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.mine_data_back_img:
                getActivity().finish();
                break;
            case R.id.mine_data_head_img:
                showCollectWindow(this.mHeadImg);
                break;
            case R.id.mine_data_gender_boy_img:
                isBoy = true;
                controlGenderWay(isBoy);
                break;
            case R.id.mine_data_gender_girl_img:
                isBoy = false;
                controlGenderWay(isBoy);
                break;
            case R.id.mine_data_nike_name_layout:
                UserUiGoto.gotoUpdateNikename(getActivity(), mNikeNameTv.getText().toString());
                break;
            case R.id.mine_data_address_layout:
                // Runtime permissions start at API 23 (M), so older devices go straight to the map
                // screen.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    showContacts();
                } else {
                    Intent intent1 = new Intent(getActivity(), MyMapActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.mine_data_autograph_layout:
                UserUiGoto.gotoUpdateSignature(getActivity(), mAutographTv.getText().toString());
                break;
            case R.id.mine_data_birthday_layout:
                // The picker always opens at 1990-01-01, whatever birthday is currently shown.
                List<Integer> dateList = DateUtil.getDateForString("1990-01-01");
                showDateDialog(dateList);
                break;
            case R.id.mine_data_equipment_layout:
                choiseEquipmentDialog(getActivity());
                break;
            case R.id.mine_data_personality_layout:
                intent = new Intent(getActivity(), MinePersonalityActivity.class);
                // The cast holds because mineGetDataList is created as an ArrayList and is
                // replaced only with what getStringArrayListExtra returns.
                intent.putStringArrayListExtra("mineGetDataList", (ArrayList<String>)mineGetDataList);
                startActivityForResult(intent,BIAOQ_CODE);
                break;
            case R.id.mine_data_save_tv:
                updateUserInfo();
                break;
            // These three ids belong to the equipment dialog built in choiseEquipmentDialog, which
            // registers this fragment as their listener, so dialog is already set whenever they
            // fire.
            case R.id.equipment_single_tv:
                dialog.dismiss();
                mEquipmentTv.setText("单板");
                equipment = "1";
                break;
            case R.id.equipment_double_tv:
                dialog.dismiss();
                mEquipmentTv.setText("双板");
                equipment = "2";
                break;
            case R.id.equipment_all_tv:
                dialog.dismiss();
                mEquipmentTv.setText("单双板");
                equipment = "3";
                break;
            default:
                break;
        }
    }


    /**
     * Builds a fresh dialog on every tap and points its three rows at onClick, which dismisses it
     * and sets both the label and the code.
     */
    private void choiseEquipmentDialog(Context context) {
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_choise_equipment);
        mEquipmentSingleTv = (TextView) dialog.findViewById(R.id.equipment_single_tv);
        mEquipmentDoubleTv = (TextView) dialog.findViewById(R.id.equipment_double_tv);
        mEquipmentAllTv = (TextView) dialog.findViewById(R.id.equipment_all_tv);
        mEquipmentSingleTv.setOnClickListener(this);
        mEquipmentDoubleTv.setOnClickListener(this);
        mEquipmentAllTv.setOnClickListener(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    //--------------------------------------------------上传头像-------------------------------------------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.e("onActivityResult-" + requestCode);
        // The case is chosen by requestCode alone and resultCode is never checked. A camera or
        // gallery call that returns nothing is caught by data being null, and those early returns
        // also skip super.onActivityResult.
        switch (requestCode) {
            case CAMERA_CODE:
                if (data == null) {
                    return;
                }
                // With the plain capture intent, the "data" extra is a thumbnail Bitmap. It is
                // saved under the name "temp" so it gets a URI and, through getFileByUri, a File
                // that the crop step can use.
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap photo = extras.getParcelable("data");
                    headerImg = CameraImageControlUtils.saveBitmap(photo, "temp");
                    File f = getFileByUri(headerImg);
                    startImageZoom(f);
                }
                break;
            case GALLERY_CODE:
                if (data == null) {
                    return;
                }
                headerImg = data.getData();
                // The gallery URI is converted first and then resolved to a File. If getFileByUri
                // finds no path, startImageZoom receives null and returns without cropping.
                headerImg = CameraImageControlUtils.convertUri(headerImg, getActivity());
                File f = getFileByUri(headerImg);
                startImageZoom(f);
                break;
            case CROP_CODE:
                Bitmap bitmap = null;
                // The crop writes to uritempFile instead of returning data, so the result is read
                // from that file. A missing or undecodable file leaves bitmap null and the branch
                // returns.
                try (InputStream cropStream = getActivity()
                        .getContentResolver().openInputStream(uritempFile)) {
                    bitmap = BitmapFactory.decodeStream(cropStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    return;
                }
                // Inserting the bitmap into MediaStore yields a content URI, which convertUri
                // turns into the URI whose path is uploaded.
                headerImg111 = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, null, null));
                headerImg = CameraImageControlUtils.convertUri(headerImg111, getActivity());
                mHeadImg.setImageBitmap(BitmapUtils.makeRoundCorner(bitmap));
                pathStr = headerImg.toString().substring(7, headerImg.toString().length());
                imageName = pathStr.substring(pathStr.lastIndexOf("/") + 1, pathStr.length());
                // The name is prefixed with the output of getTime and getRandowSix, so uploading
                // the same file again gives a different remote name. The avatar URL, a fixed
                // prefix plus this name, is assigned here, before the upload itself starts.
                lastImageName = UploadOSSUtils.getTime() + UploadOSSUtils.getRandowSix() + imageName;
                getOssHeaderImageUrl = "http://public-bucket.example/app/NRuYiLife/" + lastImageName;
                if (lastImageName != null && pathStr != null) {
                    getReleasePost();
                }
                break;
            default:
                break;
            // BIAOQ_CODE sits after default but still matches by value. It applies the returned
            // tag list and rebuilds the grid only while isSendData is true.
            case BIAOQ_CODE:
                if (isSendData){
                    mineGetDataList = data.getStringArrayListExtra("mineDateGridList");
                    setPersonalityData();
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Records provinceLocal and cityLocal from the locate result. It writes "province city" into
     * the address text only when that text is empty and both parts are known; province A and city
     * B give "A B".
     */
    private void myLocation() {
        BaiduMapLocateUtil.locate(getActivity(), new BaiduMapLocateUtil.OnLocateCompletedListener() {

            @Override
            public void onLocateCompleted(double latitude, double longitude,
                                          BDLocation baiduLocation) {

                provinceLocal = baiduLocation.getProvince();
                cityLocal = baiduLocation.getCity();
                if (TextUtils.isEmpty(mAddressTv.getText()) && !TextUtils.isEmpty(provinceLocal) && !TextUtils.isEmpty(cityLocal)) {
                    mAddressTv.setText(provinceLocal + " " + cityLocal);
                }

            }
        });
    }

    private void showDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(getActivity());
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSelected(int[] selectDate) {
                // Pads month and day to two digits: {1995, 3, 7} gives "1995-03-07". Values above
                // 9, such as 12, are used as they are.
                mBirthdayTv.setText(selectDate[0] + "-" + (selectDate[1] > 9 ? selectDate[1] : ("0" + selectDate[1])) + "-" + (selectDate[2] > 9 ? selectDate[2] : ("0" + selectDate[2])));
            }

            @Override
            public void onCancel() {

            }
        });
        // Each part of the start date is lowered by one before it reaches the builder. If
        // getDateForString returns 1990, 1, 1, the builder receives 1989, 0, 0. The upper bounds
        // are today's year, month and day.
        builder.setSelectYear(date.get(0) - 1);
        builder.setSelectMonth(date.get(1) - 1);
        builder.setSelectDay(date.get(2) - 1);
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * Fetches temporary upload credentials. On retcode 0 with a response, it stores the expiration
     * through PrefUtils and starts the upload only when the key id, secret and token are all
     * present. Any other outcome does nothing, and the avatar URL set in the crop branch stays as
     * it is.
     */
    private void getReleasePost() {
        ReleaseApiClient.getReleasePost(getActivity(), new CallBack<ReleaseGetPostResult>() {
            @Override
            public void onSuccess(ReleaseGetPostResult result) {
                if (result.getRetcode() == 0) {
                    if (result.getResponse() != null) {
                        PrefUtils.getInstance(getActivity()).setTime(result.getResponse().getExpiration());
                        accessKeyId = result.getResponse().getAccessKeyId();
                        accessKeySecret = result.getResponse().getAccessKeySecret();
                        securityToken = result.getResponse().getSecurityToken();
                        if (accessKeyId != null && accessKeySecret != null && securityToken != null) {
                            uploadAlyAvatar(lastImageName, pathStr, accessKeyId, accessKeySecret, securityToken);

                        }

                    }
                }
            }
        });
    }

    /**
     * Passes the remote name, local path and credentials straight to UploadOSSUtils.beginupload.
     */
    private void uploadAlyAvatar(String imgName, String path, String accessKeyId, String accessKeySecret, String securityToken) {
        UploadOSSUtils.beginupload(getActivity(), imgName, path, 1, accessKeyId, accessKeySecret, securityToken);
    }


    /**
     * Shows the choose-picture layout as a full-width pop-up at the bottom of the window over a
     * dimmed background.
     */
    private void showCollectWindow(View collectView) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.widget_choose_picture, null);
        viewSetOnClickListener(contentView);
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .setAnimationStyle(android.R.style.Animation)
                .create()
                .showAtLocation(collectView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * All three buttons dismiss sharePopWindow. The first two first start the camera or gallery
     * flow, whose results come back to onActivityResult.
     */
    private void viewSetOnClickListener(View contentView) {

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_take_picture:
                        onTakePhoto();
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.btn_choose_picture:
                        chooseFromGallery();
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.btn_cancel:
                        sharePopWindow.dissmiss();
                        break;
                    default:
                        break;
                }
            }
        };
        //设置View的点击事件
        contentView.findViewById(R.id.btn_take_picture).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_choose_picture).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }

    /**
     * From API 23 the camera permission is checked at runtime. If it is missing, it is requested
     * with code 123, and onRequestPermissionsResult opens the camera once it is granted.
     */
    public void onTakePhoto() {
        if (Build.VERSION.SDK_INT >= 23) {
            int REQUEST_CODE_TAKE_PHOTO = 123;
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_TAKE_PHOTO);
            } else {
                chooseFromCamera();
            }
        } else {
            chooseFromCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request (123) is handled here; grantResults[0] is the single CAMERA
        // result.
        if (requestCode == 123) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                Toast.makeText(getActivity(), "权限申请成功", Toast.LENGTH_SHORT).show();
                chooseFromCamera();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(getActivity(), "权限申请失败，用户拒绝权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe
    public void onEventMainThread(FinishActivityEvent finishActivityEvent) {
        // A finish flag of true stops the next tag-screen result from being applied; false allows
        // it.
        if (finishActivityEvent.isFinish()) {
            isSendData = false;
        } else {
            isSendData = true;
        }
    }

    private void chooseFromCamera() {
        // No EXTRA_OUTPUT is set, so the camera returns only a thumbnail in the result extras,
        // which is what the CAMERA_CODE branch reads.
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(openCameraIntent, CAMERA_CODE);
    }

    private void chooseFromGallery() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent, GALLERY_CODE);
    }

    //请求图片裁剪
    private void startImageZoom(File file) {
        // A null File means no path was found, so no crop starts and no CROP_CODE result follows.
        if (file == null) {
            return;
        }
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        Uri imageInTemporaryStoragePathUri = null;
        //sdk>=24 图片uri转化
        if (Build.VERSION.SDK_INT >= 24) {
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            imageInTemporaryStoragePathUri = FileProvider.getUriForFile(getActivity().getApplicationContext(),
                    "com.solvevio.XueTuoBang.fileprovider", file);
        } else {
            imageInTemporaryStoragePathUri = Uri.fromFile(file);
        }
        // The URI given to the crop app is also stored through PrefUtils.setUserUri.
        PrefUtils.getInstance(getActivity()).setUserUri(imageInTemporaryStoragePathUri);
        cropIntent.setDataAndType(imageInTemporaryStoragePathUri, "image/*");

        cropIntent.putExtra("crop", true);    //授权修改图

        // Equal aspect values and a 200 by 200 output give a square 200-pixel crop, scaled up when
        // the selection is smaller.
        cropIntent.putExtra("aspectX", 200);    //X方向上的缩放比例
        cropIntent.putExtra("aspectY", 200);    //Y方向上的缩放比例
        cropIntent.putExtra("outputX", 200);    //裁剪区的宽
        cropIntent.putExtra("outputY", 200);
        cropIntent.putExtra("scale", true);

        cropIntent.putExtra("scaleUpIfNeeded", true);
        // Output always goes to the same temp/small.jpg on external storage, which is overwritten
        // on each crop; the CROP_CODE branch reads it back through uritempFile.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/temp/" + "small.jpg");
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);  //图片URI的位置

        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(cropIntent, CROP_CODE);
    }


    /**
     * Turns a file or content URI into a File via the MediaStore DATA column, or null when no path
     * is found. startImageZoom needs a File in order to build its own URI.
     */
    public File getFileByUri(Uri uri) {
        String path = null;
        // For file URIs, the decoded path is looked up in MediaStore by its DATA column, and the
        // loop keeps the path of the last matching row. When no row matches, moveToFirst fails,
        // isAfterLast is true, the loop body never runs, and the decoded path is used as it is.
        if ("file".equals(uri.getScheme())) {
            path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = getActivity().getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.DATA},
                        buff.toString(),
                        new String[]{path},
                        null
                );
                int index = 0;
                int dataIdx = 0;

                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    path = cur.getString(dataIdx);
                }
                cur.close();

                // The row id only feeds a log line and has no effect on the returned File.
                if (index != 0) {
                    Uri u = Uri.parse("content://media/external/images/media/" + index);
                    System.out.println("temp uri is :" + u);
                }
            }

            if (path != null) {

                return new File(path);
            }
        } else if ("content".equals(uri.getScheme())) {
            // For content URIs, only the first row's DATA value is used. On an empty cursor, path
            // stays null and the method returns null.
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(uri, proj, null, null,
                    null);
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
            cursor.close();

            if (path != null) {
                return new File(path);
            }
        } else {
            // Any scheme other than file or content yields null.
            return null;
        }

        return null;
    }

}
