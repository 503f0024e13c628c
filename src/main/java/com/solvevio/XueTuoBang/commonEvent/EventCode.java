/*
 * Holds four shared int constants, A to D, for event codes.
 */
package com.solvevio.XueTuoBang.commonEvent;

public class EventCode {
    public static final int A = 0x111111;
    public static final int B = 0x222222;
    public static final int C = 0x333333;
    public static final int D = 0x444444;
}
