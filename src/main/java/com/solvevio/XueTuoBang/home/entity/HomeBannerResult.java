/*
 * Shared Result response extended with the list of banners to show.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;
import java.util.List;

public class HomeBannerResult extends Result {
    private List<HomeBanner> bannerList;

    public List<HomeBanner> getBannerList() {
        return bannerList;
    }
}
