/*
 * Shows the forum tab as a two-column grid of topics fetched from the server, and opens a
 * different page for each topic depending on its type. initView sets up the grid, requests the
 * topic list and installs the click handler. initData hides the back arrow and sets the title.
 * onCreateView binds the annotated view fields after the base class returns the view, and
 * onDestroyView releases those bindings. Topic types "2" and "3" need a second request for the
 * topic's tag list before they can navigate.
 */
package com.solvevio.XueTuoBang.tabbar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseFragment;
import com.solvevio.XueTuoBang.community.activity.SnowFriendCircleActivity;
import com.solvevio.XueTuoBang.community.api.CommunityDetailsApiClient;
import com.solvevio.XueTuoBang.community.dto.TagsListAllDTO;
import com.solvevio.XueTuoBang.community.entity.ForUMListResult;
import com.solvevio.XueTuoBang.community.entity.TagsListResult;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.activity.DailyPunchCardActivity;
import com.solvevio.XueTuoBang.mine.activity.SelectionActivity;
import com.solvevio.XueTuoBang.mine.adapter.ForumAdapter;
import com.solvevio.XueTuoBang.mine.dto.VideoDetailsDTO;
import com.solvevio.XueTuoBang.mine.entity.ForumEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     @desc   : 论坛fragment
 * </pre>
 */
public class ForumFragment extends BaseFragment {
    @BindView(R.id.rl_forum_list)
    RecyclerView rlForumList;
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_name_right)
    TextView titleNameRight;
    @BindView(R.id.ll_base_title)
    LinearLayout llBaseTitle;
    @BindView(R.id.title_line)
    TextView titleLine;
    /**
     * Created with the fragment and shared by the request callback and the click handler, so a
     * click position indexes whatever list was last set.
     */
    private ForumAdapter mAdapter=new ForumAdapter();
    Unbinder unbinder;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forum;
    }

    @Override
    public void initView(View view) {
        // Span count 2 lays the topics out in two columns.
        rlForumList.setLayoutManager(new GridLayoutManager(getActivity(),2));
        rlForumList.setAdapter(mAdapter);
        // An empty DTO with no fields set, so the forum list request carries no filter values from
        // here.
        final VideoDetailsDTO dto=new VideoDetailsDTO();
        CommunityDetailsApiClient.getForumList(getActivity(), dto, new CallBack<ForUMListResult>() {
            @Override
            public void onSuccess(ForUMListResult forUMListResult) {
                // An empty topic list leaves the adapter unchanged, so the grid keeps whatever it
                // showed before, which at first is nothing.
                if (forUMListResult.getTopicVoList().size()>0){
                  List<ForumEntity> topicList=forUMListResult.getTopicVoList();
                  mAdapter.setNewData(topicList);

                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, so the entity matches the tapped cell.
                final ForumEntity forum= mAdapter.getData().get(position);
                String topicType=forum.getTopicType();
                final String topicId=forum.getTopicId();
                // Built for every click but only sent by types "2" and "3", which request that
                // topic's tag list.
                final TagsListAllDTO dtoAll=new TagsListAllDTO();
                dtoAll.setTopicId(topicId);
                //根据话题类型跳转到不同页面
                switch (topicType){
                    case "0"://雪友圈
                        Intent intent=new Intent(getActivity(), SnowFriendCircleActivity.class);
                        intent.putExtra("topicId",topicId);
                        startActivity(intent);
                        break;
                    case "1"://新闻
                        // Passes the topic's own fields, a fresh empty list and the tapped
                        // position.
                        HomeUiGoto.gotoNewsTagList(getActivity(), forum.getTopicId(), forum.getTopicName(), forum.getTopicBannerImg(),new ArrayList<>(), forum.getResourceType(), forum.getResourceUrl(), position);
                        break;
                    case "2"://打卡
                        // Navigation waits for the tag list reply and uses the first tag's id; if
                        // the list is empty, nothing opens.
                        CommunityApiClient.getTagList(getActivity(), dtoAll, new CallBack<TagsListResult>() {
                            @Override
                            public void onSuccess(TagsListResult tagsListResult) {
                                if (tagsListResult.getTagVoList().size()>0){
                                    String tagId=tagsListResult.getTagVoList().get(0).getTagId();
                                    //加载打卡列表页面
                                    DailyPunchCardActivity.show(getActivity(),forum.getTopicName(),0,topicId,tagId);
                                }
                            }
                        });


                        break;
                    // Same two-step flow as the punch-card case, but it opens the selection page.
                    case "3"://精选
                        CommunityApiClient.getTagList(getActivity(), dtoAll, new CallBack<TagsListResult>() {
                            @Override
                            public void onSuccess(TagsListResult tagsListResult) {
                                if (tagsListResult.getTagVoList().size()>0){
                                    String tagId=tagsListResult.getTagVoList().get(0).getTagId();
                                    SelectionActivity.show(getActivity(),forum.getTopicName(),0,topicId,tagId);
                                }
                            }
                        });

                        break;
                }

            }
        });

    }

    @Override
    public void initData() {
        // Hides the back arrow of the shared title bar and sets a fixed title.
        titleBackImg.setVisibility(View.GONE);
        titleNameTv.setText("论坛");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the unbinder so onDestroyView can clear the same bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null. mAdapter is not a bound field and keeps its
        // data.
        unbinder.unbind();
    }
}
