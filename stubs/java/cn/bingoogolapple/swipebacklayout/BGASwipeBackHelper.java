/* Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (library not served): closes its activity on
   backward()/swipeBackward(). It has no swipe gesture, so it is never sliding. */
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;

public class BGASwipeBackHelper {
    private final Activity mActivity;

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        mActivity = activity;
    }

    public boolean isSliding() {
        return false;
    }

    public void backward() {
        mActivity.finish();
    }

    public void swipeBackward() {
        mActivity.finish();
    }

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }
}
