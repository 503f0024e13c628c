package com.solvevio.XueTuoBang.home.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.transformer.DepthPageTransformer;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.activity.HomeBaseActivity;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.home.adapter.HomeFragmentAdapter;
import com.solvevio.XueTuoBang.home.event.HomeNewsNoticeEvent;
import com.solvevio.XueTuoBang.home.event.NoticeHomeEvent;
import com.solvevio.XueTuoBang.home.event.NoticeMineEvent;
import com.solvevio.XueTuoBang.home.utils.AndroidWorkaround;
import com.solvevio.XueTuoBang.home.utils.CustomViewPager;
import com.solvevio.XueTuoBang.home.utils.UiHelpers;
import com.solvevio.XueTuoBang.mine.entity.HomeNewsCountResult;
import com.solvevio.XueTuoBang.mine.fragment.MineNewsFragment;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.tabbar.fragment.HomeFragment;
import com.solvevio.XueTuoBang.tabbar.fragment.IceCityCircleFragmentOne;
import com.solvevio.XueTuoBang.tabbar.fragment.MeFragment;
import com.solvevio.XueTuoBang.tabbar.fragment.ShopFragmentOne;
import com.solvevio.XueTuoBang.utils.AppManager;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeActivity extends HomeBaseActivity implements View.OnClickListener {

    @BindView(R.id.home_tab_home)
    TextView mHomeTabHome;
    @BindView(R.id.home_tab_ice_record)
    TextView mHomeTabIceRecord;
    @BindView(R.id.home_tab_mine_account)
    TextView mHomeTabMineAccount;
    @BindView(R.id.home_tab_news_account)
    TextView mHomeTabNewsAccount;
    @BindView(R.id.home_layout)
    LinearLayout mHomeLayout;
    @BindView(R.id.home_tab_shop)
    TextView mShopTabHome;
    @BindView(R.id.mine_news_no_read_tv)
    TextView mNewsNoReadTv;


    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;

    private int currIndex;
    private long mLastClickTime = 0;
    private String noReadCount;

    private static final int TAB_HOME = 0;
    private static final int TAB_ShOP = 1;
    private static final int TAB_HALL = 2;
    private static final int TAB_NEWS = 3;
    private static final int TAB_MINE = 4;

    /**
     * 底部tab
     */
    private TextView[] mTabViews;
    /**
     * TabIcon数组(默认)
     */
    private int[] mTabIconNors = {
            R.mipmap.home_nor,
            R.mipmap.shop_nor,
            R.mipmap.home_circle,
            R.mipmap.news_nor,
            R.mipmap.mine_nor
    };
    /**
     * TabIcon数组(选中)
     */
    private int[] mTabIconSels = {
            R.mipmap.home_select,
            R.mipmap.shop_select,
            R.mipmap.home_circle,
            R.mipmap.news_select,
            R.mipmap.mine_select
    };
    private ArrayList<Fragment> mFragmentList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_main;
    }

    @Override
    public void initView() {
        PrefUtils.getInstance(HomeActivity.this).setIsOpenAPP(true);
        //判断设备是否具有虚拟导航栏
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        mTabViews = new TextView[6];
        mTabViews[0] = mHomeTabHome;
        mTabViews[1] = mShopTabHome;
        mTabViews[2] = mHomeTabIceRecord;
        mTabViews[3] = mHomeTabNewsAccount;
        mTabViews[4] = mHomeTabMineAccount;

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            currIndex = intent.getIntExtra("currIndex", 0);
        }

        mFragmentList = new ArrayList<>();
        HomeFragment homeFragment = new HomeFragment();
        ShopFragmentOne shopFragment = new ShopFragmentOne();
        IceCityCircleFragmentOne circleFragment = new IceCityCircleFragmentOne();
        MeFragment meFragment = new MeFragment();
        MineNewsFragment newsFragment = new MineNewsFragment();

        mFragmentList.add(homeFragment);
        mFragmentList.add(shopFragment);
        mFragmentList.add(circleFragment);
        mFragmentList.add(newsFragment);
        mFragmentList.add(meFragment);
        mViewpager.setAdapter(new HomeFragmentAdapter(getSupportFragmentManager(), mFragmentList));
        mViewpager.setCurrentItem(currIndex);
        mViewpager.setOnPageChangeListener(new MyOnPageChangeListener());
        /**
         * 跳转动画
         */
        mViewpager.setPageTransformer(true, new DepthPageTransformer());
        mViewpager.setOffscreenPageLimit(6);
        mViewpager.setPagingEnabled(false);

        setTabTextAndIcon(0);
        if (PrefUtils.getInstance(HomeActivity.this).isLogin()) {//登录了
            getNewsCount();
        } else {
            mNewsNoReadTv.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEventMainThread(NoticeHomeEvent event) { // 这个方法的名字不要起错
        if (event.isSuccess()) {
            setTabSelection(TAB_HALL);
        }
    }

    private void getNewsCount() {
        UserApiClient.getHomeNewsCount(HomeActivity.this, new CallBack<HomeNewsCountResult>() {
            @Override
            public void onSuccess(HomeNewsCountResult result) {
                if (result.getRetcode() == 0) {
                    noReadCount = result.getNoReadCount();
                    if ("".equals(noReadCount)) {
                        mNewsNoReadTv.setVisibility(View.GONE);
                    } else {
                        mNewsNoReadTv.setVisibility(View.VISIBLE);
                        mNewsNoReadTv.setText(noReadCount);
                    }
                }
            }
        });
    }

    /**
     * 主页按钮
     *
     * @param view
     */
    public void switchHome(View view) {
        setTabSelection(TAB_HOME);
        if (PrefUtils.getInstance(HomeActivity.this).isLogin()) {//登录了
            getNewsCount();
        } else {
            mNewsNoReadTv.setVisibility(View.GONE);
        }
    }

    /**
     * 商城界面
     *
     * @param view
     */
    public void switchShop(View view) {
        setTabSelection(TAB_ShOP);
        if (PrefUtils.getInstance(HomeActivity.this).isLogin()) {//登录了
            getNewsCount();
        } else {
            mNewsNoReadTv.setVisibility(View.GONE);
        }
    }

    /**
     * 记录界面
     *
     * @param view
     */
    public void switchRecord(View view) {
        setTabSelection(TAB_HALL);
        if (PrefUtils.getInstance(HomeActivity.this).isLogin()) {//登录了
            getNewsCount();
        } else {
            mNewsNoReadTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) {
            setTabSelection(TAB_HOME);
        }
    }

    /**
     * 消息界面
     *
     * @param view
     */
    public void switchNewsAccount(View view) {
        if (!PrefUtils.getInstance(HomeActivity.this).isLogin()) {//未登录
            UserUiGoto.gotoLogin(HomeActivity.this);
        } else {
            mNewsNoReadTv.setVisibility(View.GONE);
            setTabSelection(TAB_NEWS);
            EventBus.getDefault().post(new HomeNewsNoticeEvent(true));

        }
    }

    /**
     * 我的界面
     *
     * @param view
     */
    public void switchAccount(View view) {
        setTabSelection(TAB_MINE);
        if (PrefUtils.getInstance(HomeActivity.this).isLogin()) {//登录了
            getNewsCount();
            EventBus.getDefault().post(new NoticeMineEvent(true));
        } else {
            mNewsNoReadTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        int tabId = intent.getIntExtra("tabId", -1);
        if (tabId == -1) {
            return;
        }
        setTabSelection(tabId);
        setTabTextAndIcon(tabId);
    }

    private void setTabSelection(int position) {
        setTabSelection(position, false);
    }

    private void setTabSelection(int position, boolean isNewsTab) {
        onTabSelected(position);
        mViewpager.setCurrentItem(position);
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            currIndex = position;
            setTabTextAndIcon(currIndex);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }


    public void onTabSelected(int position) {
        if (position < mFragmentList.size()) {
            setTabTextAndIcon(position);
        }
    }

    private void setTabTextAndIcon(int position) {
        //tab点击效果
        for (int i = 0; i < mFragmentList.size(); i++) {
            if (i == position) {
                mTabViews[position].setTextColor(getResources().getColor(R.color.blue_04a8));
                UiHelpers.setTextViewIcon(this, mTabViews[position],
                        mTabIconSels[position], R.dimen.common_home_tab_icon_width,
                        R.dimen.common_home_tab_icon_height, 3);
            } else {
                mTabViews[i].setTextColor(getResources().getColor(R.color.home_tab_text_normal));
                UiHelpers.setTextViewIcon(this, mTabViews[i],
                        mTabIconNors[i], R.dimen.common_home_tab_icon_width,
                        R.dimen.common_home_tab_icon_height, 3);
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSingalClick(2000)) {
                ToastUtils.showShort(HomeActivity.this, "再按一次退出程序");
                return false;
            } else {
                PrefUtils.getInstance(this).setIsOpenAPP(false);
                AppManager.getAppManager().AppExit(this, false);
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 控件双连击
     *
     * @return
     */
    public boolean isSingalClick(int second) {
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < second) {
            return false;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    @Override
    protected void onResume() {
        /** 未登录时从消息页退回到首页*/
        if (!PrefUtils.getInstance(this).isLogin() && currIndex == TAB_NEWS) {
            setTabSelection(TAB_HOME);
        }
        super.onResume();
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefUtils.getInstance(HomeActivity.this).setIsOpenAPP(false);
    }
}
