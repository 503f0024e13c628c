/*
 * Pager adapter that serves fragments from a caller-supplied list, whose order sets the page
 * order.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 首页各 tab 的 Fragment
 */
public class HomeFragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragmentList;

    public HomeFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions it has no fragment for yet, so later swaps in the list
        // don't replace pages already created.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
