/*
 * Carries a list of notice strings through one setter.
 */
package com.solvevio.XueTuoBang.mine.dto;

import java.util.List;

public class SnowFieldArrayDTO {
    private List<String> noticeList;

    public void setNoticeList(List<String> noticeList) {
        this.noticeList = noticeList;
    }
}
