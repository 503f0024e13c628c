/*
 * Contract for views that can be shown and hidden on demand.
 */
package com.solvevio.XueTuoBang.community.view;

public interface ViewBaseAction {
	public void show();

	public void hide();
}
