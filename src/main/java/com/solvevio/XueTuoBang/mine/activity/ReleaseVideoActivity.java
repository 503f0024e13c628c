/*
 * Lets the user write a post with a title, body text, picked images or one video, an optional map
 * location and topic tags, and then publishes it. The picker result sorts the selection into an
 * image list or a video list and records which kind was chosen. On save the form is checked, a
 * video is first compressed, and then upload credentials are fetched and every item is uploaded.
 * For a video its first frame is also uploaded. controllerPostDTO then builds the request from the
 * uploaded addresses and the current fields. A successful publish posts a community refresh event
 * and closes the screen.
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

/*
 * @Describe: 发布视频页面
 */
public class ReleaseVideoActivity extends BaseCommonPictureSelectorReleaseActivity implements View.OnClickListener, ReleaseTagsAdapter.OnMyTagsItemOnClick {
    /**
     * Prefix joined with a fixed folder and each generated object name in uploadMediaToOss; the
     * post itself carries the addresses that the upload callbacks return.
     */
    final String URL = "http://media-bucket.oss.example/";//oss的图片连接
    /**
     * Read once when the activity is constructed; setOss passes it to the client and also derives
     * the Host header from its authority.
     */
    final String endpoint = Config.getInstance().getOssEndpoint();// oss所在地区
    public static final String TAG = "ReleaseVideoActivity";
    private TextView release_cancel_tv;
    private TextView mReleaseSaveTv;
    private LinearLayout mReleaseAddAddressLayout;
    private TextView mReleaseAddAddressTv;
    private LinearLayout mFbTagsLayout;//标签的布局
    private LinearLayout ll_des_layout;//话题描述的布局
    private LinearLayout ll_title_layout;//话题标题的布局
    private EditText mReleaseSayConetentEdt;
    private EditText mReleaseSayTitleEdt;
    private GridView mFbChoiceTagsGv;
    private TextView mTvTitle;
    /**
     * Replaced by setOss at the start of every upload batch, so each batch uses the credentials
     * fetched just before it.
     */
    private OSS oss;
    //最大的选择数
    private int maxSelectNum = 9;
    //设置sts临时授权码
    private String accessKeyId;
    /**
     * These three are filled only by getReleasePost, and an upload batch starts only when all
     * three are non-null.
     */
    private String accessKeySecret;
    private String securityToken;
    //地图选中的名字
    private String addressName;
    /**
     * longitude and latitude are kept as the strings returned by the map screen and copied into
     * the request unparsed.
     */
    private String longitude;//经度
    private String latitude;//纬度

    /**
     * Written in setImgeOrVideo after the first frame is saved; the name field below is the part
     * after the last slash and is used as the object key.
     */
    private String myFilePath;//视频第一帧的路径
    private String myFirstImagePath;//视频第一帧的图片名字

    /**
     * After each picker result at most one of these two lists is non-empty, because
     * onActivityResultPicture clears both and then fills one.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>();
    private List<LocalMedia> selectMediaVideo = new ArrayList<>();
    private List<TopicTagEntity> tagVoList;
    private ReleaseDTO releaseDTO;
    /**
     * Set only by onActivityResultPicture and read by the save click to choose between the image
     * upload, the video compression path and a plain text publish.
     */
    private int isUploadImage;//有视频 是2 有图片 是1 啥也没选是0

    private TextView tv_select_num;
    /**
     * Recreated for each upload batch and filled with the addresses passed to the success
     * callbacks, in the order those callbacks arrive.
     */
    private List<String> getImageList;
    private ReleaseTextEntity releaseTextEntity;
    private ReleasePicEntity releasePicEntity;
    private ReleaseVideoEntity releaseVideoEntity;
    /**
     * Rebuilt on every controllerPostDTO call, so the content nodes never carry over from an
     * earlier attempt.
     */
    private List<Object> releaseObjEntityList;

    private String encodedContentStr;
    private String encodedTitleStr;
    private ReleaseTagsAdapter releaseTagsAdapter;
    private GetReleaseTagsDTO getReleaseTagsDTO;
    //接下来的参数由上一个页面传递过来
    private String fbType;//发布类型
    private String topicId;//话题id
    private String topicName;//话题名
    /**
     * Added to tagsSelectes once in initEvent; a null extra is added as a null entry.
     */
    private String tagsId;//话题标签id
    /**
     * Stays null until the tag request succeeds, and onItemClick parses it as an integer.
     */
    private String biggestTagNum;//最大可选标签数
    private List<String> tagsSelectes = new ArrayList<>();//标签集合
    private List<String> tagsSelectList = new ArrayList<>();//选中的

    //申请定位的回掉码
    private static final int BAIDU_READ_PHONE_STATE = 100;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 6;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;

    /**
     * android6.0以上需要动态申请权限
     */
    public void showContacts() {
        if ((ActivityCompat.checkSelfPermission(ReleaseVideoActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) &&
                (ActivityCompat.checkSelfPermission(ReleaseVideoActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) &&
                (ActivityCompat.checkSelfPermission(ReleaseVideoActivity.this, android.Manifest.permission.READ_PHONE_STATE) ==
                        PackageManager.PERMISSION_GRANTED)) {
            startActivityForResult(new Intent(ReleaseVideoActivity.this, MyMapActivity.class), 1);

        } else {

            Toast.makeText(getApplicationContext(), "没有权限,请手动开启定位权限", Toast.LENGTH_SHORT).show();
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义)
            ActivityCompat.requestPermissions(ReleaseVideoActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_PHONE_STATE},
                    BAIDU_READ_PHONE_STATE);
        }
    }

    @Override
    protected void initExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            fbType = intent.getStringExtra("type");
            topicId = intent.getStringExtra("topicId");
            topicName = intent.getStringExtra("topicName");
            tagsId = intent.getStringExtra("tagsId");
        }
    }

    @Override
    protected int getPictureMimeType() {
        // Limits the media picker configured by the base class to video.
        return PictureMimeType.ofVideo();
    }

    @Override
    protected void initEvent() {
        mReleaseSaveTv = findViewById(R.id.release_save_tv);
        mReleaseAddAddressLayout = findViewById(R.id.release_add_address_layout);
        mReleaseAddAddressTv = findViewById(R.id.release_add_address_tv);
        mFbTagsLayout = findViewById(R.id.fb_tags_layout);
        ll_des_layout = findViewById(R.id.ll_des_layout);
        ll_title_layout = findViewById(R.id.ll_title_layout);
        mReleaseSayConetentEdt = findViewById(R.id.release_say_conetent_edt);
        mReleaseSayTitleEdt = findViewById(R.id.release_say_title_edt);
        mFbChoiceTagsGv = findViewById(R.id.fb_choice_tags_gv);
        mTvTitle = findViewById(R.id.tv_title);
        mReleaseSaveTv.setOnClickListener(this);
        mReleaseAddAddressLayout.setOnClickListener(this);
        // 发布标题内容监听
        mReleaseSayTitleEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 发布正文内容监听
        mReleaseSayConetentEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.release_cancel_tv).setOnClickListener(this);
        tv_select_num = findViewById(R.id.tv_select_num);
        // For types other than "1", this single passed id is the tag list that controllerPostDTO
        // sends.
        tagsSelectes.add(tagsId);//添加话题标签id
        if ("2".equals(fbType)) {
            mFbTagsLayout.setVisibility(View.GONE);
        } else if ("0".equals(fbType)) {
            mReleaseSayTitleEdt.setVisibility(View.GONE);
            mFbTagsLayout.setVisibility(View.GONE);
            ll_title_layout.setVisibility(View.GONE);
            ll_des_layout.setVisibility(View.GONE);
        }
        mTvTitle.setText(topicName);
        // The grid stays empty until this request returns; until then biggestTagNum is null.
        getSelectTopicCount(topicId);
    }

    /**
     * On retcode 0 with a topic present, stores the tag list and the maximum count. An empty or
     * null list hides the tag area, while a non-empty one gets an adapter that reports clicks back
     * to onItemClick. A non-zero retcode or a missing topic changes nothing.
     */
    private void getSelectTopicCount(String topicId) {
        getReleaseTagsDTO = new GetReleaseTagsDTO();
        getReleaseTagsDTO.setTopicId(topicId);
        ReleaseApiClient.getReleaseTags(this, getReleaseTagsDTO, new CallBack<ReleaseTagsResult>() {
            @Override
            public void onSuccess(ReleaseTagsResult releaseTagsResult) {
                int retcode = releaseTagsResult.getRetcode();
                if (retcode == 0) {
                    if (releaseTagsResult.getTopicVo() != null) {
                        tagVoList = releaseTagsResult.getTopicVo().getTagVoList();
                        biggestTagNum = releaseTagsResult.getTopicVo().getBiggestTagNum();//最大可选标签数
                        if (tagVoList == null || tagVoList.size() == 0) {
                            mFbTagsLayout.setVisibility(View.GONE);
                        } else {
                            releaseTagsAdapter = new ReleaseTagsAdapter(ReleaseVideoActivity.this, tagVoList);
                            mFbChoiceTagsGv.setAdapter(releaseTagsAdapter);
                            releaseTagsAdapter.notifyDataSetChanged();
                            releaseTagsAdapter.setOnMyTagsItemOnClick(ReleaseVideoActivity.this);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(TopicTagEntity entity, int position, TextView tvTag) {
        if (entity.isSelect()) {
            entity.setSelect(false);
            tvTag.setBackground(getResources().getDrawable(R.drawable.tags_nor));
            tvTag.setTextColor(getResources().getColor(R.color.gray_63));
            //移除
            tagsSelectList.remove(entity.getTagId());
        } else {
            //判断当前选择的标签数跟最大的选择数 如果当前标签数+1 <=最大可选择标签数 就只选中
            if (tagsSelectList.size() + 1 <= Integer.valueOf(biggestTagNum)) {
                entity.setSelect(true);
                tvTag.setBackgroundResource(R.drawable.tags_select);
                tvTag.setTextColor(getResources().getColor(R.color.white));
                tagsSelectList.add(entity.getTagId());
            } else {
                ToastUtil.showShort(ReleaseVideoActivity.this, "最多可选" + biggestTagNum + "个标签");
            }
        }
    }

    /**
     * 设置上传
     */
    private void setOss() {
        // 使用STS方式初始化OSSClient
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        conf.setIpWithHeader(java.net.URI.create(endpoint).getAuthority()); // Host 头, 终端为 IP (xtb.server) 时 SDK 需要
        oss = new OSSClient(this, endpoint, credentialProvider, conf);
    }

    /**
     * The name fields below are overwritten for every item; each upload call reads its own name
     * before the loop moves on.
     */
    private String imageName;

    private String lastImageName;//打开相册上传的时上传的OSS名字
    /**
     * Counts successful upload callbacks in the current batch; upLoadImageToOSS resets it to 0
     * before starting.
     */
    private int isUploadNumber = 0;
    private String getOssImageUrl;//上传之后的图片OSS地址

    /**
     * Clears the address list, rebuilds the client and starts one upload per item without waiting
     * between them. Completion is detected in the callbacks by counting. An empty list only shows
     * a toast and starts nothing.
     */
    private void upLoadImageToOSS(List<LocalMedia> selectMedia, int imgVDFlag) {
        getImageList = new ArrayList<>();
        setOss();
        if (selectMedia.size() != 0) {
            showDialogLoading("上传中...");
            isUploadNumber = 0;

            //上传
            for (int i = 0; i < selectMedia.size(); i++) {
                uploadMediaToOss(selectMedia, imgVDFlag, i);
            }
        } else {
            ToastUtils.showShort(this, "请选择视频或者图片或者添加心情");
        }
    }

    /**
     * 上传到OSS
     *
     * @param selectMedia
     * @param imgVDFlag
     * @param i
     */
    private void uploadMediaToOss(List<LocalMedia> selectMedia, int imgVDFlag, int i) {
        //获取到即将上传到oss的图片的路径
        String fileUrl = selectMedia.get(i).getPath();
        //获取图片后缀名
        imageName = fileUrl.substring(fileUrl.lastIndexOf(".") + 1, fileUrl.length());
        lastImageName = UploadOSSUtils.getTime() + UploadOSSUtils.getRandowSix() + "." + imageName;
        getOssImageUrl = URL + "app/NRuYiLife/" + lastImageName;
        NewUploadOSSUtils.beginupload(this, oss, lastImageName, fileUrl, imgVDFlag, new NewUploadOSSUtils.uploadSuccess() {
            @Override
            public void success(String shopAddress, int flag) {
                isUploadNumber++;
                getImageList.add(shopAddress);
                if (isUploadNumber == selectMedia.size()) {
                    setImgeOrVideo(flag, imgVDFlag);
                    hideDialogLoading();
                }
            }

            @Override
            public void error() {
                ToastUtil.showShort(ReleaseVideoActivity.this, "服务器繁忙!");
                hideDialogLoading();
            }
        });
    }

    /**
     * Flag 1 publishes at once. Flag 2 reads a frame from the first video, whose path by now
     * points to the compressed output, saves it through BitmapUtils and uploads that image before
     * publishing. The width and height passed here are ignored by createVideoThumbnail.
     */
    private void setImgeOrVideo(int flag, int imgVDFlag) {
        if (flag == 1) {
            //直接发布
            sendRelease();
        } else if (flag == 2) {
            //先上传视频的第一帧到oss
            Bitmap mMedia = createVideoThumbnail(selectMediaVideo.get(0).getPath(), 640, 480);
            myFilePath = BitmapUtils.saveBitmap(ReleaseVideoActivity.this, mMedia);
            myFirstImagePath = myFilePath.substring(myFilePath.lastIndexOf("/") + 1, myFilePath.length());
            sendVideoFirstImgToOSS(myFilePath, myFirstImagePath, imgVDFlag);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideDialogLoading();
    }

    private String fistImageUrl;//视频的第一帧

    /**
     * Publishes only when the returned address is non-empty, and that address becomes the video's
     * head image. On error only a toast is shown, because the loading dialog was already closed
     * when the video upload finished.
     */
    private void sendVideoFirstImgToOSS(String myFilePath, String myFirstImagePath, int imgVDFlag) {
        NewUploadOSSUtils.beginupload(this, oss, myFirstImagePath, myFilePath, imgVDFlag, new NewUploadOSSUtils.uploadSuccess() {
            @Override
            public void success(String shopAddress, int flag) {
                fistImageUrl = shopAddress;
                if (!TextUtils.isEmpty(fistImageUrl)) {
                    sendRelease();
                }
            }

            @Override
            public void error() {
                ToastUtil.showShort(ReleaseVideoActivity.this, "服务器繁忙!");
            }
        });
    }

    /**
     * Fetches temporary upload credentials and starts the upload only when the retcode is 0, the
     * response is present and all three values are non-null. In every other case nothing happens
     * and no message is shown.
     */
    private void getReleasePost(List<LocalMedia> selectMedia, int flag) {
        ReleaseApiClient.getReleasePost(this, new CallBack<ReleaseGetPostResult>() {
            @Override
            public void onSuccess(ReleaseGetPostResult releaseGetPostResult) {
                int retcode = releaseGetPostResult.getRetcode();
                if (retcode == 0) {
                    if ((releaseGetPostResult.getResponse() != null)) {
                        accessKeyId = releaseGetPostResult.getResponse().getAccessKeyId();
                        accessKeySecret = releaseGetPostResult.getResponse().getAccessKeySecret();
                        securityToken = releaseGetPostResult.getResponse().getSecurityToken();
                        if (accessKeyId != null && accessKeySecret != null && securityToken != null) {
                            upLoadImageToOSS(selectMedia, flag);
                        }
                    }
                }
            }
        });
    }

    /***
     *发布
     */
    private void sendRelease() {
        controllerPostDTO();
        ReleaseApiClient.releasePost(this, releaseDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                int retcode = result.getRetcode();
                if (retcode == 0) {
                    ToastUtils.showShort(ReleaseVideoActivity.this, "发布成功");
                    selectMedia.clear();
                    selectMediaVideo.clear();
                    mReleaseSayConetentEdt.setText("");
                    //发布成功需要返回到对应的列表，然后刷新
                    goNoticeRefreshCommunity();
                } else {
                    ToastUtils.showShort(ReleaseVideoActivity.this, result.getMsg());
                    ReleaseVideoActivity.this.finish();
                }
            }
        });
    }

    /**
     * Broadcasts a refresh flag on the default EventBus for the community list to pick up, then
     * closes this screen.
     */
    private void goNoticeRefreshCommunity() {
        CommunityRefreshEventBus communityRefreshEventBus = new CommunityRefreshEventBus();
        communityRefreshEventBus.setRefresh(true);//通知社区列表刷新
        EventBus.getDefault().post(communityRefreshEventBus);
        ReleaseVideoActivity.this.finish();
    }


    /**
     * Encodes the trimmed body and title as Base64 of the string's default-charset bytes.
     * Base64.DEFAULT wraps lines and ends the output with a newline, so "hi" becomes "aGk=\n". It
     * then fills the topic, tags, location and an article type with its content nodes.
     */
    private void controllerPostDTO() {
        releaseObjEntityList = new ArrayList<>();
        releaseDTO = new ReleaseDTO();
        String contentStr = mReleaseSayConetentEdt.getText().toString().trim();
        byte[] bytesConetent = contentStr.getBytes();
        encodedContentStr = Base64.encodeToString(bytesConetent, Base64.DEFAULT);

        String titleStr = mReleaseSayTitleEdt.getText().toString().trim();
        byte[] bytesTiltle = titleStr.getBytes();
        encodedTitleStr = Base64.encodeToString(bytesTiltle, Base64.DEFAULT);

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
        // Type "1" sends the tags picked in the grid; any other type, such as "0" whose tag grid is
        // hidden, sends tagsSelectes, which holds only the tagsId passed in by the previous page.
        if (!"1".equals(fbType)) {
            releaseDTO.setTagIdList(tagsSelectes);
        }
        releaseDTO.setTitle(encodedTitleStr);
        releaseDTO.setLatitude(latitude);
        releaseDTO.setLongitude(longitude);
        releaseDTO.setSendAddress(addressName);
        /**发布可能性
         * 图片 ： 标题  文字内容  图片
         * 视频 ： 标题 文字内容  头像 ，视频地址
         * 文字 ： 标题 文字内容
         * */
        if (!TextUtils.isEmpty(mReleaseSayConetentEdt.getText().toString().trim())
                && selectMedia.size() == 0 && selectMediaVideo.size() == 0) {
            releaseDTO.setArticleType("1");//仅文字
            releaseTextEntity = new ReleaseTextEntity();
            releaseTextEntity.setContentNodeType("1");
            releaseTextEntity.setContent(encodedContentStr);
            releaseObjEntityList.add(releaseTextEntity);
            releaseDTO.setContentNodes(releaseObjEntityList);
        } else if (TextUtils.isEmpty(mReleaseSayConetentEdt.getText().toString().trim())
                && selectMedia.size() != 0 && selectMediaVideo.size() == 0) {
            // Images without body text still start with a text node whose content is the encoding
            // of an empty string, followed by one image node per uploaded address.
            releaseDTO.setArticleType("5");//仅图片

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
                    releasePicEntity.setUrl(getImageList.get(i));
                    releaseObjEntityList.add(releasePicEntity);
                }
            }
            releaseDTO.setContentNodes(releaseObjEntityList);

        } else if (selectMedia.size() == 0 && selectMediaVideo.size() != 0) {
            releaseDTO.setArticleType("6");//仅视频

            releaseTextEntity = new ReleaseTextEntity();
            releaseTextEntity.setContentNodeType("1");
            releaseTextEntity.setContent(encodedContentStr);
            releaseObjEntityList.add(releaseTextEntity);
            releaseDTO.setContentNodes(releaseObjEntityList);

            releaseVideoEntity = new ReleaseVideoEntity();
            releaseVideoEntity.setContentNodeType("3");
            if (getImageList.size() != 0) {
                releaseVideoEntity.setUrl(getImageList.get(0));
            }

            releaseVideoEntity.setHeadImg(fistImageUrl);
            releaseObjEntityList.add(releaseVideoEntity);
            releaseDTO.setContentNodes(releaseObjEntityList);
        } else if (!TextUtils.isEmpty(mReleaseSayConetentEdt.getText().toString().trim())
                && selectMedia.size() != 0 && selectMediaVideo.size() == 0) {
            // Text node first, then one image node per uploaded address, keeping the order in
            // which the upload callbacks arrived.
            releaseDTO.setArticleType("2");//文字+图片
            releaseTextEntity = new ReleaseTextEntity();
            releaseTextEntity.setContentNodeType("1");
            releaseTextEntity.setContent(encodedContentStr);
            releaseObjEntityList.add(releaseTextEntity);
            releaseDTO.setContentNodes(releaseObjEntityList);
            if (getImageList != null && getImageList.size() != 0) {
                for (int i = 0; i < getImageList.size(); i++) {
                    releasePicEntity = new ReleasePicEntity();
                    releasePicEntity.setContentNodeType("2");
                    releasePicEntity.setUrl(getImageList.get(i));
                    releaseObjEntityList.add(releasePicEntity);
                }
            }
            releaseDTO.setContentNodes(releaseObjEntityList);
        } else if (!TextUtils.isEmpty(mReleaseSayConetentEdt.getText().toString().trim())
                && selectMedia.size() == 0 && selectMediaVideo.size() != 0) {
            releaseDTO.setArticleType("2");//文字+视频
            releaseTextEntity = new ReleaseTextEntity();
            releaseVideoEntity = new ReleaseVideoEntity();
            releaseTextEntity.setContentNodeType("1");
            releaseTextEntity.setContent(encodedContentStr);
            releaseObjEntityList.add(releaseTextEntity);
            releaseDTO.setContentNodes(releaseObjEntityList);
            if (getImageList.size() != 0) {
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
     * 读取视频的一帧，宽高参数不参与处理
     *
     * @param filePath 被读取缩略图的文件路径
     */
    @TargetApi(14)
    private Bitmap createVideoThumbnail(String filePath, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                // On API 14 and above the path is passed with an empty header map.
                retriever.setDataSource(filePath, new HashMap<String, String>());
            } else {
                retriever.setDataSource(filePath);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;
    }

    /**
     * Needs body text or at least one picked item. A title is also required for types "1" and "2";
     * type "0" hides the title field, so it is not checked.
     */
    private boolean isValidateForm() {
        if (TextUtils.isEmpty(mReleaseSayConetentEdt.getText().toString().trim())
                && selectMedia.size() == 0 && selectMediaVideo.size() == 0) {
            ToastUtils.showShort(this, "发布内容不能为空");
            return false;
        }

        if ("1".equals(fbType) || "2".equals(fbType)) {
            if (TextUtils.isEmpty(mReleaseSayTitleEdt.getText().toString().trim())) {
                ToastUtils.showShort(this, "文章标题不能为空");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {  //点击事件处理
            case R.id.release_save_tv:
                if (isValidateForm()) {//判断是否有效
                    if (isUploadImage == 1) {//选择了图片
                        getReleasePost(selectMedia, 1);
                    } else if (isUploadImage == 2) {//选择了视频
                        //先压缩视频; 查不到真实路径时与压缩失败一样提示
                        String videoPath = Build.VERSION.SDK_INT >= 29 ? RxFFmpegUtils.getRealPathFromUri(mContext, selectMediaVideo.get(0).getPath()) : selectMediaVideo.get(0).getPath();
                        if (videoPath == null) {
                            ToastUtils.showShort(ReleaseVideoActivity.this, "换个视频试试");
                            break;
                        }
                        RxFFmpegUtils.compress(ReleaseVideoActivity.this, videoPath,
                                new RxFFmpegUtils.OnCustomEditorListener() {
                                    @Override
                                    public void onSuccess(String outPath) {
                                        selectMediaVideo.get(0).setPath(outPath);
                                        getReleasePost(selectMediaVideo, 2);
                                    }
                                });
                    } else {
                        sendRelease();
                    }
                }
                break;

            case R.id.release_add_address_layout:
                if (Build.VERSION.SDK_INT >= 23) {
                    showContacts();
                } else {
                    startActivityForResult(new Intent(ReleaseVideoActivity.this, MyMapActivity.class), 1);
                }

                break;

            case R.id.plus:
                maxSelectNum++;
                tv_select_num.setText(maxSelectNum + "");
                break;

            case R.id.minus:
                // Keeps the count from dropping below 1; the label is refreshed even when the
                // value does not change.
                if (maxSelectNum > 1) {
                    maxSelectNum--;
                }
                tv_select_num.setText(maxSelectNum + "");
                break;
            case R.id.release_cancel_tv:
                finish();
                break;
        }
    }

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

    @Override
    protected void onActivityResultPicture(List<LocalMedia> selectList) {
        selectMedia.clear();
        selectMediaVideo.clear();
        isUploadImage = 0;
        if (selectList.size() > 0) {
            String substring = selectList.get(0).getPictureType().split("/")[0];
            if ("image".equals(substring)) {
                selectMedia.addAll(selectList);
                isUploadImage = 1;
            } else {
                selectMediaVideo.addAll(selectList);
                isUploadImage = 2;
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(UploadToOSSEvent userEvent) {

    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base class for this screen.
        return R.layout.activity_release;
    }

    @Override
    protected boolean isNoShowTitleBar(SuperTextView superTextView) {
        return true;
    }
}
