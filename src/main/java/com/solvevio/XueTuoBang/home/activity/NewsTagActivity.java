/*
 * Shows a topic's tagged news list. It reads the topic id, name, banner image, resource type and
 * URL, tag list and start position from the launching intent and hands them to a NewsTagFragment
 * placed in the container. It also shows the topic name as the title. The back image closes the
 * screen. The write area sends a logged-out user to login and otherwise opens the posting screen
 * for this topic. initView must read the extras before the fragment is built, because the fragment
 * takes its values from these fields.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.home.fragment.NewsTagFragment;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.entity.TopicTagEntity;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsTagActivity extends BaseActivity {

    private String topicId;

    private String topicName;

    private String topicBannerImg;

    private String resourceType;

    private String resourceUrl;

    /**
     * Starts empty, but the cast below replaces it with whatever the intent holds, which is null
     * when the tagVoList extra is absent.
     */
    private List<TopicTagEntity> tagVoList = new ArrayList<>();

    private int position;

    private NewsTagFragment newsTagFragment;

    @BindView(R.id.news_tag_back_img)
    ImageView mNewsTagBackImg;
    @BindView(R.id.news_tag_title_tv)
    TextView mNewsTagTitleTv;
    @BindView(R.id.news_tag_write_layout)
    LinearLayout mNewsTagWriteLayout;

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            topicId = intent.getStringExtra("topicId");
            topicName = intent.getStringExtra("topicName");
            topicBannerImg = intent.getStringExtra("topicBannerImg");
            resourceType = intent.getStringExtra("resourceType");
            resourceUrl = intent.getStringExtra("resourceUrl");
            tagVoList = (List<TopicTagEntity>) intent.getSerializableExtra("tagVoList");
            // Falls back to 0 when no position extra was sent.
            position = intent.getIntExtra("position", 0);
        }
        // A fragment restored with the activity is kept. A new one is created only after the extras
        // are read, because createFragment copies these fields into the fragment.
        newsTagFragment = (NewsTagFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (newsTagFragment == null) {
            newsTagFragment = createFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, newsTagFragment).commit();
        }
        mNewsTagTitleTv.setText(topicName);

        mNewsTagBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNewsTagWriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked on each tap, so a user who logs in and comes back passes this
                // check on the next tap.
                if (!PrefUtils.getInstance(NewsTagActivity.this).isLogin()) {
                    UserUiGoto.gotoLogin(NewsTagActivity.this);
                    return;
                }
                HomeUiGoto.gotoFbActivity(NewsTagActivity.this, "1", topicId, topicName);
            }
        });
    }

    /**
     * Builds the fragment from the current field values, so it only carries the topic data after
     * initView has read the extras.
     */
    public NewsTagFragment createFragment() {
        return NewsTagFragment.newInstance(topicId, topicName, topicBannerImg, resourceType, resourceUrl, tagVoList, position);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_tags_title;
    }
}
