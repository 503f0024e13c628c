/*
 * Holder class that declares no fields or methods.
 */
package com.solvevio.XueTuoBang.community.utils;

public class PurchaseUiGoto {
}
