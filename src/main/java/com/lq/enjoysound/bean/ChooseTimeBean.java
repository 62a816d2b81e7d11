/*
 * Carries a single selection flag, read by isSelected and written by setSelected.
 */
package com.lq.enjoysound.bean;

public class ChooseTimeBean {
    boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
