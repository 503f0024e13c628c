package com.solvevio.XueTuoBang.utils;

import java.util.regex.Pattern;

/**
 * 手机号、身份证号校验
 */
public class ValidateUtils {
    // 中国大陆手机号: 11 digits, "1" then a second digit 3-9, e.g. 13812345678.
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 18-digit resident ID: 17 digits and a check character (digit or X) that matches the
     * ISO 7064 MOD 11-2 sum; or the old 15-digit form, which has no check character.
     */
    public static boolean isIdCard(CharSequence idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.toString().trim().toUpperCase();
        if (id.matches("^\\d{15}$")) {
            return true;
        }
        if (!id.matches("^\\d{17}[\\dX]$")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECKS.charAt(sum % 11) == id.charAt(17);
    }
}
