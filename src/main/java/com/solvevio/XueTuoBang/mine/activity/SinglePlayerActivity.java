/*
 * Plays one video over its cover image. start packs the video and cover URLs into the intent, and
 * initData loads the cover, sets up the player with the video URL and starts it at once. The
 * pause, resume and destroy overrides forward the lifecycle to the static GSYVideoManager, so
 * playback follows the screen.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.utils.GlideUtils;

/**
 * 单个视频播放: 以封面图打底, 打开即播放 videoUrl
 */
public class SinglePlayerActivity extends BaseActivity implements View.OnClickListener {
    private StandardGSYVideoPlayer mVideoPlayer;

    /**
     * Either URL may be null; it is stored as it is and read back in initData.
     */
    public static void start(Context context, String videoUrl, String coverUrl) {
        Intent intent = new Intent(context, SinglePlayerActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("coverUrl", coverUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_single_player;
    }

    @Override
    public void initView() {
        mVideoPlayer = (StandardGSYVideoPlayer) findViewById(R.id.single_player_video);
        findViewById(R.id.single_player_back_img).setOnClickListener(this);
    }

    @Override
    public void initData() {
        GlideUtils.loadImageView(this, getIntent().getStringExtra("coverUrl"), (ImageView) findViewById(R.id.single_player_cover_img));
        mVideoPlayer.setUp(getIntent().getStringExtra("videoUrl"), true, "");
        mVideoPlayer.startPlayLogic();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.single_player_back_img) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses through the static manager rather than the view, so whatever video it is playing
        // stops when the screen leaves the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases every video the static manager holds, not only this screen's player.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
