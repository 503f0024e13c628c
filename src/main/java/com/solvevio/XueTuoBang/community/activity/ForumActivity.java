/*
 * Shows forum topics in a two-column grid under a title bar, loaded once when the view is set up.
 * initView() titles the screen and attaches the adapter. It then requests the topic list through
 * CommunityDetailsApiClient.getForumList with a fresh VideoDetailsDTO and puts the returned
 * entries into the adapter. Tapping a topic builds a TagsListAllDTO from that topic's id and
 * requests its tags through CommunityApiClient.getTagList. The back image closes the screen.
 */
package com.solvevio.XueTuoBang.community.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.api.CommunityDetailsApiClient;
import com.solvevio.XueTuoBang.community.dto.TagsListAllDTO;
import com.solvevio.XueTuoBang.community.entity.ForUMListResult;
import com.solvevio.XueTuoBang.community.entity.TagsListResult;
import com.solvevio.XueTuoBang.mine.adapter.ForumAdapter;
import com.solvevio.XueTuoBang.mine.dto.VideoDetailsDTO;
import com.solvevio.XueTuoBang.mine.entity.ForumEntity;

import java.util.List;

/**
 * 论坛Activity
 **/
public class ForumActivity extends BaseActivity {

    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_name_right)
    TextView titleNameRight;
    @BindView(R.id.ll_base_title)
    LinearLayout llBaseTitle;
    @BindView(R.id.title_line)
    TextView titleLine;
    @BindView(R.id.rl_forum_list)
    RecyclerView rlForumList;


    /**
     * Created with the activity, so it already exists when initView() attaches it and when the
     * list callback fills it.
     */
    private ForumAdapter mAdapter = new ForumAdapter();
    @Override
    public void initView() {
        titleNameTv.setText("论坛");
        // The span count of 2 lays topics out two per row.
        rlForumList.setLayoutManager(new GridLayoutManager(mContext,2));
        rlForumList.setAdapter(mAdapter);

        CommunityDetailsApiClient.getForumList(mContext, new VideoDetailsDTO(), new CallBack<ForUMListResult>() {
            @Override
            public void onSuccess(ForUMListResult result) {
                // An empty list leaves the adapter's current data in place rather than clearing
                // it.
                if(result.getTopicVoList().size() > 0){
                    List<ForumEntity> list = result.getTopicVoList();
                    mAdapter.setNewData(list);
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is used directly as an index into the adapter's data.
                ForumEntity entity =  mAdapter.getData().get(position);
                entity.getTopicType();
                String topicId = entity.getTopicId();

                TagsListAllDTO dto = new TagsListAllDTO();
                dto.setTopicId(topicId);
                CommunityApiClient.getTagList(mContext, dto, new CallBack<TagsListResult>() {
                    @Override
                    public void onSuccess(TagsListResult result) {

                    }
                });

            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forum;
    }

    @Override
    public void initData() {

    }

    /**
     * Bound to the back image in the title bar. It simply finishes the activity.
     */
    @OnClick(R.id.title_back_img)
    public void onViewClicked() {
        finish();
    }
}
