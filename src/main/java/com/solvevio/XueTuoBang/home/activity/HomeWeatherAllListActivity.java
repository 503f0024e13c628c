/*
 * Lets the user pick a further ski area to follow from a full alphabetical list with a letter side
 * bar. onCreate binds the views, sets the title and then requests every ski area from
 * HomeApiClient; the reply is copied into list, sorted and shown through SortAdapter. Tapping a
 * row sends a follow request for that area. On success it posts WeatherEventBus(true) and closes
 * the screen, so the weather screen reloads. list feeds the adapter, the side bar lookup and the
 * tap handler.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.community.base.BaseCommunityActivity;
import com.solvevio.XueTuoBang.home.adapter.SortAdapter;
import com.solvevio.XueTuoBang.home.dto.WeatherAttentionDTO;
import com.solvevio.XueTuoBang.home.entity.SnowPackWeatherEntity;
import com.solvevio.XueTuoBang.home.entity.SnowPackWeatherEntityResult;
import com.solvevio.XueTuoBang.home.entity.WeatherListResult;
import com.solvevio.XueTuoBang.home.event.WeatherEventBus;
import com.solvevio.XueTuoBang.home.utils.SideBar;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class HomeWeatherAllListActivity extends BaseCommunityActivity {
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_name_right)
    TextView titleNameRight;
    private ListView listView;
    private SideBar sideBar;
    private Context context;
    /**
     * Indexes here match ListView positions, because the adapter is built on this same list and no
     * header is added.
     */
    private ArrayList<SnowPackWeatherEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_all_list);
        // Binding must come after setContentView, because the title views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        context = this;
        //初始化标题
        initTitle();
        //初始化布局
        initView();
        //初始化数据
        initData();
    }

    private void initTitle() {
        titleNameTv.setText("添加雪场");
        titleNameRight.setText("确定");
        titleNameRight.setTextSize(14f);
        // The confirm label is set up but hidden, so only the back arrow reaches onViewClicked.
        titleNameRight.setVisibility(View.GONE);
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.listView);
        sideBar = (SideBar) findViewById(R.id.side_bar);

        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // A linear scan finds the first entry whose first letter equals the tapped letter,
                // ignoring case; because the list is sorted, that entry starts the letter's
                // section. If nothing matches, the list stays where it is.
                for (int i = 0; i < list.size(); i++) {
                    if (selectStr.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                        listView.setSelection(i); //选择到首字母出现的位置
                        return;
                    }
                }
            }
        });
    }

    private void initData() {
        HomeApiClient.getHomeWeatherAllList(context, new CallBack<SnowPackWeatherEntityResult>() {
            @Override
            public void onSuccess(SnowPackWeatherEntityResult result) {
                // list starts empty and this runs once, from onCreate, so each area appears once.
                // Only each area's name and id are copied.
                for (int i = 0; i < result.getSkiAreadList().size(); i++) {
                    SnowPackWeatherEntity data = new SnowPackWeatherEntity();
                    data.setName(result.getSkiAreadList().get(i).getSkiAreasName());
                    data.setSkiAreasId(result.getSkiAreadList().get(i).getSkiAreasId());
                    list.add(data);
                }
                // Sorting uses SnowPackWeatherEntity's own ordering, and the side bar's
                // first-match search relies on that order.
                Collections.sort(list);
                SortAdapter adapter = new SortAdapter(context, list);
                listView.setAdapter(adapter);
            }
        });

        //点击雪场，添加关注
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setWeatherAttentions(position);
            }
        });

    }

    private void setWeatherAttentions(int position) {
        //提交关注接口
        WeatherAttentionDTO dto = new WeatherAttentionDTO(list.get(position).getSkiAreasId());
        HomeApiClient.setWeatherAttentions(context, "skiAreas/followWeatherForecastSkiAreas.do", dto, new CallBack<WeatherListResult>() {
            @Override
            public void onSuccess(WeatherListResult result) {
                //关闭页面，刷新数据
                EventBus.getDefault().post(new WeatherEventBus(true));
                finish();
            }
        });
    }

    @OnClick({R.id.title_back_img, R.id.title_name_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_img:
                finish();
                break;
        }
    }
}
