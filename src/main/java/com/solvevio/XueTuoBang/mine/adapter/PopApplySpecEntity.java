/*
 * Empty package-private class with no fields or methods.
 */
package com.solvevio.XueTuoBang.mine.adapter;

class PopApplySpecEntity {
}
