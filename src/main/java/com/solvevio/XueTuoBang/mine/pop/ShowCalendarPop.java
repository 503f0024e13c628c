/*
 * Shows a centred popup whose CalendarView marks each day returned by the clock-in date list
 * request. onCreate wires the close icon to dismiss, then requests the date list from
 * HomeApiClient. On a response whose message counts as success, each hyphen-separated date string
 * becomes a scheme Calendar with a fixed colour and text, and the finished map goes to the
 * calendar view in a single setSchemeDate call.
 */
package com.solvevio.XueTuoBang.mine.pop;

import android.content.Context;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.api.entity.ResultUtils;
import com.solvevio.XueTuoBang.mine.entity.MyClockInTimeListResult;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowCalendarPop extends CenterPopupView {

    public ShowCalendarPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_calendar_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_sign_calendar_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        CalendarView mCalendarView = (CalendarView) findViewById(R.id.calendar_view);
        // The request is asynchronous, so the calendar first renders with no marks. A response
        // whose message is not a success leaves it that way.
        HomeApiClient.getMyClockInTimeList(getContext(), new CallBack<MyClockInTimeListResult>() {
            @Override
            public void onSuccess(MyClockInTimeListResult result) {
                if (ResultUtils.isSucceed(result.getMsg())) {
                    List<String> list = result.getClockInDateList();
                    Map<String, Calendar> map = new HashMap<>();
                    for (int i = 0; i < list.size(); i++) {
                        String date = list.get(i);
                        // Each entry must split into at least three numeric parts, in year, month,
                        // day order. Fewer parts throw ArrayIndexOutOfBoundsException, and a
                        // non-numeric part throws NumberFormatException from setIntType.
                        String[] dateIndex = date.split("-");
                        // The key is the string form of an equivalent Calendar built from the same
                        // fields, so entries whose string forms match overwrite each other in the
                        // HashMap.
                        map.put(getSchemeCalendar(setIntType(dateIndex[0]), setIntType(dateIndex[1]), setIntType(dateIndex[2]), 0xff40db25, "签")
                                .toString(), getSchemeCalendar(setIntType(dateIndex[0]), setIntType(dateIndex[1]), setIntType(dateIndex[2]), 0xff40db25, "签"));
                    }
                    mCalendarView.setSchemeDate(map);
                }
            }
        });


    }

    /**
     * Leading zeros parse normally, for example 05 gives 5. Anything that is not a plain integer
     * throws NumberFormatException.
     */
    private int setIntType(String s) {
        return Integer.parseInt(s);
    }

    /**
     * Only year, month, day, scheme colour and scheme text are set on the returned Calendar.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }
}
