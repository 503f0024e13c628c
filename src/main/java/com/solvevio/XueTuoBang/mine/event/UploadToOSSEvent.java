/*
 * Event pairing an int flag with a ZLoadingDialog, both set by the constructor and replaceable
 * later. It keeps the dialog reference, so a subscriber acts on the sender's own dialog instance.
 */
package com.solvevio.XueTuoBang.mine.event;

import com.zyao89.view.zloading.ZLoadingDialog;

public class UploadToOSSEvent {
    private int flag;
    private ZLoadingDialog dialogFlag;

    public UploadToOSSEvent(int flag, ZLoadingDialog dialogFlag) {
        this.flag = flag;
        this.dialogFlag = dialogFlag;
    }

    public ZLoadingDialog getDialogFlag() {
        return dialogFlag;
    }

    public void setDialogFlag(ZLoadingDialog dialogFlag) {
        this.dialogFlag = dialogFlag;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
