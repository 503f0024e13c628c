/*
 * Shows the snow-condition media of one ski area: a three-column picture grid sits as a header
 * above a list of videos, and both are filled by one request. initExtras builds the shared video
 * helper before handing it to the video adapter, reads the area id from the intent and attaches
 * the picture grid. onRefreshListener then fetches pictures and videos together and splits them
 * between the two adapters. Playback runs through GSYVideoManager, so back presses, pause, resume
 * and destroy are forwarded to it, and a finished video leaves full screen and releases its
 * player.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.application.RYLifeApplication;
import com.solvevio.XueTuoBang.base.refresh.activity.BaseCommonRefreshActivity;
import com.solvevio.XueTuoBang.home.dto.SnowFieldImgOrVideoListDTO;
import com.solvevio.XueTuoBang.home.entity.SnowFieldDetailResultResult;
import com.solvevio.XueTuoBang.mine.adapter.SnowConditionImgListAdapter;
import com.solvevio.XueTuoBang.mine.adapter.SnowConditionVideoAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

public class SnowConditionDetailsActivity extends BaseCommonRefreshActivity {
    @BindView(R.id.ll_sel_stat)
    LinearLayout llSelStatLayout;
    /**
     * Holds the video items; the picture grid is added to it as a header, so this adapter owns the
     * whole scrolling list.
     */
    private SnowConditionVideoAdapter mAdapter = new SnowConditionVideoAdapter();
    private SnowConditionImgListAdapter imgListAdapter;
    private RecyclerView mImgList;
    /**
     * Id of the ski area whose media is requested; set from the launching intent in initExtras.
     */
    private String mSkiAreasId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_snow_condition_img;
    }

    @Override
    protected void initEvent() {
        llSelStatLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initExtras() {
        // Must run first: it creates smallVideoHelper and its builder, which the next line hands
        // to the adapter; calling it later would pass null.
        setTen();
        mAdapter.setVideoHelper(smallVideoHelper,gsySmallVideoHelperBuilder);
        // Requires the launching intent to carry extras; without them getExtras() returns null and
        // this line throws.
        mSkiAreasId = getIntent().getExtras().getString("skiAreasId");
        imgListAdapter = new SnowConditionImgListAdapter();

        // The picture grid lives in a header view of the video adapter, so pictures and videos
        // scroll as one list.
        View imgListView =View.inflate(mContext, R.layout.include_snow_img_list_layout, null);
        mAdapter.addHeaderView(imgListView);
        mImgList =  imgListView.findViewById(R.id.rv_snow_img_list);
        // Nested scrolling is off so the inner grid does not scroll by itself and the outer list
        // handles the gesture.
        mImgList.setNestedScrollingEnabled(false);
        mImgList.setLayoutManager(new GridLayoutManager(mContext,3));
        mImgList.setAdapter(imgListAdapter);

    }



    /**
     * Player helper and its option builder, shared by every video row through the adapter; both
     * are created in setTen.
     */
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    GSYVideoHelper smallVideoHelper;

    /**
     * Configures the shared player: full screen locked to landscape, caching while playing, and a
     * completion callback that resets the list.
     */
    private void setTen(){
        smallVideoHelper = new GSYVideoHelper(mContext);
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        gsySmallVideoHelperBuilder
                .setHideStatusBar(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setVideoAllCallBack(new GSYSampleCallBack(){
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // A finished video first leaves full screen; the release and redraw are
                        // then posted to the main looper so they run on the UI thread after this
                        // callback returns.
                        smallVideoHelper.backFromFull();
                        new Handler(RYLifeApplication.getInstance().getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                smallVideoHelper.releaseVideoPlayer();
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
    }

    @Override
    protected boolean isNoShowTitleBar(SuperTextView title) {
        title.setCenterString("雪况详情");
        return false;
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
        SnowFieldImgOrVideoListDTO  snowFieldImgOrVideoListDTO = new SnowFieldImgOrVideoListDTO();
        snowFieldImgOrVideoListDTO.setSkiAreasId(mSkiAreasId);
        HomeApiClient.getSnowFieldImgOrVideoList(mContext, snowFieldImgOrVideoListDTO, new CallBack<SnowFieldDetailResultResult>() {
            @Override
            public void onSuccess(SnowFieldDetailResultResult snowFieldDetailResultResult) {
                // Only a message equal to the success text updates the lists; any other reply
                // leaves the previous pictures and videos shown.
                if("成功".equals(snowFieldDetailResultResult.getMsg())){
                    // One response feeds both adapters: pictures go to the header grid, videos to
                    // the main list.
                    imgListAdapter.setNewData(snowFieldDetailResultResult.getPicVoList());
                    mAdapter.setNewData(snowFieldDetailResultResult.getVideoVoList());

                }

            }
        });

    }

    @Override
    protected void onLoadMoreListener() {
        // Everything arrives in the single refresh call, so a load-more request is ended at once
        // without asking the server.
        mAdapter.loadMoreEnd();
    }


    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it took the player out of full screen; the back
        // press is then consumed and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        // Releases every player when the screen is destroyed so no video keeps playing after the
        // activity is gone.
        GSYVideoManager.releaseAllVideos();
    }
}
