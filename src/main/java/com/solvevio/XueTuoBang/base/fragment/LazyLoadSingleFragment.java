package com.solvevio.XueTuoBang.base.fragment;

import android.view.View;

/**
 * Calls lazyLoad once, after the view exists and the fragment has been shown.
 */
public abstract class LazyLoadSingleFragment extends BaseCommonFragment
{
    private boolean isInitView=false;
    private boolean isVisible=false;

    @Override
    protected void initView(View view)
    {
        initView();
        isInitView = true;
        isCanLoadData();
    }

    private void isCanLoadData()
    {
        // initView sets one flag and onHiddenChanged(false) or setUserVisibleHint(true) the other. Both reset after loading,
        // so showing the fragment again does not reload.
        if (isInitView && isVisible)
        {
            lazyLoad();
            //防止重复加载
            isInitView = false;
            isVisible = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (!hidden)
        {
            isVisible = true;
            isCanLoadData();
        } else
            isVisible = false;
    }

    /** In a ViewPager the page shown is the one the pager makes visible to the user. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        isCanLoadData();
    }

    /**
     * 替代initView方法
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void lazyLoad();
}
