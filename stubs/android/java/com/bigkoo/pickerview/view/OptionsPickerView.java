// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): minimal working replacement, not the real library.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Two linked lists (e.g. province and its cities); 确定 passes the chosen indices to the
 * {@link OnOptionsSelectListener}.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final Wheel wheel1;
    private final Wheel wheel2;
    private List<T> options1Items;
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int cancelColor, int submitColor, int buttonTextSize,
                             int textColorCenter, int contentTextSizeSp) {
        super(context, title, cancelColor, submitColor, buttonTextSize);
        this.listener = listener;
        wheel1 = new Wheel(context, true);
        wheel2 = new Wheel(context, false);
        setUp(wheel1, textColorCenter, contentTextSizeSp);
        setUp(wheel2, textColorCenter, contentTextSizeSp);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond(0);
            }
        });
    }

    private void setUp(NumberPicker wheel, int textColor, int textSizeSp) {
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColor);
            wheel.setTextSize(textSizeSp * context.getResources().getDisplayMetrics().scaledDensity);
        }
        content.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        fill(wheel1, options1Items);
        fillSecond(0);
    }

    public void setSelectOptions(int option1, int option2) {
        wheel1.setValue(option1);
        wheel2.setValue(option2);
    }

    @Override
    protected void onSubmit(View clicked) {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, clicked);
        }
    }

    /** Shows the second list that belongs to the first wheel's value. */
    private void fillSecond(int selected) {
        int first = wheel1.getValue();
        List<?> items = options2Items != null && first < options2Items.size() ? options2Items.get(first) : null;
        fill(wheel2, items);
        wheel2.setValue(selected);
    }

    private static void fill(NumberPicker picker, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] names = new String[Math.max(size, 1)];
        names[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setEnabled(size > 0);
    }

    /** A NumberPicker whose setValue on the first wheel also refreshes the second list. */
    private class Wheel extends NumberPicker {
        private final boolean first;

        Wheel(Context context, boolean first) {
            super(context);
            this.first = first;
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            if (first && wheel2 != null) {
                fillSecond(0);
            }
        }
    }
}
