// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (library not served by the registry).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Year, month and day wheels (a spinner DatePicker tagged "timepicker"), starting at today. */
public class TimePickerView extends BasePickerView {

    private final DatePicker datePicker;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener, boolean outSideCancelable) {
        this(context, listener, layoutRes, customListener, outSideCancelable, new DatePicker(context, null, 0, android.R.style.Widget_DatePicker));
    }

    private TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener, boolean outSideCancelable, DatePicker datePicker) {
        super(context, layoutRes, customListener, outSideCancelable, datePicker);
        this.datePicker = datePicker;
        this.listener = listener;
        datePicker.setTag("timepicker");
        datePicker.setCalendarViewShown(false);
    }

    /** Hands the shown date (at 00:00) to the OnTimeSelectListener. */
    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        listener.onTimeSelect(calendar.getTime(), null);
    }
}
