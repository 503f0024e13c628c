/*
 * Immutable message carrying one nickname string, which is fixed in the constructor.
 */
package com.solvevio.XueTuoBang.mine.eventbus.eventbus;

public class UpdateNikenameEvent {
    private String nikeName;

    public UpdateNikenameEvent(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getNikeName() {
        return nikeName;
    }
}
