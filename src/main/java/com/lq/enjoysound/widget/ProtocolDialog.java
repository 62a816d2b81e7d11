/*
 * A modal dialog that shows agreement text with agree and refuse buttons. Each button reports the
 * choice, together with the dialog itself, to the listener. Neither button dismisses the dialog,
 * so closing it is left to the listener.
 */
package com.lq.enjoysound.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lq.enjoysound.R;

/**
 * 用户协议与隐私政策的同意框：同意 -> onClick(dialog, true)，不同意 -> onClick(dialog, false)。
 * 不能点外面或返回键关闭，必须二选一。
 */
public class ProtocolDialog extends Dialog {
    /**
     * Text to display. It is kept until onCreate, which runs when the dialog is first shown.
     */
    private final String content;
    private final OnCloseListener listener;

    /**
     * Receives the user's choice. The dialog is passed in so the handler can dismiss it, since the
     * buttons do not.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    /**
     * content 为空时显示布局里的默认说明。
     */
    public ProtocolDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        // The back key and outside taps are both blocked, so the dialog stays until code dismisses
        // it, normally the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tvContent = findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, both buttons do nothing.
                if (listener != null) {
                    listener.onClick(ProtocolDialog.this, true);
                }
            }
        });
        findViewById(R.id.btn_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(ProtocolDialog.this, false);
                }
            }
        });
    }
}
