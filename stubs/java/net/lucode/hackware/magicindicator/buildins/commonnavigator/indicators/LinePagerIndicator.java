/* Stand-in for MagicIndicator's LinePagerIndicator (library not served): a line along the bottom under the
   selected title, as wide as the title or, in MODE_WRAP_CONTENT, as its text. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_WRAP_CONTENT = 1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMode;
    private float mLineHeight;
    private View mTitle;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    /**
     * Only the first colour is used. LinePagerIndicator itself changes between the given colours
     * as the pages change.
     */
    public void setColors(Integer... colors) {
        mPaint.setColor(colors[0]);
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    @Override
    public void onPageSelected(View titleView) {
        mTitle = titleView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitle == null) return;
        float left = mTitle.getLeft(), right = mTitle.getRight();
        // Any mode other than MODE_WRAP_CONTENT spans the whole title here. The library's
        // MODE_EXACTLY, with its set line width, is not handled.
        if (mMode == MODE_WRAP_CONTENT && mTitle instanceof TextView) {
            TextView text = (TextView) mTitle;
            float half = text.getPaint().measureText(text.getText().toString()) / 2, middle = (left + right) / 2;
            left = middle - half;
            right = middle + half;
        }
        canvas.drawRect(left, getHeight() - mLineHeight, right, getHeight(), mPaint);
    }
}
