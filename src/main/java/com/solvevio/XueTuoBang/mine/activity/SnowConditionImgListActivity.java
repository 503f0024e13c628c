/*
 * Lets the user manage a ski area's snow-condition pictures in a three-column grid: load, select,
 * delete and upload. The area id comes from the logged-in user's stored info, and every successful
 * change ends with onRefreshListener reloading the grid. Uploading is a chain of callbacks: the
 * title button checks permissions and opens the picture picker, the result goes to readyImg for
 * upload credentials, upLoadImageToOSS sends each picture, and addSituationPic registers the
 * collected URLs once all uploads have succeeded. Deleting gathers the ids of items flagged
 * through the adapter and sends them in one request.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSSClient;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.api.client.ReleaseApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.api.permissions.RxPermissionsUtils;
import com.solvevio.XueTuoBang.base.refresh.activity.BaseCommonRefreshActivity;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.home.dto.SnowFieldImgOrVideoListDTO;
import com.solvevio.XueTuoBang.home.entity.PicVoListEntity;
import com.solvevio.XueTuoBang.home.entity.SnowFieldDetailResultResult;
import com.solvevio.XueTuoBang.mine.adapter.SnowConditionImgListAdapter;
import com.solvevio.XueTuoBang.mine.dto.AddSituationPicDTO;
import com.solvevio.XueTuoBang.mine.dto.DeleteSituationPicDTO;
import com.solvevio.XueTuoBang.mine.entity.ReleaseGetPostResult;
import com.solvevio.XueTuoBang.mine.entity.ReleasePostEntity;
import com.solvevio.XueTuoBang.utils.AliOssUploadUtils;
import com.solvevio.XueTuoBang.utils.NewUploadOSSUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.solvevio.XueTuoBang.utils.UploadOSSUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SnowConditionImgListActivity extends BaseCommonRefreshActivity {
    @BindView(R.id.tv_snow_se_all)
    TextView tvSnowSeAll;
    @BindView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;
    /**
     * Grid adapter; its items carry the modify flag that the delete button reads.
     */
    private SnowConditionImgListAdapter mAdapter = new SnowConditionImgListAdapter();
    private String mSkiAreasId;
    /**
     * 阿里云上传-------------------------------------------------
     */
    private List<String> upLoadImgPathList;
    /**
     * Reset to 0 by upLoadImageToOSS and compared with the selection size to decide when the batch
     * is complete.
     */
    private int isUploadNumber = 0;//已上传张数
    private List<LocalMedia> selectList = new ArrayList<>();
    private int galleryMaxSelectNum = 9;                              // 图片或视频选择框-最大可选择数量

    private int mRatio_x = 3;                                         // 输出裁剪比例-宽
    private int mRatio_y = 2;                                         // 输出裁剪比例-高

    @Override
    protected int getLayoutId() {
        return R.layout.activity_snow_condition_img;
    }

    @Override
    protected void initEvent() {
        mAdapter.isMasterManger();
    }

    @Override
    protected void initExtras() {
        // The area id is the one stored on the logged-in user's info, not an intent extra; every
        // request on this screen uses it.
        mSkiAreasId = PrefUtils.getInstance(mContext).getUserInfoData().getSkiAreasKeeper();
    }

    @Override
    protected boolean isNoShowTitleBar(SuperTextView title) {
        title.setCenterString("雪况图片管理");
        // Restyles the title's right text into a button with a background, white text and a
        // centered label.
        AppCompatTextView rightTextView = title.getRightTextView();
        rightTextView.setBackgroundResource(R.drawable.home_gz);
        rightTextView.setTextColor(getResources().getColor(R.color.colorWhite));
        rightTextView.setPadding(8, 5, 8, 5);
        rightTextView.setEms(4);
        rightTextView.setGravity(Gravity.CENTER);
        title.setRightString("上传图片");
        title.setRightTvClickListener(new SuperTextView.OnRightTvClickListener() {
            @Override
            public void onClickListener() {
                // The picker opens only after the permission check calls onNext; the picked files
                // come back through onActivityResult.
                RxPermissionsUtils.getPermissions(mActivity, new RxPermissionsUtils.OnPermissionsListener() {
                    @Override
                    public void onNext() {
                        openGallery();
                    }
                });
            }
        });
        return false;
    }
    @NonNull
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext,3);
    }
    @Override
    protected BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void onItemListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void onRefreshListener() {
        SnowFieldImgOrVideoListDTO snowFieldImgOrVideoListDTO = new SnowFieldImgOrVideoListDTO();
        snowFieldImgOrVideoListDTO.setSkiAreasId(mSkiAreasId);
        HomeApiClient.getSnowFieldImgOrVideoList(mContext, snowFieldImgOrVideoListDTO, new CallBack<SnowFieldDetailResultResult>() {
            @Override
            public void onSuccess(SnowFieldDetailResultResult snowFieldDetailResultResult) {
                // Only a success message updates the grid; otherwise the current items and empty
                // view stay as they are.
                if("成功".equals(snowFieldDetailResultResult.getMsg())){
                    List<PicVoListEntity> picVoList = snowFieldDetailResultResult.getPicVoList();
                    // The empty view is shown exactly when the reply holds no pictures.
                    if(picVoList.size() == 0){
                        rlEmptyView.setVisibility(View.VISIBLE);
                    }else{
                        rlEmptyView.setVisibility(View.GONE);
                    }
                    mAdapter.setNewData(picVoList);
                    mAdapter.setEnableLoadMore(false);//不自己设置true,不会自动加载更多...
                }

            }
        });

    }

    @Override
    protected void onLoadMoreListener() {

    }
    /**
     * Sends all chosen ids in one request; the server message is toasted whatever it says, and
     * only a success message reloads the grid.
     */
    private void deleteSituationPic(List<String> picIdList) {
        DeleteSituationPicDTO deleteSituationPicDTO = new DeleteSituationPicDTO();
        deleteSituationPicDTO.setPicIdList(picIdList);
        deleteSituationPicDTO.setSkiAreasId(mSkiAreasId);
        HomeApiClient.deleteSituationPic(mContext, deleteSituationPicDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                ToastUtil.showShort(mContext,result.getMsg());
                if("成功".equals(result.getMsg())){
                    onRefreshListener();
                }
            }
        });

    }

    /**
     * Registers the uploaded URLs for the area; the loading dialog opened in readyImg is hidden on
     * both reply and error.
     */
    private void addSituationPic(List<String> picUrlList) {
        AddSituationPicDTO addSituationPicDTO = new AddSituationPicDTO();
        addSituationPicDTO.setPicUrlList(picUrlList);
        addSituationPicDTO.setSkiAreasId(mSkiAreasId);
        HomeApiClient.addSituationPic(mContext, addSituationPicDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                hideDialogLoading();
                ToastUtil.showShort(mContext,result.getMsg());
                if("成功".equals(result.getMsg())){
                    onRefreshListener();
                    // Empties the collected URLs once the server has accepted them; the next batch
                    // replaces the list anyway in upLoadImageToOSS.
                    upLoadImgPathList.clear();
                }

            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideDialogLoading();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this class's annotated views and click targets after the base onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * 打开图片选择
     */
    protected void openGallery() {
        // 设置forResult返回 成功的CODE是-1
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())                 //默认是ofAll全部：图片与视频  ofImage：只显示图片  ofVideo 只显示视频
                .maxSelectNum(getGalleryMaxSelectNum())
                .minSelectNum(1)                                     // 最小选择数量
                .imageSpanCount(4)                                   // 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)               // 多选 or 单选
                .enableCrop(true)                                    // 是否裁剪
                .compress(true)                                      // 是否压缩
                .synOrAsy(true)                                      // 同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)                       // 长度 像素大小
                .withAspectRatio(getGalleryAspect_Ratio_x(), getGalleryAspect_Ratio_y())
                .hideBottomControls(true)                            // 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(true)                          // 裁剪框是否可拖拽
                .circleDimmedLayer(false)                            // 是否圆形裁剪
                .minimumCompressSize(100)                            // 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);            //结果回调onActivityResult code

    }

    /**
     * 获取输出裁剪比例-宽
     *
     * @return
     */
    protected int getGalleryAspect_Ratio_x() {
        // Supplies the 3:2 crop ratio passed to withAspectRatio in openGallery.
        return mRatio_x;
    }

    /**
     * 获取输出裁剪比例-高
     *
     * @return
     */
    protected int getGalleryAspect_Ratio_y() {
        return mRatio_y;
    }

    /**
     * 获取图片或视频选择框-最大可选择数量（默认最大9张）
     *
     * @return
     */
    protected int getGalleryMaxSelectNum() {
        // Caps the picker at 9 pictures; being protected, a subclass can override it.
        return galleryMaxSelectNum;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed picker result is handled; a cancelled picker leaves selectList and the
        // grid unchanged.
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Replaces selectList with this pick, so each upload batch holds just the latest
                // selection.
                selectList = PictureSelector.obtainMultipleResult(data);
                onActivityResultPicture(selectList, requestCode, resultCode, data);
            }

        }
    }

    private void onActivityResultPicture(List<LocalMedia> selectList, int requestCode, int resultCode, Intent data) {
        //1.上传图片
        // 图片地址 视频地址都是media.getPath()
        readyImg(selectList);
    }
    private void readyImg(List<LocalMedia> selectList) {
        // The dialog stays open until addSituationPic answers, an upload reports an error, or the
        // credential request gives no usable result.
        showDialogLoading();
        // Upload credentials are fetched fresh for every batch before any file is sent.
        ReleaseApiClient.getReleasePost(mContext, new CallBack<ReleaseGetPostResult>() {
            @Override
            public void onSuccess(ReleaseGetPostResult releaseGetPostResult) {
                // Uploads start only when the reply code is 0 and all three credential values are
                // present; every other path falls through to the toast below.
                if (releaseGetPostResult.getRetcode() == 0 && releaseGetPostResult.getResponse() != null) {
                    //获取阿里云的accessKeyId、accessKeySecret、securityToken
                    final String accessKeyId = releaseGetPostResult.getResponse().getAccessKeyId();
                    final String accessKeySecret = releaseGetPostResult.getResponse().getAccessKeySecret();
                    final String securityToken = releaseGetPostResult.getResponse().getSecurityToken();
                    if (accessKeyId != null && accessKeySecret != null && securityToken != null) {
                        upLoadImageToOSS(selectList, releaseGetPostResult.getResponse());
                        return;
                    }
                }
                hideDialogLoading();
                ToastUtil.showShort(mContext, "服务器繁忙!");
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideDialogLoading();
            }
        });
    }
    private void upLoadImageToOSS(final List<LocalMedia> selectList, ReleasePostEntity releasePostEntity) {
        // Resets the counter and the result list per batch, so counts from an earlier batch cannot
        // trigger addSituationPic early.
        isUploadNumber = 0;
        upLoadImgPathList = new ArrayList<>();
        AliOssUploadUtils.setAliOss(mContext, releasePostEntity, new AliOssUploadUtils.OnInitOssSuccessListener() {
            @Override
            public void OnInitOssSuccess(OSSClient ossClient) {
                // Starts every upload in a loop without waiting; each result comes back through
                // its own callback in uploadImage.
                if (selectList.size() != 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        uploadImage(ossClient, selectList, 1, i);
                    }
                } else {
                    ToastUtils.showShort(mContext,"请选择图片~");
                }
            }
        });

    }
    private void uploadImage(OSSClient ossClient, final List<LocalMedia> selectList, int type, final int index) {
        LocalMedia media = selectList.get(index);
        // 图片或视频地址都是path属性
        String picPath = media.getPath();
        // Takes the text after the last dot as the extension, e.g. /sdcard/DCIM/a.jpg gives jpg; a
        // path with no dot gives the whole path, since lastIndexOf returns -1 and substring starts
        // at 0.
        String imgName = picPath.substring(picPath.lastIndexOf(".") + 1, picPath.length());
        // The object name joins the values of UploadOSSUtils.getTime and getRandowSix, then the
        // extension is appended below.
        String getTimeAndRandow = UploadOSSUtils.getTime() + UploadOSSUtils.getRandowSix();
        //图片命名
        NewUploadOSSUtils.beginupload(SnowConditionImgListActivity.this, ossClient, getTimeAndRandow + "." + imgName, picPath, type, new NewUploadOSSUtils.uploadSuccess() {
            //NewUploadOSSUtils工具里面的uploadSuccess()接口：picPath是返回的路径；position是记录位置
            @Override
            public void success(String picPath, int position) {
                // Example: with three pictures the third success makes the count 3, equal to
                // selectList.size(), and all three URLs go out in one addSituationPic call; they
                // are listed in the order the uploads finished.
                isUploadNumber++;
                upLoadImgPathList.add(picPath);
                if (isUploadNumber == selectList.size()) {
                    addSituationPic(upLoadImgPathList);
                }
            }

            @Override
            public void error() {
                // A failed upload never counts, so the count cannot reach the selection size and
                // addSituationPic is not called for this batch.
                ToastUtil.showShort(mContext, "服务器繁忙!");
                hideDialogLoading();
            }
        });
    }

    @OnClick({R.id.tv_snow_se_all, R.id.tv_snow_se_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_snow_se_all:
                // Flips the select-all state; the label then names the action the next tap will
                // take.
                isSelAll = isSelAll?false:true;
                if(isSelAll){
                    tvSnowSeAll.setText("取消全选");
                }else{
                    tvSnowSeAll.setText("全选");
                }
                mAdapter.setAllSel(isSelAll);
                break;
            case R.id.tv_snow_se_del:
                List<String> picIdList = new ArrayList<>();
                picIdList.clear();
                List<PicVoListEntity> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    // An item counts as chosen when its modify flag is set; only those ids are
                    // sent.
                    if(data.get(i).isModify()){
                        picIdList.add(data.get(i).getId());
                    }
                }
                // Nothing selected: warn and send no request.
                if(picIdList.size()==0){
                    ToastUtil.showShort(mContext,"至少选择一张图片！");
                    return;
                }
                deleteSituationPic(picIdList);
                break;
        }
    }
    /**
     * Select-all state, starting off; only the select-all button changes it.
     */
    boolean isSelAll = false;
}
