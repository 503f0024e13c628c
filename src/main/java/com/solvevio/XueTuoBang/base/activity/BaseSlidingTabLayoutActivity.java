/*
 * Base activity that shows a swipeable strip of tabs over a pager, with one fragment per tab. The
 * subclass fills the shared adapter in initData. initView then attaches the adapter to the pager,
 * links the tab strip to the pager, sets the offscreen page limit from the tab count, and finally
 * hands both views to initSlidingTabLayout. The adapter takes each page title from an entry's name
 * and asks the subclass for each page's fragment through setItemSlidingFragment, passing the entry
 * and its index.
 */
package com.solvevio.XueTuoBang.base.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.utils.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 子类SlidingTabLayout基类,包含ViewPager+Fragment(一个tab对应一个Fragment)
 */
public abstract class BaseSlidingTabLayoutActivity extends BaseCommonActivity {

    protected SlidingTabLayoutAdapter mAdapter;
    @BindView(R.id.base_st_tab) SlidingTabLayout mBaseTabSliding;
    @BindView(R.id.base_st_vp) CustomViewPager mBaseStVp;

    public BaseSlidingTabLayoutActivity() {
        // Built in the constructor so the adapter already exists when initView passes it to
        // initData; it uses the activity's support fragment manager.
        this.mAdapter = new SlidingTabLayoutAdapter(getSupportFragmentManager());
    }

    @Override
    protected void initEvent() {}

    /**
     * 类似于ListView.Adapter,数据装载在SlidingTabEntity的List上,所以通过initData()方法初始化数据
     */
    @Override
    protected void initView() {
        // initData has to come first because the offscreen limit below reads getCount only once,
        // so entries set after initView returns are not counted in that limit.
        initData(this.mAdapter);
        // 在initView()中一定要设置Adapter()和ViewPager()
        this.mBaseStVp.setAdapter(this.mAdapter);
        this.mBaseTabSliding.setViewPager(this.mBaseStVp);
        // 缓存Fragment个数要放在Adapter初始化数据之后
        this.mBaseStVp.setOffscreenPageLimit(this.mAdapter.getCount());
        initSlidingTabLayout(this.mBaseTabSliding, this.mBaseStVp);
    }

    /**
     * 初始化数据
     * @param adapter
     */
    protected abstract void initData(SlidingTabLayoutAdapter adapter);

    protected abstract void initSlidingTabLayout(SlidingTabLayout baseTabSliding, CustomViewPager stVp);

    protected abstract Fragment setItemSlidingFragment(SlidingTabEntity entity, int position);

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_tab_sliding;
    }

    /**
     * FragmentPagerAdapter不会销毁Fragment.
     * FragmentStatePagerAdapter会销毁Fragment.
     */
    public class SlidingTabLayoutAdapter extends FragmentStatePagerAdapter{

        /**
         * Starts as an empty list so getCount returns 0 before setData runs; setData may also
         * replace it with null, which getCount likewise treats as zero tabs.
         */
        private List<SlidingTabEntity> tabEntities = new ArrayList<>();

        public SlidingTabLayoutAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setData(List<SlidingTabEntity> tabEntities) {
            // Keeps the caller's list itself rather than a copy; notifyDataSetChanged then makes
            // the pager ask again for the count and pages.
            this.tabEntities = tabEntities;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return tabEntities == null ? 0 : tabEntities.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabEntities.get(position).getTabName();
        }

        @Override
        public Fragment getItem(int position) {
            // The subclass builds each page; for example, position 2 passes the third entry
            // together with index 2.
            return setItemSlidingFragment(tabEntities.get(position), position);
        }
    }

    /**
     * Plain holder for one tab: tabName becomes the page title, while tabId is only stored here
     * for subclasses to use.
     */
    public static class SlidingTabEntity{

        private String tabName;
        private String tabId;

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public String getTabId() {
            return tabId;
        }

        public void setTabId(String tabId) {
            this.tabId = tabId;
        }
    }

}
