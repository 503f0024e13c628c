package com.solvevio.XueTuoBang.mine.utils;

/**
 * Umeng login lives with the Umeng share helpers: UmengLogin is UMengShareUtils.UmengLogin.
 */
public class UmengShare extends UMengShareUtils {
}
