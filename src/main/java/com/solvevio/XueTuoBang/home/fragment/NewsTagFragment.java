/*
 * Shows the articles of one topic in a pull-to-refresh list. The list's header holds the topic
 * banner, a grid of the topic's tags, and two tabs that pick the article order ("0" or "1").
 * newInstance packs the arguments and onCreate unpacks them; initView then wires the list, the
 * header and the click handlers, and asks for the first page. setDatas fetches a page through
 * HomeApiClient and either replaces articleList (refresh) or appends to it (load more), using the
 * last loaded item's order number as the paging cursor. Refresh, load-more and the event-driven
 * reload all read the shared type field, so each one follows the selected tab.
 */
package com.solvevio.XueTuoBang.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.api.client.ReleaseApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseFragment;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.community.adapter.TopicListAdapter;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.home.adapter.NewsTagListAdapter;
import com.solvevio.XueTuoBang.home.dto.NewsTagListDTO;
import com.solvevio.XueTuoBang.home.entity.HomeNewsTagListEntity;
import com.solvevio.XueTuoBang.home.entity.NewsTagListResult;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.entity.TopicEntity;
import com.solvevio.XueTuoBang.mine.entity.TopicListResult;
import com.solvevio.XueTuoBang.mine.entity.TopicTagEntity;
import com.solvevio.XueTuoBang.mine.event.CommunityRefreshEventBus;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NewsTagFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.xrecycler_home_one)
    XRecyclerView mXrecyclerHomeOne;
    /**
     * These values are copied from the arguments bundle in onCreate; resourceType and resourceUrl
     * decide where a tap on the banner leads.
     */
    private String topicId;
    private String topicName;
    private String topicBannerImg;
    private String resourceType;
    private String resourceUrl;
    /**
     * Tags shown in the header grid. The list starts from the arguments and is replaced by
     * getTopicData after a pull-to-refresh. Grid taps index into whichever list is held here at
     * that moment.
     */
    private List<TopicTagEntity> tagVoList = new ArrayList<>();
    /**
     * Index of this fragment's topic in the list returned by ReleaseApiClient.getSubjectList;
     * getTopicData reads that entry's tags, so it must be a valid index into that list.
     */
    private int position = 0;
    private TopicListAdapter topicListAdapter;
    private NewsTagListAdapter newsTagListAdapter;

    private ImageView mActivityNewsTagImg;
    private GridView mActivityNewsTagGv;
    private LinearLayout mNewsTagZxLayout;
    private TextView mNewsTagZxTv;
    private TextView mNewsTagZxLineTv;
    private LinearLayout mNewsTagZrLayout;
    private TextView mNewsTagZrTv;
    private TextView mNewsTagZrLineTv;
    private NewsTagListDTO newsTagListDTO;
    /**
     * Sent as the request type, and reused by refresh, load-more and the event handler so they all
     * stay on the selected tab.
     */
    private String type = "0";//0 最新 1 最热
    private List<TopicEntity> topicList = new ArrayList<>();
    /**
     * Articles loaded so far, shared with TopicListAdapter; the last element supplies the paging
     * cursor for the next load-more.
     */
    private List<HomeNewsTagListEntity> articleList = new ArrayList<>();
    /**
     * Set in onCreateView and released in onDestroyView. Unbinding clears mXrecyclerHomeOne, and
     * the network callbacks check it before touching the list.
     */
    Unbinder unbinder;

    /**
     * Stores every value under a string key that onCreate reads back, so the keys in both places
     * must match. tagVoList is cast to Serializable, so the list passed in must implement it or
     * the cast throws ClassCastException.
     */
    public static NewsTagFragment newInstance(String topicId, String topicName, String topicBannerImg,
                                              String resourceType, String resourceUrl, List<TopicTagEntity> tagVoList,
                                              int position) {
        NewsTagFragment newsTagFragment = new NewsTagFragment();
        Bundle args = new Bundle();
        args.putString("topicId", topicId);
        args.putString("topicName", topicName);
        args.putString("topicBannerImg", topicBannerImg);
        args.putString("resourceType", resourceType);
        args.putString("resourceUrl", resourceUrl);
        args.putSerializable("tagVoList", (Serializable) tagVoList);
        args.putInt("position", position);
        newsTagFragment.setArguments(args);
        return newsTagFragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            topicId = arguments.getString("topicId");
            topicName = arguments.getString("topicName");
            topicBannerImg = arguments.getString("topicBannerImg");
            resourceType = arguments.getString("resourceType");
            resourceUrl = arguments.getString("resourceUrl");
            // Unchecked cast back to the list type that newInstance stored as a Serializable.
            tagVoList = (List<TopicTagEntity>) arguments.getSerializable("tagVoList");
            position = arguments.getInt("position");
        }
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXrecyclerHomeOne.setLayoutManager(layoutManager);
        mXrecyclerHomeOne.setRefreshProgressStyle(22);
        mXrecyclerHomeOne.setLaodingMoreProgressStyle(7);
        mXrecyclerHomeOne.setArrowImageView(R.drawable.iconfont_downgrey);

        // Inflated against the activity's content view only to get matching layout params;
        // attachToRoot is false, so XRecyclerView adds it as a header itself.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.common_magic_news_tag_one, ((ViewGroup) getActivity().findViewById(android.R.id.content)), false);
        mXrecyclerHomeOne.addHeaderView(headerView);
        mXrecyclerHomeOne.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh rebuilds the tag grid and also reloads the first page of
                // articles for the current tab.
                getTopicData(position);
                if ("0".equals(type)) {
                    setDatas(true, "", "0", topicId);
                } else {
                    setDatas(true, "", "1", topicId);
                }
            }

            @Override
            public void onLoadMore() {
                // With nothing loaded there is no cursor, so the spinner is stopped without
                // sending a request. This also means topicListAdapter exists on the append path,
                // because articleList only fills after a refresh has created that adapter.
                if (articleList.isEmpty()) {
                    mXrecyclerHomeOne.loadMoreComplete();
                    return;
                }
                if ("0".equals(type)) {
                    // Passes the last loaded article's order number as lastOrderNumber so the next
                    // page continues after it.
                    setDatas(false, articleList.get(articleList.size() - 1).getOrderNumber(), "0", topicId);
                } else {
                    setDatas(false, articleList.get(articleList.size() - 1).getOrderNumber(), "1", topicId);
                }
            }
        });
        // Loads the first page of tab "0", which matches the initial value of type.
        setDatas(true, "", "0", topicId);

        mActivityNewsTagImg = headerView.findViewById(R.id.activity_news_tag_img);
        mActivityNewsTagGv = headerView.findViewById(R.id.activity_news_tag_gv);
        mNewsTagZxLayout = headerView.findViewById(R.id.activity_news_tag_zx_layout);
        mNewsTagZxTv = headerView.findViewById(R.id.activity_news_tag_zx_tv);
        mNewsTagZxLineTv = headerView.findViewById(R.id.activity_news_tag_zx_line_tv);
        mNewsTagZrLayout = ((LinearLayout) headerView.findViewById(R.id.activity_news_tag_zr_layout));
        mNewsTagZrTv = headerView.findViewById(R.id.activity_news_tag_zr_tv);
        mNewsTagZrLineTv = headerView.findViewById(R.id.activity_news_tag_zr_line_tv);
        // Each tab sets type, moves the blue highlight to itself, greys the other tab, and reloads
        // from the first page.
        mNewsTagZxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "0";
                mNewsTagZxTv.setTextColor(getResources().getColor(R.color.blue));
                mNewsTagZxLineTv.setBackgroundColor(getResources().getColor(R.color.blue));
                mNewsTagZrTv.setTextColor(getResources().getColor(R.color.gray_33));
                mNewsTagZrLineTv.setBackgroundColor(getResources().getColor(R.color.white));
                setDatas(true, "", type, topicId);
            }
        });
        mNewsTagZrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "1";
                mNewsTagZrTv.setTextColor(getResources().getColor(R.color.blue));
                mNewsTagZrLineTv.setBackgroundColor(getResources().getColor(R.color.blue));
                mNewsTagZxTv.setTextColor(getResources().getColor(R.color.gray_33));
                mNewsTagZxLineTv.setBackgroundColor(getResources().getColor(R.color.white));
                setDatas(true, "", type, topicId);
            }
        });
        mActivityNewsTagImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes by resourceType "1", "2" or "3"; any other value, including null, makes
                // the tap do nothing.
                if ("1".equals(resourceType)) {
                    CommunityDetailsActivity.startCommunityDetailsActivity(getActivity(), resourceUrl, "1");
                } else if ("2".equals(resourceType)) {
                    HomeUiGoto.gotoBannerActivity(getActivity(), topicName, resourceUrl);
                } else if ("3".equals(resourceType)) {
                    HomeUiGoto.gotoCommodityDetailActivity(getActivity(), resourceUrl);
                }
            }
        });
        mActivityNewsTagGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This position is the tapped grid item's index and shadows the field of the same
                // name. It indexes the current tagVoList, the same list the grid's adapter was
                // last built from.
                HomeUiGoto.gotoTagsList(getActivity(), tagVoList.get(position).getTagId(), tagVoList.get(position).getTagName());
            }
        });
        ImageLoader.getInstance().displayImage(topicBannerImg, mActivityNewsTagImg, ImageOptions.getDefaultOptions());
        // Shows the tags from the arguments until a refresh replaces them.
        refreshTagVoList(mActivityNewsTagGv, tagVoList);
    }

    private void getTopicData(int position) {
        ReleaseApiClient.getSubjectList(getActivity(), new CallBack<TopicListResult>() {
            @Override
            public void onSuccess(TopicListResult result) {
                // Only a retcode of 0 with a non-empty topic list replaces the tags; otherwise the
                // grid keeps its current contents.
                if (result.getRetcode() == 0 && result.getTopicVoList() != null && result.getTopicVoList().size() != 0) {
                    topicList.clear();
                    if (tagVoList != null) {
                        tagVoList.clear();
                    }
                    topicList = result.getTopicVoList();
                    // Takes the tags of the entry at this fragment's topic index; an index past
                    // the end of the returned list throws IndexOutOfBoundsException.
                    tagVoList = topicList.get(position).getTagVoList();
                    refreshTagVoList(mActivityNewsTagGv, tagVoList);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // On error, only a toast is shown; the tag grid is left unchanged.
                ToastUtil.showShort(getActivity(), message);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_one;
    }

    /**
     * Hides the grid for a null or empty list. Otherwise it builds a fresh adapter and sizes the
     * grid to its rows through setListViewHeightBasedOnChildren, so every tag shows inside the
     * list header.
     */
    private void refreshTagVoList(GridView gvSave, List<TopicTagEntity> tagVoList) {
        if (tagVoList == null || tagVoList.size() == 0) {
            gvSave.setVisibility(View.GONE);
        } else {
            gvSave.setVisibility(View.VISIBLE);
            newsTagListAdapter = new NewsTagListAdapter(getActivity(), tagVoList);
            gvSave.setAdapter(newsTagListAdapter);
            setListViewHeightBasedOnChildren(gvSave);
            newsTagListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取话题文章列表
     *
     * @param isRefresh           是否下拉刷新
     * @param lastArticleReleTime 分页最后一条的排序号
     */
    private void setDatas(boolean isRefresh, String lastArticleReleTime, String type, String topicId) {

        // A new DTO is built for each request; an empty lastOrderNumber asks for the first page.
        newsTagListDTO = new NewsTagListDTO();
        newsTagListDTO.setLastOrderNumber(lastArticleReleTime);
        newsTagListDTO.setTopicId(topicId);
        newsTagListDTO.setType(type);

        HomeApiClient.getNewsTagList(getActivity(), newsTagListDTO, new CallBack<NewsTagListResult>() {
            @Override
            public void onSuccess(NewsTagListResult result) {
                // The view may already be destroyed and unbound when the reply arrives; in that
                // case the reply is dropped.
                if (mXrecyclerHomeOne == null) {
                    return;
                }
                if (result.getArticleList() != null) {
                    // A refresh replaces the whole list and attaches a new adapter. A load-more
                    // appends instead, and an empty page marks the end of the list.
                    if (isRefresh) {
                        articleList.clear();
                        articleList.addAll(result.getArticleList());
                        topicListAdapter = new TopicListAdapter(getActivity(), articleList);
                        mXrecyclerHomeOne.setAdapter(topicListAdapter);
                        topicListAdapter.notifyDataSetChanged();
                    } else {
                        if (!result.getArticleList().isEmpty()) {
                            articleList.addAll(result.getArticleList());
                            topicListAdapter.notifyDataSetChanged();
                        } else {
                            mXrecyclerHomeOne.noMoreLoading();
                        }
                    }
                    // Both indicators are stopped whichever kind of load this was.
                    mXrecyclerHomeOne.refreshComplete();
                    mXrecyclerHomeOne.loadMoreComplete();
                } else {
                    mXrecyclerHomeOne.refreshComplete();
                    mXrecyclerHomeOne.loadMoreComplete();
                    // A missing article list also counts as the end on load-more; on refresh it
                    // leaves the shown items as they were.
                    if (!isRefresh) {
                        mXrecyclerHomeOne.noMoreLoading();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Uses the same guard as onSuccess; after an error the list keeps its current
                // items and only the indicators stop.
                if (mXrecyclerHomeOne == null) {
                    return;
                }
                mXrecyclerHomeOne.refreshComplete();
                mXrecyclerHomeOne.loadMoreComplete();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(CommunityRefreshEventBus event) {
        // Only an event with its refresh flag set causes a reload.
        if (event.isRefresh()) {
            // Reloads the selected tab's list from the first page.
            setDatas(true, "", type, topicId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding here fills mXrecyclerHomeOne before it is
        // used.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, mXrecyclerHomeOne is null, and the null checks in setDatas' callbacks
        // rely on that.
        unbinder.unbind();
    }

    /**
     * Sets the grid height to the sum of one measured item per row of four. For example, 9 tags
     * measure items 0, 4 and 8, which gives three row heights.
     */
    public static void setListViewHeightBasedOnChildren(GridView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int totalHeight = 0;
        // one measured item per row of four columns
        for (int i = 0; i < listAdapter.getCount(); i = i + 4) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each item reports its natural size.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        params.height = totalHeight;
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        listView.setLayoutParams(params);
    }
}
