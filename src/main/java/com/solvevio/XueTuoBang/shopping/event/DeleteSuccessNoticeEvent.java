/*
 * Carries one boolean saying whether a delete succeeded. The constructor sets it, and the setter
 * can change it afterwards.
 */
package com.solvevio.XueTuoBang.shopping.event;

public class DeleteSuccessNoticeEvent {
    private boolean deleteSuccessFlag;

    public DeleteSuccessNoticeEvent(boolean deleteSuccessFlag) {
        this.deleteSuccessFlag = deleteSuccessFlag;
    }

    public boolean isDeleteSuccessFlag() {
        return deleteSuccessFlag;
    }

    public void setDeleteSuccessFlag(boolean deleteSuccessFlag) {
        this.deleteSuccessFlag = deleteSuccessFlag;
    }
}
