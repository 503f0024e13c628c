/*
 * Draws a list of strings as a vertical wheel whose scroll state is the base index positon plus a
 * pixel offset totalScrollY. Drags change the offset directly, and a fling starts a LoopTimerTask
 * on a Timer every 10 ms. Release calls b, which snaps the offset to a whole row and signals the
 * handler. getSelectedItem turns both values into an index, wrapping in loop mode and clamping
 * otherwise. setPosition and setArrayList reset the offset, so replacing the list keeps the index
 * rather than the pixel position.
 */
package com.solvevio.XueTuoBang.mine.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 滚轮选择器: a vertical wheel of strings. Dragging moves it, a fling coasts through
 * LoopTimerTask, and when it stops it settles on the nearest item and reports that item to the
 * LoopListener. totalScrollY is the offset in pixels from item positon.
 */
public class LoopView extends View {
    /**
     * The number of rows the view asks to be tall. onDraw also paints one extra row above and
     * below, so partly scrolled rows appear at the edges.
     */
    private static final int ITEMS_VISIBLE = 5;

    List<String> arrayList = new ArrayList<>();
    /**
     * Positive values move toward later items; in non-loop mode, clampScroll bounds it.
     */
    int totalScrollY;
    int positon;
    /**
     * A multiplier on the text height h: row height is l * h.
     */
    float l = 2.0F;
    /**
     * Text height in pixels from the font metrics, rounded up.
     */
    int h;
    boolean isLoop = true;
    Handler handler;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final GestureDetector gestureDetector;
    private LoopListener loopListener;
    private Timer timer;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[]{paintOuter, paintCenter}) {
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
        }
        paintOuter.setColor(0xFFAFAFAF);
        paintCenter.setColor(0xFF313131);
        paintLine.setColor(0xFFD5D5D5);
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        h = (int) Math.ceil(metrics.descent - metrics.ascent);
        // b sends message 3000 to this handler once the wheel has settled.
        handler = new MessageHandler(this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelTimer();
                timer = new Timer();
                // Any running timer is cancelled first, so only one coasting task moves the wheel.
                // The task starts at once and repeats every 10 ms.
                timer.schedule(new LoopTimerTask(LoopView.this, velocityY, timer), 0L, 10L);
                return true;
            }
        });
    }

    public void setNotLoop() {
        isLoop = false;
    }

    public void setListener(LoopListener listener) {
        loopListener = listener;
    }

    /**
     * Replaces the items and keeps the current index, clamped to the new list.
     */
    public void setArrayList(List<String> list) {
        // The index is read before the list changes, because getSelectedItem depends on the list
        // size.
        int selected = getSelectedItem();
        arrayList = list;
        setPosition(selected);
    }

    public void setPosition(int position) {
        cancelTimer();
        // On an empty list, size - 1 is -1, so the result is 0.
        positon = Math.max(0, Math.min(position, arrayList.size() - 1));
        totalScrollY = 0;
        invalidate();
    }

    public int getSelectedItem() {
        if (arrayList.isEmpty()) {
            return 0;
        }
        // totalScrollY is divided as a float and rounded. For example, row height 100, positon 3
        // and totalScrollY 160 give 3 + 2 = 5.
        int index = positon + Math.round(totalScrollY / itemHeight());
        // In loop mode, index -1 on a 12-item list wraps to 11; otherwise it clamps to 0.
        return isLoop ? floorMod(index, arrayList.size()) : Math.max(0, Math.min(index, arrayList.size() - 1));
    }

    /**
     * Fling finished: settle on the nearest item.
     */
    static void b(LoopView loopView) {
        loopView.cancelTimer();
        int item = (int) loopView.itemHeight();
        // Rounds to the nearest whole row: with row height 100, an offset of 160 becomes 200 and
        // -149 becomes -100.
        loopView.totalScrollY = Math.round((float) loopView.totalScrollY / item) * item;
        // Clamping after rounding keeps the snapped offset inside the ends of the list.
        loopView.clampScroll();
        loopView.invalidate();
        loopView.handler.sendEmptyMessage(3000);
    }

    /**
     * Reports the settled item.
     */
    void c() {
        // Nothing is reported for an empty list or when no listener is set.
        if (loopListener != null && !arrayList.isEmpty()) {
            loopListener.onItemSelect(getSelectedItem());
        }
    }

    private float itemHeight() {
        return l * h;
    }

    private void clampScroll() {
        if (!isLoop) {
            int item = (int) itemHeight();
            // Keeps the wheel between the first and last item. With positon 3 of 10 items and row
            // height 100, the offset stays within -300 to 600.
            totalScrollY = Math.max(-positon * item, Math.min(totalScrollY, (arrayList.size() - 1 - positon) * item));
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private static int floorMod(int a, int n) {
        // Java's % keeps the sign of a, so the added n and the second % give a non-negative
        // result: (-1, 12) gives 11.
        return ((a % n) + n) % n;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall unless the parent's measure spec forces another size.
        int height = resolveSize((int) (itemHeight() * ITEMS_VISIBLE), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (arrayList.isEmpty()) {
            return;
        }
        int item = (int) itemHeight();
        float centerY = getHeight() / 2f;
        // Uses floor rather than truncation so that negative offsets split correctly: -30 with row
        // height 100 gives base -1 and offset 70.
        int base = (int) Math.floor((float) totalScrollY / item);
        int offset = totalScrollY - base * item;
        canvas.drawLine(0, centerY - item / 2f, getWidth(), centerY - item / 2f, paintLine);
        canvas.drawLine(0, centerY + item / 2f, getWidth(), centerY + item / 2f, paintLine);
        // With five visible rows, this draws k from -3 to 3.
        int half = ITEMS_VISIBLE / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = positon + base + k;
            if (isLoop) {
                index = floorMod(index, arrayList.size());
            } else if (index < 0 || index >= arrayList.size()) {
                continue;
            }
            float y = centerY + k * item - offset;
            // Only the row within half a row of the centre uses the darker centre paint.
            Paint paint = Math.abs(y - centerY) < item / 2f ? paintCenter : paintOuter;
            // Subtracting half of ascent + descent centres the text vertically on y.
            canvas.drawText(arrayList.get(index), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A fling is consumed here and its timer takes over, so the up event that ended it does
        // not call b.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelTimer();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes lastY - rawY positive, which scrolls toward later
                // items.
                totalScrollY += (int) (lastY - event.getRawY());
                lastY = event.getRawY();
                clampScroll();
                invalidate();
                break;
            // Up, cancel and any other action end the drag by snapping through b.
            default:
                b(this);
                break;
        }
        return true;
    }
}
