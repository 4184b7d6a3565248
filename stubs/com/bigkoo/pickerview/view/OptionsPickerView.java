// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (library not served by the registry).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/** One wheel (a NumberPicker) over the items' text, with label1 beside it. */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker picker;
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener, boolean outSideCancelable, String label1) {
        this(context, listener, layoutRes, customListener, outSideCancelable, label1, new LinearLayout(context));
    }

    private OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener, boolean outSideCancelable, String label1, LinearLayout row) {
        super(context, layoutRes, customListener, outSideCancelable, row);
        this.listener = listener;
        picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        row.setGravity(Gravity.CENTER);
        row.addView(picker);
        if (label1 != null && !label1.isEmpty()) {
            TextView label = new TextView(context);
            label.setText(label1);
            row.addView(label);
        }
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<>() : optionsItems;
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            // Each item shows as String.valueOf(item). The library's wheel instead shows
            // getPickerViewText() for items that implement its IPickerViewData, and toString()
            // only for other items.
            names[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }

    /** Hands the shown item's index to the OnOptionsSelectListener (nothing when there are no items). */
    public void returnData() {
        if (!items.isEmpty()) {
            listener.onOptionsSelect(picker.getValue(), 0, 0, null);
        }
    }
}
