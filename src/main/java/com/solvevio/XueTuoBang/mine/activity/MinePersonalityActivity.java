/*
 * Tag picker that fetches tag names from the server, shows them in a list, and returns the ones
 * the user marked. onCreate inflates the layout, finds the views, wires back and confirm, then
 * requests the list. A successful reply builds one row per tag, and loadData installs the adapter
 * with previously chosen tags from the launching Intent. Confirm gathers the rows the adapter
 * marks as selected, posts FinishActivityEvent(false) and returns them with RESULT_OK. Back, by
 * button or key, posts FinishActivityEvent(true) and finishes with no result set.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.mine.adapter.MinePersonalityAdapter;
import com.solvevio.XueTuoBang.mine.entity.MinePersonalityListResult;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.FinishActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置个性标签界面
 */

public class MinePersonalityActivity extends Activity {

    private ImageView mine_data_back_img;
    private TextView mPersonalitySureTv;
    private ListView mListView;

    /**
     * Selected names are appended here on confirm and sent back under mineDateGridList.
     */
    private List<String> mineDateGridList = new ArrayList<>();
    /**
     * Replaced in loadData by the Intent extra, which is null when the caller did not supply
     * mineGetDataList.
     */
    private List<String> getMineDataList = new ArrayList<>(); //初始化数据
    private List<String> defaultTagDataList = new ArrayList<>();  //网络获取的个性标签
    /**
     * Stays null until a reply passes the checks in getPersonalityData.
     */
    private ArrayList<HashMap<String, Object>> listData;
    private MinePersonalityAdapter listItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, whose findViewById calls need this content.
        setContentView(R.layout.activity_mine_personality);

        //初始化视图
        initView();

        //注册监听事件
        registerListener();

        //获取初始个性标签数据
        getPersonalityData();
    }

    //初始化视图
    private void initView() {
        mine_data_back_img = findViewById(R.id.mine_data_back_img);
        mPersonalitySureTv = findViewById(R.id.mine_personality_sure_tv);
        mListView = findViewById(R.id.mine_personality_list);

        mine_data_back_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                //关闭个性标签
                EventBus.getDefault().post(new FinishActivityEvent(true));
                MinePersonalityActivity.this.finish();

            }
        });
    }

    //注册监听事件
    private void registerListener() {
        mPersonalitySureTv.setOnClickListener(new OnClickListenerImpl());
    }

    private void loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            getMineDataList = intent.getStringArrayListExtra("mineGetDataList");
        }

        listItemAdapter = new MinePersonalityAdapter(this, listData, getMineDataList);
        mListView.setAdapter(listItemAdapter);
    }

    //获取个性标签数据
    private void getPersonalityData() {

        UserApiClient.getPersonalityList(this, new CallBack<MinePersonalityListResult>() {
            @Override
            public void onSuccess(MinePersonalityListResult result) {

                // A nonzero retcode or an empty list leaves the adapter unset, so the list stays
                // blank and confirm returns early.
                if (result.getRetcode() == 0 && result.getResponse().size() != 0) {
                    defaultTagDataList = result.getResponse();

                    listData = new ArrayList<>();
                    initListViewData(listData, defaultTagDataList);

                    loadData();
                }
            }
        });
    }

    private void initListViewData(ArrayList<HashMap<String, Object>> listData, List<String> tagList) {
        // Reassigns only the parameter; the caller's list is never replaced, so the caller passes
        // a non-null one.
        if (listData == null) {
            listData = new ArrayList<>();
        }
        String[] strings = tagList.toArray(new String[tagList.size()]);
        for (int i = 0; i < strings.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("friend_username", strings[i]);
            // Example: tags [a, b] give two rows, {friend_username=a, selected=false} and
            // {friend_username=b, selected=false}.
            map.put("selected", false);
            listData.add(map);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first BACK event, not on auto-repeats from a held key; returning true
        // stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            EventBus.getDefault().post(new FinishActivityEvent(true));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class OnClickListenerImpl implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if (listItemAdapter == null) {
                return;
            }
            HashMap<Integer, HashMap<String, Object>> state = listItemAdapter.state;

            // Example: with three rows and state holding entries for keys 0 and 2, the names of
            // rows 0 and 2 are added.
            for (int i = 0; i < listItemAdapter.getCount(); i++) {
                if (state.get(i) != null) {
                    String personalityTagName = ((HashMap) listItemAdapter.getItem(i)).get("friend_username").toString();
                    mineDateGridList.add(personalityTagName);
                }
            }

            //关闭个性标签
            EventBus.getDefault().post(new FinishActivityEvent(false));
            Intent intent = new Intent();
            // The cast holds because the field was created as an ArrayList.
            intent.putStringArrayListExtra("mineDateGridList", (ArrayList<String>) mineDateGridList);
            setResult(Activity.RESULT_OK, intent);
            finish();

        }
    }

}
