/*
 * Shows the signed-in user's own profile page: a header with avatar, background image, name,
 * signature and three counts sits above an XRecyclerView of that user's articles, whose inline
 * videos play through one GSYVideoHelper. Profile data comes from UserApiClient into the header
 * views, and article pages come from CommunityApiClient into entityList, which the adapter shows.
 * EventBus events trigger a fresh profile or a fresh list. Changing the background runs popup,
 * then camera or gallery, then onActivityResult, getReleasePost, the upload, the
 * UploadToOSSHeadEvent, and finally updateBackgroundImage, with fields carrying the file name,
 * path and URL between these steps. A second popup offers link sharing.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.api.client.ReleaseApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.api.permissions.RxPermissions;
import com.solvevio.XueTuoBang.application.RYLifeApplication;
import com.solvevio.XueTuoBang.base.fragment.BaseFragment;
import com.solvevio.XueTuoBang.community.adapter.IceCityCirCleFragmentAdapter;
import com.solvevio.XueTuoBang.community.dto.CommunityIsFollowDTO;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListResult;
import com.solvevio.XueTuoBang.community.eventbus.CommunityRefreshEventBus;
import com.solvevio.XueTuoBang.community.eventbus.DeleteArticlesEvent;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.mine.dto.SendBcImageDTO;
import com.solvevio.XueTuoBang.mine.entity.LoginEntity;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.mine.entity.ReleaseGetPostResult;
import com.solvevio.XueTuoBang.mine.event.UploadToOSSHeadEvent;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.CancelFansNoticeEvent;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.UpdateInfoSaveEvent;
import com.solvevio.XueTuoBang.mine.utils.CameraImageControlUtils;
import com.solvevio.XueTuoBang.mine.utils.UMengShareUtils;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.LogUtil;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.solvevio.XueTuoBang.utils.UploadOSSUtils;
import com.solvevio.XueTuoBang.widget.CustomPopWindow;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MineInfoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Looked up in the fragment's own layout, not the header, and handed to each new adapter
     * through setRootView.
     */
    RelativeLayout activityListVideo;
    public static MineInfoFragment newInstance() {
        return new MineInfoFragment();
    }

    private XRecyclerView mXRecyclerView;
    /**
     * Both video fields stay null until the first successful full load, when setTen creates them;
     * each later full load replaces both, and the new adapter gets the new pair.
     */
    GSYVideoHelper smallVideoHelper;
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Kept in a field so a full reload can remove the previous listener before adding its own,
     * leaving one scroll listener on the list.
     */
    private RecyclerView.OnScrollListener scrollListener;
    private IceCityCirCleFragmentAdapter iceCityCirCleFragmentAdapter;

    private ImageView mInfoLeftImg, mInfoHeaderImg, mMineInfoBcImg;
    private TextView mInfoNameTv, mInfoFollowNumTv, mInfoFansNumTv, mInfoReleaseNumTv, mInfoDataTv, mInfoAutographImg;
    private LinearLayout mHomePageDynamicLayout, mMineFollowLayout, mMineFansLayout;
    /**
     * Set only by a successful getUserInfo response; until then onClick passes null to the data
     * page.
     */
    private LoginEntity loginEntity;
    /**
     * The adapter is built over this list, and every change to it is followed by
     * notifyDataSetChanged. A full load clears it before refilling, and a page load appends to it.
     */
    private List<IceCityArticleListEntity> entityList = new ArrayList<>();

    /**
     * Empty: all loading starts from initView.
     */
    @Override
    public void initData() {


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine_info_list;
    }


    /**
     * Builds the list and its header, wires clicks and paging, then starts the first article and
     * profile requests and asks for camera and storage permissions.
     */
    @Override
    public void initView(View view) {
        mXRecyclerView = view.findViewById(R.id.mine_info_xrecycler);
        activityListVideo=view.findViewById(R.id.activity_list_video_layout);//多布局页
        LinearLayoutManager imageLayoutManager = new LinearLayoutManager(getActivity());
        imageLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXRecyclerView.setLayoutManager(imageLayoutManager);

        mXRecyclerView.setRefreshProgressStyle(22);
        mXRecyclerView.setLaodingMoreProgressStyle(7);

        mXRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        //GSY视频播放切勿动手改动
        View mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_mine_home_page_top, (ViewGroup) view.findViewById(android.R.id.content), false);
        mXRecyclerView.addHeaderView(mHeadView);
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh sends an empty order number with the user id, the same request
                // initView and DeleteArticlesEvent use for a fresh list, so the list and adapter
                // are rebuilt.
                CommunityIsFollowDTO dto = new CommunityIsFollowDTO(PrefUtils.getInstance(getActivity()).getUserBaseId(), "");
                setDates(true, dto);
            }

            @Override
            public void onLoadMore() {
                // The order number of the last loaded article is the cursor for the next page.
                // With no article loaded there is no cursor, so the load-more just ends.
                if (entityList.isEmpty()) {
                    mXRecyclerView.loadMoreComplete();
                    return;
                }
                // This path reads the user id through DeviceConfig.context instead of the
                // activity; the cursor is the order number of the current last item.
                CommunityIsFollowDTO communityIsFollowDTO = new CommunityIsFollowDTO(PrefUtils.getInstance(DeviceConfig.context).getUserBaseId(), entityList.get(entityList.size() - 1).getOrderNumber());
                setDates(false, communityIsFollowDTO);
            }
        });
        // Every header view is found in mHeadView, since these ids live in the header layout and
        // not in the fragment's layout.
        mInfoLeftImg = mHeadView.findViewById(R.id.mine_info_left_img);
        mInfoHeaderImg = mHeadView.findViewById(R.id.mine_info_header_img);
        mInfoLeftImg.setOnClickListener(this);
        mInfoHeaderImg.setOnClickListener(this);

        mInfoNameTv = mHeadView.findViewById(R.id.mine_info_name_tv);
        mInfoAutographImg = mHeadView.findViewById(R.id.mine_info_autograph_img);
        mInfoFansNumTv = mHeadView.findViewById(R.id.mine_info_fans_num_tv);
        mInfoFollowNumTv = mHeadView.findViewById(R.id.mine_info_follow_num_tv);
        mInfoReleaseNumTv = mHeadView.findViewById(R.id.mine_info_release_num_tv);
        mInfoDataTv = mHeadView.findViewById(R.id.mine_info_data_tv);
        mMineFansLayout = mHeadView.findViewById(R.id.mine_home_page_fans_layout);
        mMineFollowLayout = mHeadView.findViewById(R.id.mine_home_page_follow_layout);
        mHomePageDynamicLayout = mHeadView.findViewById(R.id.mine_home_page_dynamic_layout);
        mMineInfoBcImg = mHeadView.findViewById(R.id.mine_info_bc_img);
        mMineFansLayout.setOnClickListener(this);
        mMineFollowLayout.setOnClickListener(this);
        mHomePageDynamicLayout.setOnClickListener(this);
        mInfoDataTv.setOnClickListener(this);
        mMineInfoBcImg.setOnClickListener(this);

        // The list and the profile are requested one after the other, and their responses may
        // arrive in either order, because each fills separate views.
        CommunityIsFollowDTO dto = new CommunityIsFollowDTO(PrefUtils.getInstance(getActivity()).getUserBaseId(), "");
        setDates(true, dto);
        getMineData(true);

        // One combined answer arrives for all three permissions; a denial only shows a message.
        // onTakePhoto checks the camera permission again before the camera is used.
        new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (!granted) {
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

    /**
     * Fills the header only when retcode is 0 and a response is present; any other result leaves
     * the header showing what it had.
     */
    private void getMineData(boolean isShow) {
        UserApiClient.getUserInfo(getActivity(), new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (result.getRetcode() == 0) {
                    if (result.getResponse() != null) {
                        loginEntity = result.getResponse();
                        setMineInfoData(loginEntity);
                    }
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(CommunityRefreshEventBus eventbus) {

        boolean isRefresh = eventbus.isRefresh();
        if (isRefresh == true) {
            getMineData(false);
        }
    }

    @Subscribe
    public void onEventMainThread(UpdateInfoSaveEvent event) {

        boolean isRefresh = event.isSave();
        if (isRefresh == true) {
            getMineData(true);
        }
    }

    @Subscribe
    public void onEventMainThread(CancelFansNoticeEvent event) {

        boolean isRefresh = event.isCancleNotice();
        if (isRefresh == true) {
            getMineData(true);
        }
    }

    /**
     * The counts arrive as strings, and an empty string shows as "0". For example, an empty fans
     * count with attention count "12" shows 0 fans and 12 follows.
     */
    private void setMineInfoData(LoginEntity loginEntity) {
        ImageLoader.getInstance().displayImage(loginEntity.getHeadImg(), mInfoHeaderImg, ImageOptions.getAvatarOptions());
        // TextUtils.isEmpty covers both null and "", and either one falls back to the bundled
        // mine_bg drawable, set as the view's background.
        if (!TextUtils.isEmpty(loginEntity.getBackgroundImg())) {
            ImageLoader.getInstance().displayImage(loginEntity.getBackgroundImg(), mMineInfoBcImg, ImageOptions.getAdImgOptions());
        } else {
            mMineInfoBcImg.setBackgroundResource(R.mipmap.mine_bg);
        }
        mInfoNameTv.setText(loginEntity.getNickName());
        mInfoAutographImg.setText(loginEntity.getPersonalSignature());
        if (loginEntity.getAttentionCount().equals(""))
            mInfoFollowNumTv.setText("0");
        else
            mInfoFollowNumTv.setText(loginEntity.getAttentionCount());
        if (loginEntity.getFansCount().equals(""))
            mInfoFansNumTv.setText("0");
        else
            mInfoFansNumTv.setText(loginEntity.getFansCount());
        if (loginEntity.getMyPublishArticleListCount().equals(""))
            mInfoReleaseNumTv.setText("0");
        else
            mInfoReleaseNumTv.setText(loginEntity.getMyPublishArticleListCount());
    }

    /**
     * isShow true means a full load: the list is replaced, a new video helper and adapter are
     * built and a new scroll listener is attached. isShow false appends one page to the current
     * list.
     */
    private void setDates(boolean isShow, CommunityIsFollowDTO dto) {
        CommunityApiClient.getArticleDatas(getActivity(), dto, new CallBack<IceCityArticleListResult>() {
            @Override
            public void onSuccess(IceCityArticleListResult result) {
                // Both loading indicators are stopped first, whatever the response holds, so
                // neither spinner stays on.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
                if (result.getRetcode() == 0) {
                    // Traced: on a full load with a null list the condition fails and the shown
                    // list is kept. On a page load with a null list, !isShow lets it pass, the
                    // next branch fails, and noMoreLoading is called.
                    if (result.getArticleList() != null || !isShow) {
                        if (isShow) {
                            entityList.clear();
                            entityList.addAll(result.getArticleList());
                            // setTen runs before the adapter is built because the constructor
                            // receives smallVideoHelper and its builder, and these must already be
                            // the new instances.
                            setTen();
                            iceCityCirCleFragmentAdapter = new IceCityCirCleFragmentAdapter(getActivity(), getActivity(), entityList, "del",smallVideoHelper,gsySmallVideoHelperBuilder);
                            iceCityCirCleFragmentAdapter.setRootView(activityListVideo);
                            mXRecyclerView.setAdapter(iceCityCirCleFragmentAdapter);
                            // Without this removal each refresh would stack another listener
                            // releasing the same player.
                            if (scrollListener != null) {
                                mXRecyclerView.removeOnScrollListener(scrollListener);
                            }
                            scrollListener = new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                    super.onScrollStateChanged(recyclerView, newState);
                                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                                    if (manager instanceof LinearLayoutManager) {
                                        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                                        // Both visible positions are shifted down by one before
                                        // comparing them with the play position. For example,
                                        // first 3 and last 6 give the range 2 to 5, so a video
                                        // playing at 7 is released and one at 4 keeps playing.
                                        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()-1;
                                        int firstVisibleItemPosition= layoutManager.findFirstVisibleItemPosition()-1;
                                        // A negative play position means nothing is playing, so
                                        // nothing is checked.
                                        if (smallVideoHelper.getPlayPosition()>=0){
                                            String t= smallVideoHelper.getPlayTAG();
                                           // Only a player started under the tag TT22 is tracked
                                           // here; other tags are left alone.
                                           if( t.equals("TT22")){
                                               int pos =smallVideoHelper.getPlayPosition();
                                               if (pos<firstVisibleItemPosition||pos>lastVisibleItemPosition){
                                                   smallVideoHelper.releaseVideoPlayer();
                                                   //释放所有
                                                   GSYVideoManager.releaseAllVideos();
                                                   // Rows are rebound after the release so the list
                                                   // reflects that no inline player is active.
                                                   iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                                               }
                                               System.out.println(lastVisibleItemPosition+"   "+firstVisibleItemPosition);
                                           }
                                        }
                                    }
                                }
                            };
                            mXRecyclerView.addOnScrollListener(scrollListener);
                            // The new adapter is notified once after being set, with the listener
                            // already attached.
                            iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                        } else if (result.getArticleList() != null) {
                            // Appends the next page at the end, which keeps the last item's order
                            // number valid as the next cursor.
                            entityList.addAll(result.getArticleList());
                            iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                        } else {
                            mXRecyclerView.noMoreLoading();
                        }
                    }
                }
            }
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
        }
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Replaces the inline video helper. The old helper's player is released first so a video from
     * the previous list does not keep playing.
     */
    private void setTen(){
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
        }
        smallVideoHelper =new GSYVideoHelper(getActivity());
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        // Builder settings hide the status bar in full screen, allow lock there, cache while
        // playing, skip the full-screen animation, turn off automatic rotation and lock landscape.
        gsySmallVideoHelperBuilder
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setVideoAllCallBack(new GSYSampleCallBack(){
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        smallVideoHelper.backFromFull();
                        Handler handler = new Handler(RYLifeApplication.getInstance().getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                smallVideoHelper.releaseVideoPlayer();
                                iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                });
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
    }
    @Subscribe
    public void onEventMainThread(DeleteArticlesEvent event) {
        boolean flag = event.isRefresh();
        if (flag) {
            String user_id = PrefUtils.getInstance(getActivity()).getUserBaseId();
            String order_number = "";
           setDates(true, new CommunityIsFollowDTO(user_id, order_number));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant the camera opens at once, finishing what onTakePhoto started before the
        // permission prompt.
        if (requestCode == 123 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //申请到相机权限，打开相机
                Toast.makeText(getActivity(), "权限申请成功", Toast.LENGTH_SHORT).show();
                chooseFromCamera();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // Permission Denied
                Toast.makeText(getActivity(), "权限申请失败，用户拒绝权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handles the header's click targets; ids without a case fall through to default and do
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_home_page_fans_layout:
                // The fans and follow layouts open the same page, told apart by the second
                // argument; both pass "no" as the third.
                UserUiGoto.gotoMineFollow(getActivity(), "fans", "no");
                break;
            case R.id.mine_home_page_follow_layout:
                UserUiGoto.gotoMineFollow(getActivity(), "follow", "no");
                break;
            case R.id.mine_info_bc_img:
                showCollect(mMineInfoBcImg);
                break;
            case R.id.mine_info_data_tv:
                // Passes whatever profile entity is loaded to the data page.
                UserUiGoto.gotoMineData(getActivity(),loginEntity);
                break;
            case R.id.mine_info_left_img:
                // The back image closes the host activity.
                getActivity().finish();
                break;
            default:
                break;
        }
    }


    /**
     * 选择背景图片
     */
    private CustomPopWindow sharePop;
    /**
     * Opens the background picker at the bottom of the screen with the background dimmed. The
     * chain's result is kept in sharePop, which the button listener uses to dismiss it.
     */
    private void showCollect(View view) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.widget_choose_picture, null);
        viewOnClickListener(contentView);
        sharePop = new CustomPopWindow.PopupWindowBuilder(getActivity())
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
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }



    /**
     * One listener serves all three buttons. Take picture and choose picture start their flow and
     * then dismiss the popup, and cancel only dismisses.
     */
    private void viewOnClickListener(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_take_picture:
                        onTakePhoto();
                        sharePop.dissmiss();
                        break;
                    case R.id.btn_choose_picture:
                        chooseFromGallery();
                        sharePop.dissmiss();
                        break;
                    case R.id.btn_cancel:
                        sharePop.dissmiss();
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.btn_take_picture).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_choose_picture).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }

    /**
     * On API 23 and up the camera permission is checked at run time. If missing, it is requested
     * with code 123 and this method returns, so the camera opens later from
     * onRequestPermissionsResult. Below 23 the camera opens at once.
     */
    public void onTakePhoto() {
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 123);
                return;
            }
            else {
                chooseFromCamera();
            }
        } else {
            chooseFromCamera();
        }
    }

    /**
     * The full URL of the image being uploaded, written in onActivityResult and read when the
     * upload event arrives.
     */
    private String getOssHeaderImageUrl;
    /**
     * 背景图
     *
     * @param str
     */
    private String pathStr, lastImageName, imageName;
    private Bitmap bm;
    /**
     * Saves the uploaded image's URL as the profile background. Only a non-zero retcode has a
     * visible effect, a toast with the server message, because the picked bitmap is already on
     * screen.
     */
    private void updateBackgroundImage(String str) {
        sendBcImageDTO = new SendBcImageDTO();
        sendBcImageDTO.setBackgroundImg(str);
        UserApiClient.sendBackGroundImage(getActivity(), sendBcImageDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() != 0) {
                    ToastUtil.showShort(getActivity(), result.getMsg());
                }
            }
        });
    }

    /**
     * Request codes for startActivityForResult; the permission request uses its own code, 123.
     */
    private static final int CAMERA_CODE = 1;
    private static final int GALLERY_CODE = 2;
    private Uri headerImg;

    private SendBcImageDTO sendBcImageDTO;

    /**
     * resultCode is not checked. A null Intent returns before the super call, and other request
     * codes fall through to it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.e("onActivityResult-" + requestCode);
        switch (requestCode) {
            case CAMERA_CODE:
                if (data == null)
                    return;
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // The camera is started without an output file, so the image comes back as a
                    // bitmap in the "data" extra, shown at once before any upload.
                    bm = (Bitmap) extras.getParcelable("data");
                    mMineInfoBcImg.setImageBitmap(bm);
                    // The bitmap is written to a file so the upload has a path to read from.
                    headerImg = CameraImageControlUtils.saveBitmap(bm, "temp");
                    // Dropping the first seven characters of the Uri string gives pathStr, and the
                    // text after its last slash gives imageName. For example, a pathStr of
                    // /x/y/pic.jpg gives pic.jpg, and lastImageName becomes getTime() plus
                    // getRandowSix() plus pic.jpg.
                    pathStr = headerImg.toString().substring(7, headerImg.toString().length());
                    imageName = pathStr.substring(pathStr.lastIndexOf("/") + 1, pathStr.length());
                    lastImageName = UploadOSSUtils.getTime() + UploadOSSUtils.getRandowSix() + imageName;
                    // The final URL is computed before the upload starts and kept in a field. It
                    // is read only when the upload event arrives, so if a second pick happens
                    // first, the later image's URL is the one saved.
                    getOssHeaderImageUrl = "http://public-bucket.oss.example/app/NRuYiLife/" + lastImageName;
                    if (lastImageName != null && pathStr != null) {
                        getReleasePost();
                    }
                }
                break;
            case GALLERY_CODE:
                if (data == null)
                    return;
                // The picked content Uri goes through convertUri before the bitmap is read and the
                // path is taken from its string, the same way as for the camera.
                headerImg = data.getData();
                headerImg = CameraImageControlUtils.convertUri(headerImg, getActivity());
                // A failed read gives null here, which leaves the background view with no image.
                bm = getBitmapFromUri(headerImg);
                mMineInfoBcImg.setImageBitmap(bm);
                pathStr = headerImg.toString().substring(7, headerImg.toString().length());
                imageName = pathStr.substring(pathStr.lastIndexOf("/") + 1, pathStr.length());
                lastImageName = UploadOSSUtils.getTime() + UploadOSSUtils.getRandowSix() + imageName;
                getOssHeaderImageUrl = "http://public-bucket.oss.example/app/NRuYiLife/" + lastImageName;
                if (lastImageName != null && pathStr != null) {
                    getReleasePost();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Reads the full image through the content resolver. Any exception is logged with the Uri and
     * turned into a null return.
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
            return bitmap;
        } catch (Exception e) {
            Log.e("[Android]", e.getMessage());
            Log.e("[Android]", "目录为：" + uri);
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Fetches temporary upload credentials. The expiration goes to PrefUtils, and the upload
     * starts only when the key id, the key secret and the security token are all non-null. It uses
     * the current lastImageName and pathStr fields, not values captured at call time.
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
     * The credentials from the latest getReleasePost response, replaced on each pick.
     */
    private String accessKeyId, accessKeySecret, securityToken;

    /**
     * Starts the upload and returns at once; completion is reported through UploadToOSSHeadEvent,
     * not through a return value.
     */
    private void uploadAlyAvatar(String filename, String filepath, String accessKeyId, String accessKeySecret, String token) {
        UploadOSSUtils.beginupload(getActivity(), filename, filepath, 1, accessKeyId, accessKeySecret, token);
    }

    @Subscribe
    public void onEventMainThread(UploadToOSSHeadEvent event) {

        if (event.getFlag() == 100) {
            updateBackgroundImage(getOssHeaderImageUrl);
        }

    }

    final String URLOSS = "http://public-bucket.oss.example/";

    /**
     * No output Uri is given, which is why the result is read from the "data" extra in
     * onActivityResult.
     */
    private void chooseFromCamera() {
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intentCamera, CAMERA_CODE);
    }

    /**
     * Any image MIME type is accepted; the result comes back under GALLERY_CODE.
     */
    private void chooseFromGallery() {
        Intent intentGallery = new Intent(Intent.ACTION_GET_CONTENT);
        intentGallery.setType("image/*");
        startActivityForResult(intentGallery, GALLERY_CODE);
    }

    /**
     * 分享
     */
    private CustomPopWindow sharePopWindow;

    /**
     * Builds the share popup the same way as the background picker, keeping it in sharePopWindow
     * so the row listener can dismiss it.
     */
    public void showCollectWindow(View view) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_share_pop, null);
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
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The report and cancel rows only dismiss. Each share row dismisses first and then shares a
     * link to its own platform: WeChat moments, WeChat, Sina, QQ or Qzone.
     */
    public void viewSetOnClickListener(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_community_report:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.tv_community_collect:
                        break;
                    case R.id.tv_community_cancel:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_friend_circle_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case R.id.ll_wx_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.WEIXIN);
                        break;
                    case R.id.ll_sina_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.SINA);
                        break;
                    case R.id.ll_qq_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.QQ);
                        break;
                    case R.id.ll_zone_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.QZONE);
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.tv_community_report).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_community_collect).setOnClickListener(listener);
        // The collect row is hidden right after its listener is set.
        contentView.findViewById(R.id.tv_community_collect).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_community_cancel).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_friend_circle_share).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_wx_share).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_sina_share).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_qq_share).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_zone_share).setOnClickListener(listener);
    }
}
