/* Stand-in for FlycoTabLayout's OnTabSelectListener (library not served): told when a tab is clicked, new or already selected. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
