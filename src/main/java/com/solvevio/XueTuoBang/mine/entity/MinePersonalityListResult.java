/*
 * A Result that adds a list-of-Strings response on top of the fields Result already carries.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;
import java.util.List;

public class MinePersonalityListResult extends Result {
    private List<String> response;

    public List<String> getResponse() {
        return response;
    }
}
