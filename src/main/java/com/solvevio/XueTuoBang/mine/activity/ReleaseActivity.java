/*
 * Lets the user compose and publish a community post made of text, an optional title, either
 * images or one video, topic tags and an optional map location. A click on the save view validates
 * the form and then takes one of three paths chosen by isUploadImage. Images go through
 * getReleasePost, which fetches temporary OSS credentials, then upLoadImageToOSS and
 * uploadMediaItem. A video is first compressed, uploaded the same way, and then its extracted
 * cover frame is uploaded too. Posts with no media call sendRelease directly. The steps share
 * mutable fields (credentials, oss, getImageList, fistImageUrl, the selection and tag lists), so
 * sendRelease must only run after the uploads it depends on have filled them.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.allen.library.SuperTextView;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.Config;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.ReleaseApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.picture.activity.BaseCommonPictureSelectorReleaseActivity;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.mine.adapter.ReleaseTagsAdapter;
import com.solvevio.XueTuoBang.mine.dto.GetReleaseTagsDTO;
import com.solvevio.XueTuoBang.mine.dto.ReleaseDTO;
import com.solvevio.XueTuoBang.mine.entity.ReleaseGetPostResult;
import com.solvevio.XueTuoBang.mine.entity.ReleasePicEntity;
import com.solvevio.XueTuoBang.mine.entity.ReleaseTagsResult;
import com.solvevio.XueTuoBang.mine.entity.ReleaseTextEntity;
import com.solvevio.XueTuoBang.mine.entity.ReleaseVideoEntity;
import com.solvevio.XueTuoBang.mine.entity.TopicTagEntity;
import com.solvevio.XueTuoBang.mine.event.CommunityRefreshEventBus;
import com.solvevio.XueTuoBang.mine.event.UploadToOSSEvent;
import com.solvevio.XueTuoBang.utils.BitmapUtils;
import com.solvevio.XueTuoBang.utils.NewUploadOSSUtils;
import com.solvevio.XueTuoBang.utils.RxFFmpegUtils;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.solvevio.XueTuoBang.utils.UploadOSSUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives the picker result through onActivityResultPicture, the map result through
 * onActivityResult and tag clicks through onItemClick, and stores each in fields that
 * controllerPostDTO reads when a post is sent.
 */
public class ReleaseActivity extends BaseCommonPictureSelectorReleaseActivity implements View.OnClickListener, ReleaseTagsAdapter.OnMyTagsItemOnClick {

    public static final String TAG = "ReleaseActivity";

    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 6;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;

    /**
     * Request code that showContacts passes to requestPermissions when any location or phone-state
     * permission is missing.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;
    //图片状态  1为图片  2为视频
    private int isUploadImage;
    //选择标签的类型
    private String fbType;
    //话题ID，标签类型名称
    private String topicId, topicName, tagsId;

    //定位城市
    private String addressName, longitude, latitude;

    final String URL = "http://media-bucket.example/";
    /**
     * Read once when the activity is built. setOss uses it both as the OSS client endpoint and as
     * the source of the Host header.
     */
    final String endpoint = Config.getInstance().getOssEndpoint();

    /**
     * Filled only by a successful getReleasePost response, so setOss must run after that call or
     * the provider gets nulls.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    private TextView mTvTitle;
    private TextView mReleaseSaveTv;
    private LinearLayout mReleaseAddAddressLayout, mFbTagsLayout;
    private TextView mReleaseAddAddressTv;
    private EditText mReleaseSayConetentEdt;
    private EditText mReleaseSayTitleEdt;
    private GridView mFbChoiceTagsGv;
    private TextView release_cancel_tv;

    private ReleaseTagsAdapter releaseTagsAdapter;
    private GetReleaseTagsDTO getReleaseTagsDTO;
    /**
     * Tag list and per-post tag limit from the topic request; biggestTagNum is a numeric string
     * that onItemClick parses on every selection.
     */
    private List<TopicTagEntity> tagVoList;
    private String biggestTagNum;

    private OSS oss;
    private String myFilePath;
    /**
     * Remote URL of the uploaded video cover frame, set in sendVideoFirstImgToOSS and sent as the
     * video node's headImg.
     */
    private String fistImageUrl;
    private String myFirstImagePath;

    private String getOssImageUrl;

    /**
     * URLs reported by upload success callbacks, appended in the order the callbacks arrive;
     * recreated for every upload batch.
     */
    private List<String> getImageList;

    private ReleaseDTO releaseDTO;
    /**
     * Typed as Object so text, picture and video node entities can share one ordered content list.
     */
    private List<Object> releaseObjEntityList;
    private ReleaseTextEntity releaseTextEntity;
    private ReleasePicEntity releasePicEntity;
    private ReleaseVideoEntity releaseVideoEntity;
    /**
     * Base64 of the trimmed title and content text, recomputed on each controllerPostDTO call.
     */
    private String encodedContentStr, encodedTitleStr;
    private String imageName;
    private String lastImageName;

    private TextView tv_select_num;
    /**
     * Changed by the plus and minus clicks; the minus branch never takes it below 1.
     */
    private int maxSelectNum = 9;
    /**
     * After each pick at most one of these two lists is non-empty, since onActivityResultPicture
     * clears both and fills only one.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>();
    private List<LocalMedia> selectMediaVideo = new ArrayList<>();
    /**
     * tagsSelectes holds just the tag id from the intent and is sent for type "2"; tagsSelectList
     * holds the ids picked in the grid for types "0" and "1".
     */
    private List<String> tagsSelectes = new ArrayList<>();
    private List<String> tagsSelectList = new ArrayList<>();

    /**
     * Counts successful uploads in the current batch; upLoadImageToOSS resets it, and the batch is
     * finished when it equals the list size.
     */
    private int isUploadNumber = 0;

    /**
     * All three permissions must be granted. If any one is missing, it shows a toast and requests
     * all three, and it does not open the map during that call. Otherwise it opens MyMapActivity
     * with request code 1, and onActivityResult reads the picked place.
     */
    public void showContacts() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getApplicationContext(), "没有权限,请手动开启定位权限", Toast.LENGTH_SHORT).show();
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, BAIDU_READ_PHONE_STATE);

        } else {
            // 打开地图选择位置
            Intent intent = new Intent(ReleaseActivity.this,
                    MyMapActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void initExtras() {
        // Without an intent, or without these extras, the fields stay null, and later steps such
        // as tagsSelectes.add and the topic request receive null.
        Intent intent = getIntent();
        if (intent != null) {
            fbType = intent.getStringExtra("type");   //类型
            topicId = intent.getStringExtra("topicId");   //话题id
            topicName = intent.getStringExtra("topicName");   //类型名称
            tagsId = intent.getStringExtra("tagsId");   //标签id
        }
    }

    /**
     * Binds the views and click listeners, adjusts the layout to the post type, and starts loading
     * the topic's tags.
     */
    @Override
    protected void initEvent() {
        mReleaseSaveTv = findViewById(R.id.release_save_tv);
        mReleaseAddAddressLayout = findViewById(R.id.release_add_address_layout);
        mReleaseAddAddressTv = findViewById(R.id.release_add_address_tv);
        mFbTagsLayout = findViewById(R.id.fb_tags_layout);
        mReleaseSayConetentEdt = findViewById(R.id.release_say_conetent_edt);
        mReleaseSayTitleEdt = findViewById(R.id.release_say_title_edt);
        mFbChoiceTagsGv = findViewById(R.id.fb_choice_tags_gv);


        mTvTitle = findViewById(R.id.tv_title);
        mReleaseSaveTv.setOnClickListener(this);
        mReleaseAddAddressLayout.setOnClickListener(this);

        mReleaseSayTitleEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
            }
        });

        mReleaseSayConetentEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
            }
        });
        release_cancel_tv = findViewById(R.id.release_cancel_tv);
        release_cancel_tv.setOnClickListener(this);
        tv_select_num = (TextView) findViewById(R.id.tv_select_num);
        // The intent's tag id is stored here so that type "2" posts, whose tag grid is hidden,
        // still send one tag.
        tagsSelectes.add(tagsId);
        // Type "2" hides the tag grid and type "0" hides the title box, which matches
        // isValidateForm requiring a title only for types "1" and "2".
        if ("2".equals(fbType)) {
            mFbTagsLayout.setVisibility(View.GONE);
        } else if ("0".equals(fbType)) {
            mReleaseSayTitleEdt.setVisibility(View.GONE);
        }
        mTvTitle.setText(topicName);
        // Starts the asynchronous tag request; the grid stays empty until its callback runs.
        getSelectTopicCount(topicId);
    }

    /**
     * Posts the topic id and fills the grid only when retcode is 0 and topic data is present. An
     * empty or null tag list hides the whole tag section, while a non-zero retcode leaves the
     * section visible with no adapter.
     */
    private void getSelectTopicCount(String topicId) {
        getReleaseTagsDTO = new GetReleaseTagsDTO();
        getReleaseTagsDTO.setTopicId(topicId);
        ReleaseApiClient.getReleaseTags(this, getReleaseTagsDTO, new CallBack<ReleaseTagsResult>() {

            @Override
            public void onSuccess(ReleaseTagsResult releaseTagsResult) {
                if (0 == releaseTagsResult.getRetcode() && null != releaseTagsResult.getTopicVo()) {
                    tagVoList = releaseTagsResult.getTopicVo().getTagVoList();
                    biggestTagNum = releaseTagsResult.getTopicVo().getBiggestTagNum();
                    if (null != tagVoList && 0 != tagVoList.size()) {
                        releaseTagsAdapter = new ReleaseTagsAdapter(ReleaseActivity.this, tagVoList);
                        mFbChoiceTagsGv.setAdapter(releaseTagsAdapter);
                        releaseTagsAdapter.notifyDataSetChanged();
                        // The listener is attached to the adapter, so tag taps reach onItemClick
                        // with the clicked entity and its text view.
                        releaseTagsAdapter.setOnMyTagsItemOnClick(ReleaseActivity.this);
                    } else {
                        mFbTagsLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Toggles one tag, keeping the entity flag, the view style and tagsSelectList in step.
     * Deselecting removes the id by value. Selecting is allowed only while size + 1 stays within
     * the limit: with the limit "3" and 3 tags chosen, 4 <= 3 fails and the limit toast shows
     * instead.
     */
    @Override
    public void onItemClick(TopicTagEntity tagsVoEntity, int position, TextView tv_tags) {
        if (tagsVoEntity.isSelect()) {
            tagsVoEntity.setSelect(false);
            tv_tags.setBackground(getResources().getDrawable(R.drawable.tags_nor));
            tv_tags.setTextColor(getResources().getColor(R.color.gray_63));
            tagsSelectList.remove(tagsVoEntity.getTagId());
        } else {
            if (tagsSelectList.size() + 1 <= Integer.valueOf(biggestTagNum).intValue()) {
                tagsVoEntity.setSelect(true);
                tv_tags.setBackgroundResource(R.drawable.tags_select);
                tv_tags.setTextColor(getResources().getColor(R.color.white));
                tagsSelectList.add(tagsVoEntity.getTagId());
            } else {
                ToastUtil.showShort(this, "最多可选" + biggestTagNum + "个标签");
            }
        }
    }

    /**
     * Builds a fresh OSS client from the STS credentials on every batch, with 15 s connect and
     * socket timeouts, up to 8 concurrent requests and 2 retries.
     */
    private void setOss() {
        OSSCredentialProvider ossCredentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        conf.setIpWithHeader(java.net.URI.create(endpoint).getAuthority()); // Host 头, 终端为 IP (xtb.server) 时 SDK 需要
        oss = new OSSClient(ReleaseActivity.this, endpoint, ossCredentialProvider, conf);
    }

    /**
     * Uploads item number item of the list. The extension is the text after the last dot, so
     * "/sdcard/a.b/clip.mp4" gives "mp4". The object name is the time, six random characters, the
     * dot and that extension.
     */
    private void uploadMediaItem(List<LocalMedia> selectMediaList, int mediaType, int item) {
        String localMediaPathPath = selectMediaList.get(item).getPath();
        imageName = localMediaPathPath.substring(localMediaPathPath.lastIndexOf(".") + 1,
                localMediaPathPath.length());
        lastImageName = UploadOSSUtils.getTime() + UploadOSSUtils.getRandowSix() + "." + imageName;
        getOssImageUrl = "http://" + "media-bucket"
                + ".example/" + "app/NRuYiLife/"
                + lastImageName;
        NewUploadOSSUtils.beginupload(this, oss, lastImageName, localMediaPathPath, mediaType, new NewUploadOSSUtils.uploadSuccess() {
            @Override
            public void success(String imageString, int isVideo) {
                // Each success raises the shared counter. Only the callback that brings it to the
                // list size goes on to publish, so 3 images publish once, after the third success.
                isUploadNumber = isUploadNumber + 1;
                getImageList.add(imageString);
                //如果为全部上传完了，在执行方法
                if (isUploadNumber == selectMediaList.size()) {
                    setImgeOrVideo(isVideo, mediaType);
                    hideDialogLoading();
                }
            }

            // A failed item does not raise the counter, so the batch never reaches its size and no
            // post is sent for it; the user has to press save again.
            @Override
            public void error() {
                ToastUtil.showShort(ReleaseActivity.this, "服务器繁忙!");
                hideDialogLoading();
            }
        });
    }

    /**
     * Resets the URL list and the client, then starts every item's upload inside the loop without
     * waiting for earlier ones to finish. An empty list only shows a toast.
     */
    private void upLoadImageToOSS(List<LocalMedia> selectMediaList, int isUploadImages) {
        getImageList = new ArrayList<>();
        setOss();
        if (selectMediaList.size() != 0) {
            showDialogLoading("上传中...");
            isUploadNumber = 0;
            for (int item = 0; item < selectMediaList.size(); item++) {
                uploadMediaItem(selectMediaList, isUploadImages, item);
            }
        } else {
            ToastUtils.showShort(ReleaseActivity.this, "请选择视频或者图片或者添加心情");
        }
    }

    /**
     * isVideo is the value the upload helper passes back. A value of 1 publishes at once. A value
     * of 2 first builds a cover from the first video and uploads it, and publishing happens after
     * that. Any other value does nothing.
     */
    private void setImgeOrVideo(int isVideo, int isUploadImages) {
        if (isVideo == 1) {
            // 约束条件 执行发布
            sendRelease();
        } else if (isVideo == 2) {
            Bitmap createVideoThumbnail = createVideoThumbnail(selectMediaVideo.get(0).getPath(), 640, 480);
            //保存 至本地，得到图片的地址，然后上穿地址到 OSSS  上，得到的再去发布
            myFilePath = BitmapUtils.saveBitmap(ReleaseActivity.this, createVideoThumbnail);
            // The cover's object name is the saved file's name after the last slash, so
            // "/data/x/123.jpg" gives "123.jpg".
            myFirstImagePath = myFilePath.substring(myFilePath.lastIndexOf("/") + 1, myFilePath.length());
            sendVideoFirstImgToOSS(myFilePath, myFirstImagePath, isUploadImages);
        }
    }

    /**
     * Dismisses any loading dialog left open by an unfinished upload before the window goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideDialogLoading();
    }

    /**
     * Uploads the saved cover file using the batch media type. It publishes only when the returned
     * URL is non-empty, so an empty result silently stops the flow.
     */
    private void sendVideoFirstImgToOSS(String localMediaPathPath, String videoFirstImageName, int isVideo) {
        NewUploadOSSUtils.beginupload(this, oss, videoFirstImageName, localMediaPathPath, isVideo, new NewUploadOSSUtils.uploadSuccess() {
            @Override
            public void success(String imageString, int isVideo) {
                fistImageUrl = imageString;
                if (!TextUtils.isEmpty(fistImageUrl)) {
                    sendRelease();
                }
            }

            @Override
            public void error() {
                ToastUtil.showShort(ReleaseActivity.this, "服务器繁忙!");
            }
        });
    }

    /**
     * Fetches upload credentials and starts the upload only when retcode is 0 and all three
     * credential values are non-null. In every other case nothing happens and no message is shown.
     */
    private void getReleasePost(List<LocalMedia> selectList, int isUploadImage) {
        ReleaseApiClient.getReleasePost(ReleaseActivity.this, new CallBack<ReleaseGetPostResult>() {
            @Override
            public void onSuccess(ReleaseGetPostResult releaseGetPostResult) {
                if (0 == releaseGetPostResult.getRetcode() && null != releaseGetPostResult.getResponse()) {
                    accessKeyId = releaseGetPostResult.getResponse().getAccessKeyId();
                    accessKeySecret = releaseGetPostResult.getResponse().getAccessKeySecret();
                    securityToken = releaseGetPostResult.getResponse().getSecurityToken();
                    if (accessKeyId != null && accessKeySecret != null && securityToken != null) {
                        upLoadImageToOSS(selectList, isUploadImage);
                    }
                }
            }
        });
    }

    /**
     * Builds the request from the current field state first, so all uploads must already have
     * filled getImageList and fistImageUrl. On retcode 0 it clears the selection and content and
     * leaves the page; any other retcode does nothing.
     */
    private void sendRelease() {
        controllerPostDTO();
        ReleaseApiClient.releasePost(ReleaseActivity.this, releaseDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (0 == result.getRetcode()) {
                    ToastUtils.showShort(ReleaseActivity.this, "发布成功");
                    //清空点击确定添加过的  图片
                    selectMedia.clear();
                    selectMediaVideo.clear();
                    mReleaseSayConetentEdt.setText("");
                    //通知社区页面刷新
                    goNoticeRefreshCommunity();
                }
            }
        });
    }

    /**
     * Posts the refresh event on the default bus before finishing, so subscribers elsewhere in the
     * app can reload the community list.
     */
    private void goNoticeRefreshCommunity() {
        CommunityRefreshEventBus communityRefreshEvent = new CommunityRefreshEventBus();
        communityRefreshEvent.setRefresh(true);
        EventBus.getDefault().post(communityRefreshEvent);
        finish();
    }

    /**
     * Rebuilds the request object and node list from scratch on each call. Base64.DEFAULT adds
     * line breaks to the encoded text, and getBytes uses the platform charset.
     */
    private void controllerPostDTO() {
        releaseObjEntityList = new ArrayList<>();
        releaseDTO = new ReleaseDTO();
        encodedContentStr = Base64.encodeToString(mReleaseSayConetentEdt.getText().toString().trim().getBytes(), Base64.DEFAULT);
        encodedTitleStr = Base64.encodeToString(mReleaseSayTitleEdt.getText().toString().trim().getBytes(), Base64.DEFAULT);

        // Types "0" and "1" send the topic and the grid tags, and type "2" sends an empty topic
        // and the intent tag. Any other type sets neither.
        if ("0".equals(fbType)) {
            releaseDTO.setTopicId(topicId);
            releaseDTO.setTagIdList(tagsSelectList);
        } else if ("1".equals(fbType)) {
            releaseDTO.setTopicId(topicId);
            releaseDTO.setTagIdList(tagsSelectList);
        } else if ("2".equals(fbType)) {
            releaseDTO.setTopicId("");
            releaseDTO.setTagIdList(tagsSelectes);
        }
        releaseDTO.setTitle(encodedTitleStr);
        releaseDTO.setLatitude(latitude);
        releaseDTO.setLongitude(longitude);
        releaseDTO.setSendAddress(addressName);

        // Chooses the article type from the content. Text only gives "1". Images without text give
        // "5", and that branch still adds an empty text node first. For example, text "hi" with 2
        // uploaded images reaches the branch at type "2" with one text node followed by two
        // picture nodes.
        if (!TextUtils.isEmpty(mReleaseSayConetentEdt.getText().toString().trim())
                && selectMedia.size() == 0 && selectMediaVideo.size() == 0) {
            //纯文字
            releaseDTO.setArticleType("1");
            releaseTextEntity = new ReleaseTextEntity();
            releaseTextEntity.setContentNodeType("1");
            releaseTextEntity.setContent(encodedContentStr);
            releaseObjEntityList.add(releaseTextEntity);
            releaseDTO.setContentNodes(releaseObjEntityList);
        } else if (TextUtils.isEmpty(mReleaseSayConetentEdt.getText().toString().trim())
                && selectMedia.size() != 0 && selectMediaVideo.size() == 0) {
            //纯图片
            releaseDTO.setArticleType("5");
            releaseTextEntity = new ReleaseTextEntity();
            releaseTextEntity.setContentNodeType("1");
            releaseTextEntity.setContent(encodedContentStr);
            releaseObjEntityList.add(releaseTextEntity);
            releaseDTO.setContentNodes(releaseObjEntityList);
            releasePicEntity = new ReleasePicEntity();

            if (getImageList.size() != 0) {
                for (int i = 0; i < getImageList.size(); i++) {
                    releasePicEntity = new ReleasePicEntity();
                    releasePicEntity.setContentNodeType("2");
                    //这获取多张图片
                    releasePicEntity.setUrl(getImageList.get(i));
                    releaseObjEntityList.add(releasePicEntity);
                }
            }
            releaseDTO.setContentNodes(releaseObjEntityList);
        } else if (selectMedia.size() == 0 && selectMediaVideo.size() != 0) {
            //视屏
            releaseDTO.setArticleType("6");
            releaseTextEntity = new ReleaseTextEntity();
            releaseTextEntity.setContentNodeType("1");
            releaseTextEntity.setContent(encodedContentStr);
            releaseObjEntityList.add(releaseTextEntity);
            releaseDTO.setContentNodes(releaseObjEntityList);
            releaseVideoEntity = new ReleaseVideoEntity();
            releaseVideoEntity.setContentNodeType("3");
            if (getImageList.size() != 0) {
                //这获取一张视频图片
                releaseVideoEntity.setUrl(getImageList.get(0));
            }
            // The video node carries the uploaded video URL together with the cover URL from the
            // separate cover upload.
            releaseVideoEntity.setHeadImg(fistImageUrl);
            releaseObjEntityList.add(releaseVideoEntity);
            releaseDTO.setContentNodes(releaseObjEntityList);
        } else if (!TextUtils.isEmpty(mReleaseSayConetentEdt.getText().toString().trim())
                && selectMedia.size() != 0 && selectMediaVideo.size() == 0) {
            //图文
            releaseDTO.setArticleType("2");
            releaseTextEntity = new ReleaseTextEntity();
            releaseTextEntity.setContentNodeType("1");
            releaseTextEntity.setContent(encodedContentStr);
            releaseObjEntityList.add(releaseTextEntity);
            releaseDTO.setContentNodes(releaseObjEntityList);

            if (null != getImageList && 0 != getImageList.size()) {
                for (int i = 0; i < getImageList.size(); i++) {
                    releasePicEntity = new ReleasePicEntity();
                    releasePicEntity.setContentNodeType("2");
                    //这获取多张图片
                    releasePicEntity.setUrl(getImageList.get(i));
                    releaseObjEntityList.add(releasePicEntity);
                }
            }
            releaseDTO.setContentNodes(releaseObjEntityList);
        } else if (!TextUtils.isEmpty(mReleaseSayConetentEdt.getText().toString().trim())
                && selectMedia.size() == 0 && selectMediaVideo.size() != 0) {
            releaseDTO.setArticleType("2");
            releaseTextEntity = new ReleaseTextEntity();
            releaseVideoEntity = new ReleaseVideoEntity();
            releaseTextEntity.setContentNodeType("1");
            releaseTextEntity.setContent(encodedContentStr);
            releaseObjEntityList.add(releaseTextEntity);
            releaseDTO.setContentNodes(releaseObjEntityList);
            if (getImageList.size() != 0) {
                //这获取一张视频图片
                releaseVideoEntity.setUrl(getImageList.get(0));
            }
            releaseVideoEntity.setContentNodeType("3");
            releaseVideoEntity.setTime("");
            releaseVideoEntity.setHeadImg(fistImageUrl);
            releaseObjEntityList.add(releaseVideoEntity);
            releaseDTO.setContentNodes(releaseObjEntityList);
        }
    }


    /**
     * 取视频的一帧作为缩略图
     *
     * @param videoPath 视频的路径
     * @param width     未使用
     * @param height    未使用
     * @return 视频缩略图，失败时为 null
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String videoPath, int width, int height) {
        Bitmap bitmap = null;
        // 获取视频的缩略图
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Any argument or runtime error from the retriever yields null instead of a bitmap.
        try {
            // From API 14 the overload with a header map is used, which accepts a local path (here
            // the compressed video) or a network URL. getFrameAtTime() with no argument returns a
            // representative frame.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(videoPath, new HashMap<String, String>());
            } else {
                retriever.setDataSource(videoPath);
            }
            // With no time argument the retriever chooses a representative frame itself.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs after the early returns in the catch blocks as well, and swallows its own
            // exception so the release step cannot replace the result.
            try {
                retriever.release();
            } catch (Exception ex) {
            }
        }
        return bitmap;
    }

    /**
     * The content check comes first, so an empty post shows only that toast. A title is required
     * for types "1" and "2", and type "0" hides its title box.
     */
    private boolean isValidateForm() {
        if (TextUtils.isEmpty(mReleaseSayConetentEdt.getText().toString().trim())
                && selectMedia.size() == 0
                && selectMediaVideo.size() == 0) {
            ToastUtils.showShort(ReleaseActivity.this, "发布内容不能为空");
            return false;
        }
        if ("1".equals(fbType) || "2".equals(fbType)) {
            if (TextUtils.isEmpty(mReleaseSayTitleEdt.getText().toString().trim())) {
                ToastUtils.showShort(ReleaseActivity.this, "文章标题不能为空");
                return false;
            }
        }
        return true;

    }

    /**
     * Dispatches by view id. The plus and minus cases change the count shown in tv_select_num, and
     * minus stops at 1, so pressing it at 1 keeps 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.plus:
                maxSelectNum++;
                tv_select_num.setText(maxSelectNum + "");
                break;

            case R.id.minus:
                if (maxSelectNum > 1)
                    maxSelectNum--;
                tv_select_num.setText(maxSelectNum + "");
                break;

            case R.id.release_save_tv:
                //发布
                if (isValidateForm()) {
                    // isUploadImage 1 fetches credentials and uploads the images. A value of 2
                    // compresses the video first. A value of 0 means no media, so the post is sent
                    // at once.
                    if (isUploadImage == 1) {
                        //先获取OSS凭证并上传，成功后再发布
                        getReleasePost(selectMedia, 1);
                    } else if (isUploadImage == 2) {
                        //Android 10 及以上先把路径转为真实文件路径再压缩; 查不到路径时与压缩失败一样提示
                        String videoPath = Build.VERSION.SDK_INT >= 29 ? RxFFmpegUtils.getRealPathFromUri(mContext, selectMediaVideo.get(0).getPath()) : selectMediaVideo.get(0).getPath();
                        if (videoPath == null) {
                            ToastUtils.showShort(ReleaseActivity.this, "换个视频试试");
                            // Leaves the switch without compressing or uploading when no usable
                            // path is found.
                            break;
                        }
                        RxFFmpegUtils.compress(this, videoPath, new RxFFmpegUtils.OnCustomEditorListener() {
                            @Override
                            public void onSuccess(String currentPath) {
                                // Replaces the picked path with the compressed file, so the upload
                                // and the later thumbnail both use the compressed video.
                                selectMediaVideo.get(0).setPath(currentPath);
                                getReleasePost(selectMediaVideo, 2);
                            }
                        });
                    } else {
                        sendRelease();
                    }
                }
                break;

            case R.id.release_add_address_layout:
                // Runtime permission checks apply from API 23 on; older versions open the map
                // directly with the same request code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    showContacts();
                } else {
                    Intent intent = new Intent(ReleaseActivity.this, MyMapActivity.class);
                    startActivityForResult(intent, 1);
                }
                break;

            case R.id.release_cancel_tv:
                ReleaseActivity.this.finish();
                break;
        }
    }

    /**
     * Result code 30 marks a place picked on the map, and its three extras become the location
     * sent with the post. The address label is refreshed whenever a name is stored, including one
     * kept from an earlier pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 30) {
            addressName = data.getExtras().getString("addressName").toString();
            longitude = data.getExtras().getString("longitude").toString();
            latitude = data.getExtras().getString("latitude").toString();
        }
        if (!TextUtils.isEmpty(addressName)) {
            mReleaseAddAddressTv.setText(addressName);
        }
    }

    /**
     * Lets the picker offer both images and videos, and onActivityResultPicture later splits them.
     */
    @Override
    protected int getPictureMimeType() {
        return PictureMimeType.ofAll();

    }

    /**
     * Each pick replaces the previous selection. The whole list goes to images or to videos based
     * only on the first item's MIME prefix, e.g. "image/jpeg" gives "image". An empty pick resets
     * isUploadImage to 0.
     */
    @Override
    protected void onActivityResultPicture(List<LocalMedia> selectList) {
        selectMedia.clear();
        selectMediaVideo.clear();
        isUploadImage = 0;
        if (selectList.size() > 0) {
            // Takes the part before the slash, so "video/mp4" gives "video". Any prefix other than
            // "image" sends the list down the video path.
            String PictureType = selectList.get(0).getPictureType().split("/")[0];
            if ("image".equals(PictureType)) {
                //Media     图片==1 视频==2
                selectMedia.addAll(selectList);
                isUploadImage = 1;
            } else {
                selectMediaVideo.addAll(selectList);
                isUploadImage = 2;
            }
        }

    }

    /**
     * Wraps the base context so that only AUDIO_SERVICE lookups go to the application context,
     * while every other service comes from the normal chain.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        ContextWrapper contextWrapper = new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        };
        super.attachBaseContext(contextWrapper);
    }

    /**
     * Layout that the base class inflates; it must contain every view id that initEvent looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_release;
    }

    /**
     * Returns true for every title bar passed in.
     */
    @Override
    protected boolean isNoShowTitleBar(SuperTextView stv) {
        return true;
    }


    /**
     * Receives UploadToOSSEvent posts on the default bus while the activity is registered; the
     * body takes no action.
     */
    @Subscribe
    public void onEventMainThread(UploadToOSSEvent uploadToOSSEvent) {
    }
}
