/*
 * Shows a list of messages as rows of title, time and content, and turns a tap on a row into a
 * callback that carries the message's position in the list at the moment of the tap. The list is
 * held by reference, not copied, so items the caller adds or removes show up once it notifies the
 * adapter. The click listener is optional and can be set at any time.
 */
package com.lq.enjoysound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.MessageListBean;

import java.util.List;

/**
 * Message rows: title, time and content. A tap reports the message's current index in the list.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    /**
     * The caller's own list, not a copy; a null list shows no rows.
     */
    private List<MessageListBean.DataBean> mList;
    private Context mContext;
    /**
     * Null until setOnClickListener is called, and taps are ignored while it is null.
     */
    private OnClickListener mOnClickListener;

    public MessageAdapter(List<MessageListBean.DataBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    public interface OnClickListener {
        void setOnClick(View view, int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageListBean.DataBean bean = mList.get(position);
        holder.tvTitle.setText(bean.title);
        holder.tvTime.setText(bean.create_time);
        holder.tvContent.setText(bean.content);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is looked up at tap time: the caller removes items, and a row may
                // still show a removed message until the list is laid out again.
                int index = mList.indexOf(bean);
                // indexOf gives -1 once the message has left the list, so a tap on such a row
                // reports nothing rather than a wrong position.
                if (index != -1 && mOnClickListener != null) {
                    mOnClickListener.setOnClick(view, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
