/*
 * Declares an empty class with no fields or methods.
 */
package com.solvevio.XueTuoBang.mine.adapter;

public class ExploreWorldEntity {
}
