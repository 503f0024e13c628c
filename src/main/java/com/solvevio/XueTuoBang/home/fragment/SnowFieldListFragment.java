/*
 * Shows ski areas in a three-column grid, fetched page by page, with a search box that can swap
 * the grid for search matches. The plain list is paged by order number. `getLoadMoreorderNo` is
 * the cursor, `snowFieldListEntities` holds the latest page, and `snowFieldListEntitiesAll` holds
 * every page loaded so far and is what the adapter is given. Refresh and cancel reset the cursor
 * and the accumulated pages before refetching. A search runs from the keyboard's search action or
 * from a `SeachSnowfieldEvent` with flag 0. Loading the data also fetches the user's profile and
 * stores it in preferences.
 */
package com.solvevio.XueTuoBang.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseListFragment;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.home.adapter.SnowFieldListAdapter;
import com.solvevio.XueTuoBang.home.dto.SnowFieldSearchDTO;
import com.solvevio.XueTuoBang.home.entity.SnowFieldListEntity;
import com.solvevio.XueTuoBang.home.entity.SnowFieldListResult;
import com.solvevio.XueTuoBang.home.event.SeachSnowfieldEvent;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.dto.SnowFieldDTO;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 雪场列表
 */
public class SnowFieldListFragment extends BaseListFragment {

    @BindView(R.id.et_snow_search)
    EditText etSnowSearch;
    /**
     * Latest page only. `onLoadMoreDate` reads its last entry to build the next cursor, and an
     * empty or one-entry page stops paging.
     */
    private List<SnowFieldListEntity> snowFieldListEntities = new ArrayList<>();
    /**
     * Every plain-list page loaded since the last refresh or cancel, in arrival order. It is the
     * list handed to the adapter.
     */
    private List<SnowFieldListEntity> snowFieldListEntitiesAll = new ArrayList<>();
    /**
     * Paging cursor of the plain list. An empty string asks for the first page. Otherwise it
     * holds the order number of the last entry of the latest page.
     */
    private String getLoadMoreorderNo = "";
    private static List<SnowFieldListEntity> snowFieldSearchList = new ArrayList<>();
    /**
     * Request objects are built once in `initData` and mutated before each call.
     */
    private SnowFieldSearchDTO snowFieldSearchDTO;
    private SnowFieldDTO snowFieldDTO;
    /**
     * Search text last received from a `SeachSnowfieldEvent`.
     */
    private String searchStr;
    Unbinder unbinder;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_snow_field_list;
    }

    public static SnowFieldListFragment newInstance() {
        return new SnowFieldListFragment();
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getActivity(), 3);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        snowFieldSearchDTO = new SnowFieldSearchDTO();
        snowFieldDTO = new SnowFieldDTO();
        // The cursor is still empty here, so this requests the first page.
        getSnowFieldList();

        getUserInfo();

        etSnowSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView editText, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Returning true below consumes the search action even when the input is
                    // blank, so a blank search only shows the toast. Other IME actions return
                    // false and keep their default handling.
                    if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                        ToastUtils.showShort(getActivity(), "没有输入搜索内容！");
                    } else{
                        getSnowFieldSearchList();
                    }
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Stores the profile only when retcode is 0 and a response is present. Any other result is
     * ignored without a message.
     */
    private void getUserInfo() {
        UserApiClient.getUserInfo(getActivity(), new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (result.getRetcode() == 0 && result.getResponse() != null) {
                    PrefUtils.getInstance(getActivity()).setUserInfoData(result.getResponse());
                }
            }
        });
    }
    @Subscribe
    public void onEventMainThread(SeachSnowfieldEvent event) {
        // The event's text is written into the box first because `getSnowFieldSearchList` reads
        // its title from the edit text, not from the event. Any flag other than 0 reloads the
        // plain list from the first page.
        if (event.getFlag() == 0) {
            searchStr = event.getSearchStr();
            etSnowSearch.setText(searchStr);
            getSnowFieldSearchList();
        } else {
           onRefreshDate();
        }
    }

    @Override
    protected void onRecyclerItemClick(View view, Object o) {
        // The adapter rows are `SnowFieldListEntity` objects, so the clicked item is cast back to
        // read its ids.
        SnowFieldListEntity entity = (SnowFieldListEntity) o;
        HomeUiGoto.gotoSnowFieldIntroductionActivity(getActivity(), entity.getSkiAreasId(), entity.getSkiAreasName(), entity.getTopicId());
    }

    /**
     * Title: getSnowFieldList <br>
     * Description: (获取雪场列表) <br>
     */
    private void getSnowFieldList() {
        snowFieldDTO.setLastOrderNumber(getLoadMoreorderNo);
        HomeApiClient.getSnowFieldList(getActivity(), snowFieldDTO, new CallBack<SnowFieldListResult>() {
            @Override
            public void onSuccess(SnowFieldListResult result) {
                // A non-empty page is appended and shown. For example, pages of 12 then 9 entries
                // display 21.
                if (result.getRetcode() == 0 && result.getSkiAreadList() != null && result.getSkiAreadList().size() != 0) {
                    snowFieldListEntities = result.getSkiAreadList();
                    snowFieldListEntitiesAll.addAll(snowFieldListEntities);
                    setDataResultIsEmpty(snowFieldListEntitiesAll, false);
                }
                // This runs only when nothing has ever arrived, such as an empty first page or a
                // nonzero retcode. In that case the empty state is shown. An empty later page
                // leaves the entries already shown in place.
                if (snowFieldListEntitiesAll.size() == 0) {
                    snowFieldListEntities = new ArrayList<>();
                    snowFieldListEntitiesAll = new ArrayList<>();
                    setDataResultIsEmpty(snowFieldListEntitiesAll, true);
                }
            }
        });
    }
    /**
     * Title: getSnowFieldSearchList <br>
     * Description: (获取搜索列表) <br>
     */
    private void getSnowFieldSearchList() {
        // Search replaces the adapter contents with the first page of matches.
        snowFieldSearchDTO.setTitle(StringUtil.getEditText(etSnowSearch));
        snowFieldSearchDTO.setLastOrderNumber("");
        HomeApiClient.getSnowFieldSeaList(getActivity(), snowFieldSearchDTO, new CallBack<SnowFieldListResult>() {
            @Override
            public void onSuccess(SnowFieldListResult result) {
                if (result.getRetcode() == 0 && result.getSkiAreadList() != null && result.getSkiAreadList().size() != 0) {
                    snowFieldSearchList = result.getSkiAreadList();
                    // Clearing the latest page makes `onLoadMoreDate` do nothing, so scrolling the
                    // matches never appends plain-list pages.
                    snowFieldListEntities = new ArrayList<>();
                    mAdapter.removeAll();
                    setDataResult(snowFieldSearchList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A failed or empty search leaves the current grid as it is.
                    ToastUtils.showShort(getActivity(), "换个雪况试试吧！");
                }
            }
        });
    }
    @Override
    public BaseAdapter createAdapter() {
        return new SnowFieldListAdapter();
    }

    @Override
    protected void onLoadMoreDate() {
        // Needs at least two entries in the latest page. With a 12-entry page, the cursor becomes
        // the order number of entry 11 (zero-based), and the next request continues after it.
        if (snowFieldListEntities.size() > 1) {
            getLoadMoreorderNo = snowFieldListEntities.get(snowFieldListEntities.size() - 1).getOrderNumber();
            getSnowFieldList();
        }
    }

    @Override
    protected void onRefreshDate() {
        // Resets the cursor and both lists so the fetch starts from page one rather than appending
        // to the old pages.
        getLoadMoreorderNo = "";
        snowFieldListEntities.clear();
        snowFieldListEntitiesAll.clear();
        getSnowFieldList();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view and click handlers to the view that the base class inflated.
        // The returned unbinder is kept for `onDestroyView`.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.iv_snow_back)
    public void onBackClicked() {
        getActivity().finish();
    }

    @OnClick(R.id.tv_snow_cancel)
    public void onCancelClicked() {
        // Clearing the text and the accumulated pages, then fetching with an empty cursor, returns
        // from search results to the first page of the plain list.
        etSnowSearch.getText().clear();
        getLoadMoreorderNo = "";
        snowFieldListEntitiesAll.clear();
        getSnowFieldList();
    }

}
