/*
 * Mutable live-stream entry of name, picture address and stream address; every field has a setter,
 * so entries can also be built in code.
 */
package com.solvevio.XueTuoBang.home.entity;

public class LiveListEntity {
    private String name;
    private String pic;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
