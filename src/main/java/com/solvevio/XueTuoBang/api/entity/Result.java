package com.solvevio.XueTuoBang.api.entity;

/**
 * 接口返回基类: every answer carries retcode (0 = 成功) and msg; payload fields stand beside them.
 */
public class Result {
    private int retcode;
    private String msg;

    public int getRetcode() {
        return retcode;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
