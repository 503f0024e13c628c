/*
 * Shows a list of tags handed over by a static launcher and, when an item is tapped, opens one of
 * two screens for it. show() stores the list and a mode flag in static fields and then starts the
 * activity. initView reads those fields, so the screen always reflects the most recent show()
 * call. The item click passes the tag name, position, topic id and tag id to SelectionActivity
 * when the flag is true, or to DailyPunchCardActivity otherwise.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.entity.TagsEntity;
import com.solvevio.XueTuoBang.mine.adapter.PopDailyAdapter;

import java.util.ArrayList;
import java.util.List;

public class PreviousRecordsActivity extends BaseActivity {
    @BindView(R.id.ll_base_title)
    LinearLayout llBaseTitle;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_name_right)
    TextView titleNameRight;
    @BindView(R.id.title_line)
    TextView titleLine;
    @BindView(R.id.rv_ac_list)
    RecyclerView rvAcList;
    /**
     * Static so show() can hand the list over without putting it in the Intent; the value is
     * shared by every instance and stays until the next show() replaces it.
     */
    private static List<TagsEntity> mTagVoList = new ArrayList<>();
    private static boolean mIsVote;

    /**
     * Start this screen through this method; starting it directly reuses the previous call's list
     * and flag, or the empty list and false if show() was never called.
     */
    public static void show(Context context, boolean isVote, List<TagsEntity> list) {
        mTagVoList = list;
        mIsVote = isVote;
        context.startActivity(new Intent(context, PreviousRecordsActivity.class));
    }

    @Override
    public void initView() {
        titleNameTv.setText("往期活动");
        rvAcList.setLayoutManager(new LinearLayoutManager(mContext));
        final PopDailyAdapter mAdapter = new PopDailyAdapter();

        rvAcList.setAdapter(mAdapter);

        mAdapter.setNewData(mTagVoList);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TagsEntity item = mAdapter.getData().get(position);
                String topicId = item.getTopicId();
                String tagId = item.getTagId();
                // Both targets receive the same four arguments; only the screen opened depends on
                // the flag.
                if (mIsVote){
                    SelectionActivity.show(mContext, item.getTagName(), position, topicId, tagId);
                } else {
                    DailyPunchCardActivity.show(mContext, item.getTagName(), position, topicId, tagId);
                }
            }
        });


    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns and fills the @BindView fields and the back-button
        // handler through the generated binding class.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_past_period;
    }


    @OnClick(R.id.title_back_img)
    public void onBackViewClicked() {
        finish();
    }
}
