/* Stand-in for LayoutManagerGroup's OnViewPagerListener (library not served): told of the first layout, pages left and pages settled on. */
package com.dingmouren.layoutmanagergroup.viewpager;

public interface OnViewPagerListener {
    void onLayoutComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
