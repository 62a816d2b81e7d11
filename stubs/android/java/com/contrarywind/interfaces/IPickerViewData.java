// Stand-in for the Android-PickerView library (com.contrarywind): minimal working replacement, not the real library.
package com.contrarywind.interfaces;

/**
 * An option that tells the picker the text to show for it.
 */
public interface IPickerViewData {

    String getPickerViewText();
}
