// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): minimal working replacement, not the real library.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A date (and, when the type asks for hours or minutes, time) picker dialog; 确定 passes the
 * chosen moment to the {@link OnTimeSelectListener}.
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final DatePicker datePicker;
    private TimePicker timePicker;

    /**
     * @param type year, month, day, hours, minutes, seconds: which fields are picked
     */
    public TimePickerView(Context context, OnTimeSelectListener listener, String title, Calendar date,
                          Calendar start, Calendar end, boolean[] type,
                          int cancelColor, int submitColor, int buttonTextSize) {
        super(context, title, cancelColor, submitColor, buttonTextSize);
        this.listener = listener;
        Calendar initial = date == null ? Calendar.getInstance() : date;
        datePicker = new DatePicker(context);
        if (start != null) {
            datePicker.setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            datePicker.setMaxDate(end.getTimeInMillis());
        }
        datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        content.addView(datePicker);
        if (type != null && type.length > 4 && (type[3] || type[4])) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(initial.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(initial.get(Calendar.MINUTE));
            content.addView(timePicker);
        }
    }

    @Override
    protected void onSubmit(View clicked) {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timePicker != null) {
            chosen.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            chosen.set(Calendar.MINUTE, timePicker.getMinute());
        }
        if (listener != null) {
            listener.onTimeSelect(chosen.getTime(), clicked);
        }
    }
}
