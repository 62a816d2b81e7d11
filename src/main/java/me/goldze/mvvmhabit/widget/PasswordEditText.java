/*
 * The one- and two-argument constructors chain to the three-argument one with android's
 * editTextStyle. So every construction path, including inflation from a layout, gets the usual
 * EditText styling and then the PasswordTransformationMethod that masks the text.
 */
package me.goldze.mvvmhabit.widget;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 密码输入框：默认以圆点显示输入内容，页面可用 setTransformationMethod 切换明文
 */
public class PasswordEditText extends AppCompatEditText {

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
