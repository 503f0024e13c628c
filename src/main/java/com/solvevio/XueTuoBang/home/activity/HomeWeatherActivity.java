/*
 * Displays the followed ski areas with their weather in a vertical list, under a title bar that
 * darkens as the list scrolls. initView prepares the title and the list with its header and scroll
 * listener, then requests the followed areas from HomeApiClient. Each successful reply builds a
 * new HomeWeatherAdapter. The add icon opens HomeWeatherAllListActivity. A WeatherEventBus event
 * with isRefresh true, such as the one that screen posts after a follow succeeds, repeats the
 * request so the list shows the change.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.home.adapter.HomeWeatherAdapter;
import com.solvevio.XueTuoBang.home.entity.WeatherListResult;
import com.solvevio.XueTuoBang.home.event.WeatherEventBus;
import com.solvevio.XueTuoBang.home.utils.AndroidWorkaround;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.statusbar.StatusBarUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.Subscribe;

/**
 * function:天气界面
 */
public class HomeWeatherActivity extends BaseActivity {
    @BindView(R.id.title_line)
    TextView titleLine;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.ll_base_title)
    LinearLayout llBaseTitle;
    @BindView(R.id.xrecycler_weather_list)
    XRecyclerView xrecyclerWeatherList;
    @BindView(R.id.home_weather_add)
    ImageView mHomeWeatherAdd;

    private HomeWeatherAdapter homeWeatherAdapter;
    /**
     * mDistance is the net vertical scroll in pixels and never drops below zero. maxDistance is
     * the scroll span over which the title bar goes from clear to opaque black.
     */
    int mDistance = 0;
    int maxDistance = 255;
    private Context context;
    private LinearLayout mAddWeather;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_weather;
    }

    @Override
    public void initView() {

        titleLine.setVisibility(View.GONE);

        PrefUtils.getInstance(this).setIsOpenAPP(true);

        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity (findViewById(android.R.id.content));
        }

        // context must be set before the init helpers below, which pass it to the layout manager,
        // the inflater, intents and the API client.
        context = this;

        //初始化标题栏
        initTitleName();
        //初始化recycler
        initRecyclerView();
        //初始化数据
        initAdapter();
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarUtils.with(this)
                .setNavigationBarColor(getResources().getColor(R.color.black))
                .setBlackTextMode(true)
                .init();
    }

    @Override
    public void initData() {

    }

    private void initTitleName() {
        titleNameTv.setText("雪况天气");
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecyclerWeatherList.setLayoutManager(manager);
        // Pull-to-refresh and load-more are both off, so the list changes only through
        // initAdapter.
        xrecyclerWeatherList.setPullRefreshEnabled(false);
        xrecyclerWeatherList.setLoadingMoreEnabled(false);

        // Inflating against the content view with attachToRoot false gives the header proper
        // layout parameters without attaching it there.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_weather_header_view, (ViewGroup) findViewById(android.R.id.content), false);
        xrecyclerWeatherList.addHeaderView(v);

        xrecyclerWeatherList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling back up, so mDistance tracks the net offset.
                // Clamping at zero keeps overscroll at the top from producing a negative alpha.
                mDistance += dy;

                if (mDistance < 0) {
                    mDistance = 0;
                }
                // With maxDistance at 255, multiplying by 255 cancels the division, so the alpha
                // is roughly mDistance. After 100 px of net scroll the bar is about 100/255 black.
                // Past 255 px the value exceeds 255, and setTitleBarGg caps it.
                float rate =(float) mDistance * 1 / maxDistance;
                int sceenlightness2 = (int) (rate * 255);

                setTitleBarGg(sceenlightness2);

            }
        });

        mHomeWeatherAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, HomeWeatherAllListActivity.class));
            }
        });
    }

    private void setTitleBarGg(int sceenlightness2) {
        //修改透明度,且不改变原来颜色
        if (sceenlightness2 <= 255) {
            llBaseTitle.setBackgroundColor(Color.argb(sceenlightness2, 0, 0, 0));
        } else {
            llBaseTitle.setBackgroundColor(Color.argb(255, 0, 0, 0));
        }
    }

    private void initAdapter() {
        HomeApiClient.getHomeWeatherAttentionList(context, new CallBack<WeatherListResult>() {

            @Override
            public void onSuccess(WeatherListResult result) {
                // The adapter is replaced on every successful reply, so a refresh discards the
                // previous rows instead of merging into them.
                homeWeatherAdapter = new HomeWeatherAdapter(context, result.getSkiAreadList());
                xrecyclerWeatherList.setAdapter(homeWeatherAdapter);
                homeWeatherAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.title_back_img})
    public void onViewClicked() {
        finish();
    }

    /**
     * 接收WeatherEventBus，关注的雪场变化后刷新列表
     */
    @Subscribe
    public void onEventMainThread(WeatherEventBus event) {
        if (event.isRefresh()) {
            initAdapter();
        }
    }
}
