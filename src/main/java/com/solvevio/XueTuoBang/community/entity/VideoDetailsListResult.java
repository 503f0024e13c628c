/*
 * Adds nothing to Result, so it carries only the inherited fields.
 */
package com.solvevio.XueTuoBang.community.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

public class VideoDetailsListResult extends Result {
}
