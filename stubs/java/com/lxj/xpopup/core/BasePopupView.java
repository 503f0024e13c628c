/* Stand-in for XPopup's BasePopupView (library not served): a popup laid over the activity's content.
   show() adds it with a dimmed background and its content (getPopupLayoutId, getImplLayoutId), calls
   onCreate once, then onShow; a tap outside, Back or dismiss() removes it and calls onDismiss and the
   XPopupCallback. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder. */
    public XPopupCallback popupCallback;
    public boolean autoOpenSoftInput;
    private boolean created, showing;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getPopupLayoutId() {
        return 0;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    int getContentGravity() {
        return Gravity.CENTER;
    }

    /**
     * The popup is added and shown at once, with no animation, while XPopup's BasePopupView
     * animates the popup and its dimmed background in before it counts as shown.
     */
    public BasePopupView show() {
        if (showing) return this;
        Context context = getContext();
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            build();
            onCreate();
        }
        setFocusableInTouchMode(true);
        requestFocus();
        onShow();
        if (autoOpenSoftInput) {
            EditText editText = findEditText(this);
            if (editText != null) {
                editText.requestFocus();
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
            }
        }
        if (popupCallback != null) popupCallback.onShow();
        return this;
    }

    private void build() {
        setBackgroundColor(0x80000000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (getPopupLayoutId() != 0) inflater.inflate(getPopupLayoutId(), this, true);
        if (getImplLayoutId() == 0) return;
        FrameLayout box = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(widthSpec, heightSpec);
                int max = BasePopupView.this.getMaxHeight();
                if (max > 0 && getMeasuredHeight() > max) super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
            }
        };
        box.setClickable(true); // taps on the content do not dismiss
        int gravity = getContentGravity();
        int width = gravity == Gravity.BOTTOM ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        addView(box, new LayoutParams(width, LayoutParams.WRAP_CONTENT, gravity));
        inflater.inflate(getImplLayoutId(), box, true);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            EditText found = findEditText(group.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
        return true;
    }

    /**
     * The popup is removed at once, and onDismiss, the callback and any dismissWith task run right
     * away; XPopup first plays the dismiss animation and calls them only after it ends.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupCallback != null) popupCallback.onDismiss();
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (runnable != null) runnable.run();
    }

    /** Dismisses, then runs the task. */
    public void dismissWith(Runnable task) {
        afterDismiss = task;
        dismiss();
    }
}
