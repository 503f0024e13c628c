/*
 * Declares a public class with no fields, methods or nested types.
 */
package com.solvevio.XueTuoBang.mine.utils;

public class Base64Utils {
}
