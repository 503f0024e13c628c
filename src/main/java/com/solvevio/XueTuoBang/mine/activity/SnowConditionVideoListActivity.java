/*
 * Shows the snow-condition videos for the ski area id stored in the user info, and lets the user
 * upload and delete them. A refresh asks the server for that area's video list and fills the
 * adapter, and load more ends at once, so the list is a single page. Upload runs as a chain of
 * callbacks: permission check, video picker, path resolution, upload credential request,
 * compression, video upload to OSS, cover image upload, then registration of both URLs with the
 * server and a refresh. Delete sends the ids of the adapter items whose isModify flag is set. One
 * GSYVideoHelper, built in initExtras and handed to the adapter, plays items inline and follows
 * the activity's pause, resume and destroy.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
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
import com.solvevio.XueTuoBang.application.RYLifeApplication;
import com.solvevio.XueTuoBang.base.refresh.activity.BaseCommonRefreshActivity;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.home.dto.SnowFieldImgOrVideoListDTO;
import com.solvevio.XueTuoBang.home.entity.SnowFieldDetailResultResult;
import com.solvevio.XueTuoBang.home.entity.VideoVoListEntity;
import com.solvevio.XueTuoBang.mine.adapter.SnowConditionVideoAdapter;
import com.solvevio.XueTuoBang.mine.dto.AddSituationVideoDTO;
import com.solvevio.XueTuoBang.mine.dto.DeleteSituationVideoDTO;
import com.solvevio.XueTuoBang.mine.entity.ReleaseGetPostResult;
import com.solvevio.XueTuoBang.mine.entity.ReleasePostEntity;
import com.solvevio.XueTuoBang.utils.AliOssUploadUtils;
import com.solvevio.XueTuoBang.utils.BitmapUtils;
import com.solvevio.XueTuoBang.utils.ExtensionNameUtils;
import com.solvevio.XueTuoBang.utils.NewUploadOSSUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.RxFFmpegUtils;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.solvevio.XueTuoBang.utils.UploadOSSUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.ArrayList;
import java.util.List;

public class SnowConditionVideoListActivity extends BaseCommonRefreshActivity {
    //创建adapter
    private SnowConditionVideoAdapter mAdapter = new SnowConditionVideoAdapter();

    /**
     * Handles the two bottom buttons: select-all toggles every adapter item through setAllSel and
     * swaps its label, and delete collects the marked ids and sends them.
     */
    @OnClick({R.id.tv_snow_se_all, R.id.tv_snow_se_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_snow_se_all:
                // isSelAll starts false, so the first tap selects all and the label then offers to
                // cancel; the next tap clears the selection and restores the label.
                isSelAll = !isSelAll;
                if (isSelAll) {
                    tvSnowSeAll.setText("取消全选");
                } else {
                    tvSnowSeAll.setText("全选");
                }
                mAdapter.setAllSel(isSelAll);
                break;
            case R.id.tv_snow_se_del:
                List<String> videoIds = new ArrayList<>();
                List<VideoVoListEntity> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    // Only items with isModify set are collected; for example, with three items
                    // where the second and third are marked, videoIds holds those two ids in list
                    // order.
                    if (data.get(i).isModify()) {
                        videoIds.add(data.get(i).getId());
                    }
                }

                // An empty selection stops here with a toast, so the delete request is never sent
                // with an empty id list.
                if (videoIds.size() == 0) {
                    ToastUtil.showShort(mContext, "最少选择一个图片！");
                    return;
                }
                deleteSituationVideo(videoIds);
                break;
        }
    }

    @Override
    protected boolean isNoShowTitleBar(SuperTextView baseTitleBar) {
        baseTitleBar.setCenterString("雪况视频");
        AppCompatTextView appCompatTextView = baseTitleBar.getRightTextView();
        appCompatTextView.setBackgroundResource(R.drawable.home_gz);
        appCompatTextView.setTextColor(getResources().getColor(R.color.colorWhite));
        appCompatTextView.setPadding(8, 5, 8, 5);
        appCompatTextView.setEms(4);
        appCompatTextView.setGravity(Gravity.CENTER);
        baseTitleBar.setRightString("上传视频");
        baseTitleBar.setRightTvClickListener(new SuperTextView.OnRightTvClickListener() {
            @Override
            public void onClickListener() {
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

    @BindView(R.id.tv_snow_se_all)
    TextView tvSnowSeAll;
    /**
     * Select-all state shared between taps; only onViewClicked changes it.
     */
    boolean isSelAll = false;

    @BindView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;
    /**
     * Ski area id read in initExtras; the list, add and delete requests all carry it.
     */
    private String mSkiAreasId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // SnowConditionVideoListActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_snow_condition_img;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void initExtras() {
        // Order matters: initVideoHelper creates smallVideoHelper and its builder, which would
        // still be null if the adapter received them first.
        initVideoHelper();
        mAdapter.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);
        mSkiAreasId = PrefUtils.getInstance(mContext).getUserInfoData().getSkiAreasKeeper();
    }

    //视频播放辅助
    GSYVideoHelper smallVideoHelper;
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    /**
     * Configures inline playback: the player caches while playing, keeps the status bar, locks
     * landscape in full screen without automatic rotation, and skips the full-screen animation.
     */
    private void initVideoHelper() {
        smallVideoHelper = new GSYVideoHelper(mContext);
        //配置
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        gsySmallVideoHelperBuilder.setHideStatusBar(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // When a video ends, the helper leaves full screen first; the player
                        // release and the adapter refresh are posted to the main looper, so they
                        // run after this callback returns and the rows are rebound once the player
                        // is gone.
                        smallVideoHelper.backFromFull();
                        Handler handler = new Handler(RYLifeApplication.getInstance().getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                smallVideoHelper.releaseVideoPlayer();
                                mAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                });
        // The options set above take effect only once the builder is handed to the helper here.
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);

    }

    @Override
    protected void initEvent() {
        mAdapter.isMasterManger();

    }

    @Override
    protected void onRefreshListener() {
        SnowFieldImgOrVideoListDTO snowFieldImgOrVideoListDTO = new SnowFieldImgOrVideoListDTO();
        snowFieldImgOrVideoListDTO.setSkiAreasId(mSkiAreasId);
        HomeApiClient.getSnowFieldImgOrVideoList(mContext, snowFieldImgOrVideoListDTO, new CallBack<SnowFieldDetailResultResult>() {
            @Override
            public void onSuccess(SnowFieldDetailResultResult result) {
                if ("成功".equals(result.getMsg())) {
                    List<VideoVoListEntity> videoList = result.getVideoVoList();
                    if (videoList.size() == 0) {
                        rlEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        rlEmptyView.setVisibility(View.GONE);
                    }
                    mAdapter.setNewData(videoList);
                    // Load more is switched off because the whole list comes from this single
                    // request.
                    mAdapter.setEnableLoadMore(false);

                }
            }
        });
    }

    @Override
    protected void onItemListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void onLoadMoreListener() {
        // Ends load more immediately, since paging is not used on this screen.
        mAdapter.loadMoreEnd();
    }

    /**
     * Registers uploaded videos with the server. The loading dialog closes on any answer, after a
     * refresh is started on the success message, or on a network error.
     */
    private void addSituationVideo(List<AddSituationVideoDTO.VideoBean> videoUrlList) {
        AddSituationVideoDTO addSituationVideoDTO = new AddSituationVideoDTO();
        addSituationVideoDTO.setSkiAreasId(mSkiAreasId);
        addSituationVideoDTO.setVideoUrlList(videoUrlList);
        HomeApiClient.addSituationVideo(mContext, addSituationVideoDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                ToastUtil.showShort(mContext, result.getMsg());
                if ("成功".equals(result.getMsg())) {
                    onRefreshListener();
                }
                hideDialogLoading();
            }

            @Override
            public void onError(int reason, String text) {
                super.onError(reason, text);
                hideDialogLoading();
                ToastUtils.showShort(mContext, "网络错误");
            }

        });
    }

    /**
     * Deletes the given ids for the current area. The server message is shown for each answer, and
     * the list reloads only on the success message; no loading dialog is involved.
     */
    private void deleteSituationVideo(List<String> videoIdList) {
        DeleteSituationVideoDTO deleteSituationVideoDTO = new DeleteSituationVideoDTO();
        deleteSituationVideoDTO.setSkiAreasId(mSkiAreasId);
        deleteSituationVideoDTO.setVideoIdList(videoIdList);
        HomeApiClient.deleteSituationVideo(mContext, deleteSituationVideoDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                ToastUtil.showShort(mContext, result.getMsg());
                if ("成功".equals(result.getMsg())) {
                    onRefreshListener();
                }
            }
        });
    }

    /**
     * Last picker result; it is replaced on each successful pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Opens the picker for videos only, allowing one to getGalleryMaxSelectNum() items with a crop
     * ratio of getGalleryAspect_Ratio_x() to getGalleryAspect_Ratio_y(), which are 3 and 2 by
     * default; the result comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    protected void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(getGalleryMaxSelectNum())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .synOrAsy(true) // 压缩：同步 true 或异步 false
                .enableCrop(true)
                .compress(false)
                .glideOverride(160, 160)
                .withAspectRatio(getGalleryAspect_Ratio_x(), getGalleryAspect_Ratio_y())
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Default picker limits; a subclass can change them by overriding the protected getters below.
     */
    private int galleryMaxSelectNum = 9;
    private int mRatio_x = 3, mRatio_y = 2;

    protected int getGalleryAspect_Ratio_x() {
        return mRatio_x;
    }

    protected int getGalleryAspect_Ratio_y() {
        return mRatio_y;
    }

    protected int getGalleryMaxSelectNum() {
        return galleryMaxSelectNum;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's request code is handled; a cancelled pick
        // leaves selectList as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            onActivityResultPicture(selectList, requestCode, resultCode, data);
        }
    }

    private void onActivityResultPicture(List<LocalMedia> resultList, int requestCode, int resultCode, Intent data) {
        readyVideoList(resultList);
    }

    /**
     * Only the first picked video goes on: its path is resolved, it must be mp4, and then, once
     * upload credentials arrive, it is compressed, and the compressed file's path is stored as
     * cutPath on that media item.
     */
    private void readyVideoList(List<LocalMedia> resultList) {

        String path = resultList.get(0).getPath();
        //适配Android Q 视频路径，转换获取真实路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = RxFFmpegUtils.getRealPathFromUri(mContext, path);
        }
        Log.i("===", "cutPath: " + path);
        String prefix = ExtensionNameUtils.getExtensionName(path);
        // Any file whose extension from ExtensionNameUtils is not exactly mp4 is rejected with a
        // toast, and nothing is uploaded.
        if ("mp4".equals(prefix)) {
            // Copied to a new variable because the anonymous callback needs an effectively final
            // value, and path was reassigned above.
            String finalRealPathFromUri = path;
            ReleaseApiClient.getReleasePost(mContext, new CallBack<ReleaseGetPostResult>() {
                @Override
                public void onSuccess(ReleaseGetPostResult result) {
                    // Compression starts only when retcode is 0, a response is present and all
                    // three credential values are non-null; otherwise the flow ends with no dialog
                    // and no message.
                    if (result.getRetcode() == 0) {
                        if (result.getResponse() != null) {
                            String accessKeyId = result.getResponse().getAccessKeyId();
                            String accessKeySecret = result.getResponse().getAccessKeySecret();
                            String securityToken = result.getResponse().getSecurityToken();

                            //压缩
                            if (accessKeyId != null
                                    && accessKeySecret != null
                                    && securityToken != null) {
                                Log.i("carlVideo", "onSuccess: " + finalRealPathFromUri);
                                RxFFmpegUtils.compress(mContext, finalRealPathFromUri, new RxFFmpegUtils.OnCustomEditorListener() {
                                    @Override
                                    public void onSuccess(String cutPath) {

                                        resultList.get(0).setCutPath(cutPath);

                                        // subList(0, 1) passes a one-item view, so
                                        // upLoadVideoToOSS uploads only this video, and its index
                                        // 0 is also the last index.
                                        upLoadVideoToOSS(resultList.subList(0, 1), result.getResponse());

                                    }
                                });
                            }


                        }
                    }
                }
            });
        } else {
            ToastUtils.showShort(mContext, "请选择mp4文件！");
        }
    }

    /**
     * Set during OSS setup, so the cover upload in sendVideoFirstImgToOSS uses the same client as
     * the video upload.
     */
    private OSSClient mOssClient;

    private void upLoadVideoToOSS(final List<LocalMedia> selectMedia, final ReleasePostEntity
            response) {

        // AliOssUploadUtils builds the client from the fetched credentials; the loading dialog
        // opens only after that succeeds and at least one video is present.
        AliOssUploadUtils.setAliOss(mContext, response, new AliOssUploadUtils.OnInitOssSuccessListener() {
            @Override
            public void OnInitOssSuccess(OSSClient ossClient) {
                mOssClient = ossClient;
                if (selectMedia.size() != 0) {
                    showDialogLoading();
                    for (int i = 0; i < selectMedia.size(); i++) {
                        // Each video is uploaded with type 2, while the cover upload below uses
                        // type 1.
                        uploadVideo(ossClient, selectMedia, 2, i);
                    }
                } else {
                    ToastUtils.showShort(mContext, "请选择视频~");
                }
            }
        });

    }

    private void uploadVideo(final OSSClient ossClient, final List<LocalMedia> selectMedia, final int type, final int index) {

        String cutPath = selectMedia.get(index).getCutPath();
        String content = cutPath;
        // The object name joins getTime(), getRandowSix(), a dot and the suffix; for example, a
        // cutPath ending in /out.mp4 gives the suffix mp4.
        String suiffx = content.substring(content.lastIndexOf(".") + 1, content.length());
        NewUploadOSSUtils.beginupload(SnowConditionVideoListActivity.this, ossClient, UploadOSSUtils.getTime() + UploadOSSUtils.getRandowSix() + "." + suiffx, cutPath, type, new NewUploadOSSUtils.uploadSuccess() {
            @Override
            public void success(String result, int position) {
                // Only the upload at the last index goes on to build a cover from result and
                // register it; uploads at other indices end here.
                if (index == selectMedia.size() - 1) {
                    //生成视频第一帧作为封面并上传
                    Bitmap bitmap = BitmapUtils.createVideoThumbnail(result, 640, 480);
                    String path = BitmapUtils.saveBitmap(mContext, bitmap);
                    // The text after the last slash of the saved bitmap path becomes the cover's
                    // object name.
                    String substring = path.substring(path.lastIndexOf("/") + 1, path.length());
                    sendVideoFirstImgToOSS(result, path, substring, 1);
                }

            }

            @Override
            public void error() {
                // A failed video upload closes the loading dialog opened in upLoadVideoToOSS.
                ToastUtil.showShort(mContext, "服务器繁忙!");
                hideDialogLoading();
            }
        });
    }

    /**
     * Uploads the saved cover with mOssClient, then pairs the video URL mPath with the returned
     * cover URL in a one-item list for addSituationVideo, which closes the dialog. If this upload
     * fails, the dialog closes here and nothing is registered.
     */
    private void sendVideoFirstImgToOSS(final String mPath, String path, String substring, final int type) {
        NewUploadOSSUtils.beginupload(SnowConditionVideoListActivity.this, mOssClient, substring, path, type, new NewUploadOSSUtils.uploadSuccess() {
            @Override
            public void success(String result, int position) {
                List<AddSituationVideoDTO.VideoBean> videoBeanList = new ArrayList<>();
                AddSituationVideoDTO.VideoBean videoBean = new AddSituationVideoDTO.VideoBean();
                videoBean.setUrl(mPath);
                videoBean.setHeadImg(result);
                videoBeanList.add(videoBean);
                addSituationVideo(videoBeanList);
            }

            @Override
            public void error() {
                hideDialogLoading();
            }
        });

    }


    @Override
    public void onBackPressed() {
        // Back first leaves a full-screen player if one is showing; the activity closes only when
        // nothing was in full screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses and resumes with the activity, through the GSYVideoManager calls here
        // and in onResume.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player and deletes the picker's cache directory when the screen goes
        // away.
        GSYVideoManager.releaseAllVideos();
        PictureFileUtils.deleteCacheDirFile(this);
    }
}
