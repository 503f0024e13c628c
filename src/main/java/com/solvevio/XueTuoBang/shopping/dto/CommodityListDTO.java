/*
 * Request parameters for a commodity list: operate, brandId, classifyId, seek, pageNo and
 * sellerId, all strings. There are setters only, so any field left unset stays null.
 */
package com.solvevio.XueTuoBang.shopping.dto;

public class CommodityListDTO {
    private String operate;
    private String brandId;
    private String classifyId;
    private String seek;
    private String pageNo;
    private String sellerId;

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setSeek(String seek) {
        this.seek = seek;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }
}
