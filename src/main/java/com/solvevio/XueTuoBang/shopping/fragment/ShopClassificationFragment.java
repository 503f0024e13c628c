/*
 * Provides a single shared tabbed page whose tabs are the business-category fragment and the brand
 * fragment. Titles and fragments are returned as parallel arrays, with index 0 for categories and
 * index 1 for brands.
 */
package com.solvevio.XueTuoBang.shopping.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.solvevio.XueTuoBang.base.fragment.BaseMagicIndFragmentNew;

public class ShopClassificationFragment extends BaseMagicIndFragmentNew {
    /**
     * 单例
     */
    private static volatile ShopClassificationFragment instance;

    /**
     * Double-checked locking on the volatile field, so concurrent first calls still create only
     * one instance. The two child fragments are created with that instance and are reused on every
     * access.
     */
    public static ShopClassificationFragment getInstance() {
        if (instance == null) {
            synchronized (ShopClassificationFragment.class) {
                if (instance == null) {
                    instance = new ShopClassificationFragment();
                }
            }
        }
        return instance;
    }

    /**
     * Fragment数组
     */
    private Fragment[] arrayFragment = {new ManagementClassificationFragment(), new BrandClassificationFragment()};
    /**
     * Fragment名称数组
     */
    private String[] arrayTypeName = {"经营品类", "商城品牌"};

    @Override
    protected void initEvent() {

    }

    @Override
    protected String[] getTypeName() {
        return arrayTypeName;
    }

    @Override
    protected Fragment[] getFragment() {
        return arrayFragment;
    }

    @Override
    protected void initView(View view) {

    }
}
