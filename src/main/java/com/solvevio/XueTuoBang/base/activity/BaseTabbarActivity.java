/*
 * Hosts a bottom tab bar that drives a non-swiping pager whose pages are the fragments from
 * getTabFragments(). onCreate sets the layout, runs the initView hook, builds the pager and tab
 * bar in initWeight, and then registers with the default EventBus. onDestroy cancels this
 * activity's network calls and unregisters. An ExitAppEvent with isExit set closes the activity,
 * and pressing back twice within two seconds also finishes it.
 */
package com.solvevio.XueTuoBang.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.Toast;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.base.BaseApiClient;
import com.solvevio.XueTuoBang.api.event.ExitAppEvent;
import com.solvevio.XueTuoBang.tabbar.widge.NoScrollViewPager;
import com.jpeng.jptabbar.JPTabBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseTabbarActivity extends AppCompatActivity {
    private List<Fragment> fragmentList = new ArrayList<>();
    private Context context;
    private JPTabBar mTabbar;
    private NoScrollViewPager mPager;
    private Fragment[] mFragments;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it is 0 until the
     * first press.
     */
    private long firstTime=0; // 退出程序标记量

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabbar);
        initView();
        initWeight();
        registerEventBus();

    }

    protected void initView()
    {

    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unRegisterEventBus() {
        EventBus.getDefault().unregister(this);
    }




    protected void initWeight(){

        context = this;
        mTabbar = (JPTabBar) findViewById(R.id.tabbar);
        mTabbar.setUseScrollAnimate(true);
        mPager = (NoScrollViewPager) findViewById(R.id.view_pager);

        mFragments = getTabFragments();
        for (Fragment fragment:mFragments) {
            fragmentList.add(fragment);
        }
        mPager.setAdapter(new TabbarAdapter(getSupportFragmentManager(),fragmentList));
        // Links the tab bar to the pager so that tapping a tab switches pages; initTabBar runs
        // after this, so subclasses receive both already wired.
        mTabbar.setContainer(mPager);

        initTabBar(mTabbar,mPager);



    }

    @Override
    protected void onDestroy() {
        // Cancels requests tied to this activity before the base teardown runs.
        BaseApiClient.cancelCall(this);  //页面关闭时取消本页面的网络请求
        super.onDestroy();
        unRegisterEventBus();
    }



    /**
     * No threadMode is given, so EventBus delivers this on the thread that posted the event.
     */
    @Subscribe
    public void onEventMainThread(ExitAppEvent exitApp) {
        if (exitApp.isExit()) {
            finish();
        }
    }

    protected abstract Fragment[] getTabFragments();
    protected abstract void initTabBar(JPTabBar tabBar,NoScrollViewPager viewPager);


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:

                long secondTime = System.currentTimeMillis();
                // firstTime starts at 0, so the first press always shows the hint. A press at time
                // t followed by one at t+1500 finishes the activity; a press at t+2500 instead
                // shows the hint again and becomes the new mark.
                if (secondTime - firstTime > 2000) {//如果两次按键时间间隔大于2秒，则不退出
                    Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;//更新firstTime
                    return true;
                } else {//两次按键不超过2秒时，退出应用
                    // There is no return here, so after finish() the key event still reaches
                    // super.onKeyUp.
                    finish();
                }

        }
        return super.onKeyUp(keyCode, event);
    }

    public class TabbarAdapter extends FragmentPagerAdapter {

        private List<Fragment> list;

        public TabbarAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

}
