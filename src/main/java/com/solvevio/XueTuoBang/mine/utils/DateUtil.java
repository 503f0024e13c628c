package com.solvevio.XueTuoBang.mine.utils;

import com.solvevio.XueTuoBang.utils.DateUtils;

/**
 * The same date helpers as utils.DateUtils (getToday, getYear, getDateForString).
 */
public class DateUtil extends DateUtils {
}
