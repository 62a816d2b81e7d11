/*
 * Adds nothing beyond three constructors that pass straight to AppCompatEditText, so all of its
 * input limits come from the attributes in the layout.
 */
package me.goldze.mvvmhabit.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框：可输入的内容由布局里的 inputType / digits / maxLength 限定
 */
public class RegexEditText extends AppCompatEditText {

    public RegexEditText(Context context) {
        super(context);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
