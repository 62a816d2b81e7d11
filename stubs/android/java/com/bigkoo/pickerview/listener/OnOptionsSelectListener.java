// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): minimal working replacement, not the real library.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
