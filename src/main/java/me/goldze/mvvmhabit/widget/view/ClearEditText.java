/*
 * Adds an end-side clear icon to an EditText. updateClearIcon runs after construction and on every
 * text or focus change, and it shows the icon only while the field is focused and not empty.
 * onTouchEvent clears the text when a touch is released over the icon, and that clearing triggers
 * another update that hides the icon.
 */
package me.goldze.mvvmhabit.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击图标清空内容
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (mClearDrawable != null) {
            // setCompoundDrawablesRelative uses the drawable's own bounds, so they are set here to
            // a 20 dp square, for example 40 px at density 2.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            mClearDrawable.setBounds(0, 0, size, size);
        }
        updateClearIcon();
    }

    /**
     * 有焦点且有内容时显示清除图标
     */
    private void updateClearIcon() {
        // This check also covers any text or focus callback that runs before the constructor has
        // assigned the drawable.
        if (mClearDrawable == null) {
            return;
        }
        boolean visible = isFocused() && length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The drawables are replaced only when visibility changes, and the start, top and bottom
        // ones are passed back unchanged.
        if ((drawables[2] == mClearDrawable) != visible) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        if (drawables[2] != null && drawables[2] == mClearDrawable && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit test measures from the right edge. With a width of 600, right padding of 20
            // and a 40 px icon, a release at x ≥ 540 clears the text.
            int iconStart = getWidth() - getPaddingRight() - mClearDrawable.getBounds().width();
            if (event.getX() >= iconStart) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
