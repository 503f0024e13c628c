/*
 * Describes one promoted link with five strings (title, id, image path, link target and type) and
 * inherits the colophon field from VersionBean. All five are plain getter/setter pairs with no
 * checks.
 */
package com.solvevio.XueTuoBang.home.entity;

/**
 *   首页热点广告
 */
public class PromotionLinkEntity extends VersionBean {

    private String title;//热点标题

    private String bannnerId;//热点链接id

    private String imgUrl;//热点图片路径

    private String resourcesUrl;//热点链接

    /**
     * The type is free text here; nothing limits it to a known set of values.
     */
    private String type;//热点类型

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBannnerId() {
        return bannnerId;
    }

    public void setBannnerId(String bannnerId) {
        this.bannnerId = bannnerId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getResourcesUrl() {
        return resourcesUrl;
    }

    public void setResourcesUrl(String resourcesUrl) {
        this.resourcesUrl = resourcesUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
