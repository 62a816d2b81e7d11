/*
 * Builds a two-button dialog whose title and button names come from chained setters. onCreate
 * reads them once, when the dialog is first created, so the setters need to run before it is
 * shown. Both buttons route to onClick, which passes the dialog itself to the OnCloseListener, and
 * the listener can then dismiss it or keep it open.
 */
package me.goldze.mvvmhabit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lq.enjoysound.R;

/**
 * 提示对话框：标题、内容、取消 / 确定两个按钮；
 * 确定回调 onClick(dialog, true)，取消回调 onClick(dialog, false)，是否关闭由调用方决定
 */
public class ErrorDialog extends Dialog implements View.OnClickListener {

    private final String content;
    private final OnCloseListener listener;
    private String title;
    private String positiveName;
    private String negativeName;

    public ErrorDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Overloads Dialog's setTitle(CharSequence) with a String version. It only stores the title
     * for onCreate and returns this, so calls can be chained.
     */
    public ErrorDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ErrorDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public ErrorDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error);
        setCanceledOnTouchOutside(false);

        TextView titleTxt = findViewById(R.id.tv_error_title);
        TextView contentTxt = findViewById(R.id.tv_error_content);
        TextView positiveTxt = findViewById(R.id.tv_error_positive);
        TextView negativeTxt = findViewById(R.id.tv_error_negative);

        contentTxt.setText(content);
        // An empty or unset title or button name leaves the text from dialog_error in place.
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
        if (!TextUtils.isEmpty(positiveName)) {
            positiveTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            negativeTxt.setText(negativeName);
        }
        positiveTxt.setOnClickListener(this);
        negativeTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener the buttons do nothing and the dialog stays open, since nothing in
        // this class calls dismiss.
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.tv_error_positive) {
            listener.onClick(this, true);
        } else if (v.getId() == R.id.tv_error_negative) {
            listener.onClick(this, false);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
