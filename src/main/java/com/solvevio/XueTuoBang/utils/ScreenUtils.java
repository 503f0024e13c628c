package com.solvevio.XueTuoBang.utils;

/**
 * Same helpers as DensityUtils (setViewH sizes a view from the screen width).
 */
public class ScreenUtils extends DensityUtils {
}
