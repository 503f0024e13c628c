/*
 * Holds one ski area id as a primitive int that the only constructor requires, so unlike the
 * string-id DTOs it cannot be null.
 */
package com.solvevio.XueTuoBang.home.dto;

public class WeatherAttentionDTO {

    private int skiAreadId;

    public WeatherAttentionDTO(int skiAreadId) {
        this.skiAreadId = skiAreadId;
    }

    public int getSkiAreadId() {
        return skiAreadId;
    }

    public void setSkiAreadId(int skiAreadId) {
        this.skiAreadId = skiAreadId;
    }
}
