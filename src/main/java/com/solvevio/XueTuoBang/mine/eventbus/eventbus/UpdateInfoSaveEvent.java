/*
 * Immutable message carrying one save flag, which is fixed in the constructor.
 */
package com.solvevio.XueTuoBang.mine.eventbus.eventbus;

public class UpdateInfoSaveEvent {
    private boolean save;

    public UpdateInfoSaveEvent(boolean save) {
        this.save = save;
    }

    public boolean isSave() {
        return save;
    }
}
