/*
 * A LinearLayout that counts elapsed time upward as HH:MM:SS, storing each of its six digits only
 * as text in its own TextView. start schedules a java.util.Timer that fires every second on its
 * own thread and posts a message to a Handler, so countDown runs on the Handler's thread; stop
 * cancels that timer. Each tick increments the seconds digit, carries through the higher digits,
 * then notifies the two optional listeners. After 59:59:59 every digit wraps to zero and the count
 * stops itself.
 */
package com.solvevio.XueTuoBang.mine.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvevio.XueTuoBang.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 计时器，有两个监听方法，getCountDatasTimer();获取计时时间，getCountTimer();回调监听
 * <p>
 * 实例化后调用start（），启动计时，stop()暂停计时
 */

@SuppressLint("HandlerLeak")
public class CountDownView extends LinearLayout {
    private int hour_decade = 0, hour_unit = 0, min_decade = 0, min_unit = 0, sec_decade = 0, sec_unit = 0;
    private TextView tv_hour_decade, tv_hour_unit, tv_min_decade, tv_min_unit, tv_sec_decade, tv_sec_unit;
    private Timer timer;
    private Context context;

    /**
     * Reads one text size from the first CountDownView styleable attribute, defaulting to 12, and
     * applies it to all six digits and both colons. TextView.setTextSize treats the value as sp.
     */
    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.view_counttimer, this);
        tv_hour_decade = view.findViewById(R.id.tv_hour_decade);
        tv_hour_unit = view.findViewById(R.id.tv_hour_unit);
        tv_min_decade = view.findViewById(R.id.tv_min_decade);
        tv_min_unit = view.findViewById(R.id.tv_min_unit);
        tv_sec_decade = view.findViewById(R.id.tv_sec_decade);
        tv_sec_unit = view.findViewById(R.id.tv_sec_unit);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        // 第一个自定义属性：字号
        int digit = array.getInteger(0, 12);
        array.recycle();
        tv_hour_decade.setTextSize(digit);
        tv_hour_unit.setTextSize(digit);
        tv_min_decade.setTextSize(digit);
        tv_min_unit.setTextSize(digit);
        tv_sec_decade.setTextSize(digit);
        tv_sec_unit.setTextSize(digit);
        TextView colon_minute = view.findViewById(R.id.colon_minute);
        colon_minute.setTextSize(digit);
        TextView colon_hour = view.findViewById(R.id.colon_hour);
        colon_hour.setTextSize(digit);
    }

    /**
     * 开始计时
     */
    public void start() {
        // The null check keeps repeated start calls from scheduling a second timer. The first tick
        // fires with no delay, so the display advances one second right away.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }

    }

    /**
     * 暂停计时
     */
    public void stop() {
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is cleared and the next
            // start builds a new one. The digits keep their values, so start resumes rather than
            // resets.
            timer.cancel();
            timer = null;
        }

    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view. Timer
     * messages are handled there, which is where the TextViews are updated.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            countDown();
        }
    };

    /**
     * 按照时间格式设置进制逻辑
     */
    private void countDown() {
        // The && chain is a ripple carry: each helper increments its digit and returns true only
        // when it wrapped to 0, and only then is the next higher digit evaluated. For example,
        // 00:00:59 becomes 00:01:00: the seconds unit 9 wraps, the seconds tens 5 wraps, and the
        // minutes unit 0 becomes 1 and returns false. The whole condition is true only when all
        // six wrap, from 59:59:59.
        if (isCarry4Unit(tv_sec_unit) && isCarry4Decade(tv_sec_decade) && isCarry4Unit(tv_min_unit) && isCarry4Decade(tv_min_decade)
                && isCarry4Unit(tv_hour_unit) && isCarry4Decade(tv_hour_decade)) {
            Toast.makeText(context, "已经是最大时间", Toast.LENGTH_SHORT).show();
            stop();
        }
        // Listeners run on every tick, including the one that stopped the count, when the digits
        // read 00:00:00.
        if (onCountTimerListener != null) {
            onCountTimerListener.getCountTimer();
        }
        if (onCountTimerDatasLister != null) {
            // A new entity is built per tick from the trimmed digit texts, so a listener may keep
            // it without seeing later ticks change it.
            CountTimerEntity entity = new CountTimerEntity();
            entity.setHour_decade(tv_hour_decade.getText().toString().trim());
            entity.setHour_unit(tv_hour_unit.getText().toString().trim());
            entity.setMin_decade(tv_min_decade.getText().toString().trim());
            entity.setMin_unit(tv_min_unit.getText().toString().trim());
            entity.setSec_decade(tv_sec_decade.getText().toString().trim());
            entity.setSec_unit(tv_sec_unit.getText().toString().trim());
            onCountTimerDatasLister.getCountDatasTimer(entity);
        }
    }

    /**
     * 十位数的6进制逻辑
     *
     * @param textView
     */
    private boolean isCarry4Decade(TextView textView) {
        // Throws NumberFormatException if the text is not a whole number. A limit of 5 gives
        // base-6 tens digits: 5 becomes 0 with a carry, while 3 becomes 4 without one.
        int secTenDigit = Integer.valueOf(textView.getText().toString());
        secTenDigit++;
        if (secTenDigit > 5) {
            // 重置为0，并向高位进1
            textView.setText(0 + "");
            return true;
        }

        textView.setText(secTenDigit + "");
        return false;
    }

    /**
     * 个位数的10进制逻辑
     *
     * @param textView
     */
    private boolean isCarry4Unit(TextView textView) {
        // Same as the tens helper with a limit of 9: 9 becomes 0 and reports a carry, and any
        // lower digit just increases by one.
        int secTenDigit = Integer.valueOf(textView.getText().toString());
        secTenDigit++;
        if (secTenDigit > 9) {
            // 重置为0，并向高位进1
            textView.setText(0 + "");
            return true;
        }

        textView.setText(secTenDigit + "");
        return false;
    }

    public void setCountTimerDatasLister(OnCountTimerDatasLister onCountTimerDatasLister) {
        this.onCountTimerDatasLister = onCountTimerDatasLister;
    }

    /**
     * When null, no entity is built. It is read on each tick, so it can be set or replaced while
     * counting.
     */
    public OnCountTimerDatasLister onCountTimerDatasLister;

    public interface OnCountTimerDatasLister {
        /**
         * 返回时间
         *
         * @param entity
         */
        void getCountDatasTimer(CountTimerEntity entity);
    }

    public void setOnCountTimerListener(OnCountTimerListener onCountTimerListener) {
        this.onCountTimerListener = onCountTimerListener;
    }

    public OnCountTimerListener onCountTimerListener;

    public interface OnCountTimerListener {
        /**
         * 返回时间
         */
        void getCountTimer();
    }

    public class CountTimerEntity {
        String hour_decade;
        String hour_unit;
        String min_decade;
        String min_unit;
        String sec_decade;
        String sec_unit;

        public String getHour_decade() {
            return hour_decade;
        }

        public void setHour_decade(String hour_decade) {
            this.hour_decade = hour_decade;
        }

        public String getHour_unit() {
            return hour_unit;
        }

        public void setHour_unit(String hour_unit) {
            this.hour_unit = hour_unit;
        }

        public String getMin_decade() {
            return min_decade;
        }

        public void setMin_decade(String min_decade) {
            this.min_decade = min_decade;
        }

        public String getMin_unit() {
            return min_unit;
        }

        public void setMin_unit(String min_unit) {
            this.min_unit = min_unit;
        }

        public String getSec_decade() {
            return sec_decade;
        }

        public void setSec_decade(String sec_decade) {
            this.sec_decade = sec_decade;
        }

        public String getSec_unit() {
            return sec_unit;
        }

        public void setSec_unit(String sec_unit) {
            this.sec_unit = sec_unit;
        }
    }
}
