/*
 * Shows the user's saved delivery addresses, loaded from the server through UserApiClient, and has
 * a button that opens the add-address screen. initData reads the optional jumpFlag extra and
 * starts the first load. getAddressList then shows either the list or the empty layout, depending
 * on the result. Tapping a row posts on EventBus and closes the screen: with jumpFlag "0" it posts
 * a MineAddressEvent holding the row's id, and with no flag or an empty one it posts the whole
 * MineAddressListEntity. A successful EditSuccessNoticeEvent, which the add and edit screens post
 * after saving, reloads the list.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.adapter.MineAddressListAdapter;
import com.solvevio.XueTuoBang.mine.entity.MineAddressListEntity;
import com.solvevio.XueTuoBang.mine.entity.MineAddressListResult;
import com.solvevio.XueTuoBang.mine.event.EditSuccessNoticeEvent;
import com.solvevio.XueTuoBang.mine.event.MineAddressEvent;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述：我的地址列表页面
 */
public class MineAddressActivity extends BaseActivity {

    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    @BindView(R.id.mine_address_lv)
    ListView mMineAddressLv;
    @BindView(R.id.mine_address_add_btn)
    Button mMineAddressAddBtn;
    @BindView(R.id.mine_address_empty_layout)
    LinearLayout mMineAddressEmptyLayout;

    /**
     * Decides what a row tap sends back. initData overwrites it with the intent extra, which is
     * null when the extra is absent, and null is handled like empty.
     */
    private String jumpFlag = "";
    /**
     * Replaced by the server's list on each successful load, so tap positions index the same list
     * the adapter shows.
     */
    private List<MineAddressListEntity> addressList = new ArrayList<MineAddressListEntity>();

    private MineAddressListAdapter mineAddressListAdapter;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_address;
    }

    @Override
    public void initView() {
        mTitleNameTv.setText("我的地址");
        mTitleBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mMineAddressAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUiGoto.gotoAddressAdd(MineAddressActivity.this);
            }
        });

        mMineAddressLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The two checks are independent, and any flag other than "0", empty or null makes
                // a tap do nothing. For example, with jumpFlag "0", a tap on row 2 posts the id of
                // addressList.get(2).
                if ("0".equals(jumpFlag)){
                    EventBus.getDefault().post(new MineAddressEvent(addressList.get(position).getMallHarvestAddressId()));
                    finish();
                }
                if (TextUtils.isEmpty(jumpFlag)){
                    MineAddressListEntity mineAddressListEntity = addressList.get(position);
                    EventBus.getDefault().post(mineAddressListEntity);
                    finish();
                }
            }
        });
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null){
            jumpFlag = intent.getStringExtra("jumpFlag");
        }
        getAddressList();

    }


    /**
     * 功能：获取我的地址列表数据
     */
    private void getAddressList() {
        // onSuccess hides this dialog at its end, whichever branch it takes.
        showDialogLoading();
        UserApiClient.getMineAddressData(this, new CallBack<MineAddressListResult>() {
            @Override
            public void onSuccess(MineAddressListResult result) {
                // Only retcode 0 with at least one address fills the list. A null list, or a
                // non-empty list with a non-zero retcode, leaves the views as they were.
                if (result.getRetcode() == 0 && result.getAddressList() != null && result.getAddressList().size() != 0) {
                    mMineAddressLv.setVisibility(View.VISIBLE);
                    mMineAddressEmptyLayout.setVisibility(View.GONE);
                    addressList = result.getAddressList();
                    // Each load builds a new adapter instead of updating the old one, so the
                    // adapter always wraps the current addressList.
                    mineAddressListAdapter = new MineAddressListAdapter(addressList, MineAddressActivity.this);
                    mMineAddressLv.setAdapter(mineAddressListAdapter);
                    mineAddressListAdapter.notifyDataSetChanged();
                } else if (result.getAddressList() != null && result.getAddressList().size() == 0){
                    mMineAddressLv.setVisibility(View.GONE);
                    mMineAddressEmptyLayout.setVisibility(View.VISIBLE);
                }
                hideDialogLoading();

            }
        });
    }

    /**
     * Reloads from the server rather than patching the local list.
     */
    @Subscribe
    public void onEventMainThread(EditSuccessNoticeEvent event) {
        if (event.isSuccess()) {
            getAddressList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views after the base onCreate has run.
        ButterKnife.bind(this);
    }

}
