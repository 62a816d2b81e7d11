/*
 * Shows SelectBean rows in a full-width window pinned to the bottom of the screen, with a cancel
 * button that dismisses it. SelectAdapter draws the rows from mData. Item taps reach the
 * SelectDialogListener only for enabled rows, and the dialog does not dismiss itself afterwards,
 * so the listener decides that. The listener is read at tap time, so setmListener works both
 * before and after show.
 */
package me.goldze.mvvmhabit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lq.enjoysound.R;

import java.util.List;

/**
 * 底部弹出的选择对话框：列出各项和一个取消按钮，点击某项回调 SelectDialogListener.onItemClick
 */
public class SelectDialog extends Dialog {

    private final List<SelectBean> mData;
    private SelectDialogListener mListener;

    public SelectDialog(Context context, int themeResId, List<SelectBean> data) {
        super(context, themeResId);
        mData = data;
    }

    public void setmListener(SelectDialogListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);

        // 宽度铺满，贴在屏幕底部
        Window window = getWindow();
        if (window != null) {
            // These window changes come after setContentView and only run when a window exists.
            // The WRAP_CONTENT height lets the list decide how tall the dialog is.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        ListView listView = findViewById(R.id.lv_select);
        listView.setAdapter(new SelectAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Disabled rows are checked twice: the adapter's isEnabled already keeps ListView
                // from reporting them, and this test on mData guards the listener as well.
                if (mListener != null && mData.get(position).enable) {
                    mListener.onItemClick(parent, view, position, id);
                }
            }
        });
        findViewById(R.id.tv_select_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private class SelectAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list gives zero rows, so getItem and the click handler, which both read mData
            // directly, are never reached for it.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public SelectBean getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id that onItemClick receives.
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            return getItem(position).enable;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select, parent, false);
            }
            SelectBean bean = getItem(position);
            TextView name = convertView.findViewById(R.id.tv_select_name);
            name.setText(bean.name);
            // Text and colour are set on every call, because a recycled convertView still carries
            // the previous row's values.
            name.setTextColor(bean.enable ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
            return convertView;
        }
    }
}
