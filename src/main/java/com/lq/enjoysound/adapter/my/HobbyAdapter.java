/*
 * Shows hobby tags whose look follows each bean's selected flag: selected tags get the selected
 * title colour and bold type, the others the plain colour and normal type. The adapter never
 * changes a flag itself; a tap only reports the tag's position to the listener, which must set the
 * flags and notify the adapter before the look changes.
 */
package com.lq.enjoysound.adapter.my;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.HobbyBean;

import java.util.List;

/**
 * Hobby tags for the flow layout. The selected tag is drawn in the title colours; taps are handed
 * to the listener, which decides the selection.
 */
public class HobbyAdapter extends RecyclerView.Adapter<HobbyAdapter.ViewHolder> {
    private List<HobbyBean.DataBean> mList;
    private Context mContext;
    /**
     * Optional; while it is null, taps have no effect.
     */
    private OnClickListener mOnClickListener;

    public HobbyAdapter(List<HobbyBean.DataBean> list, Context context) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hobby, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HobbyBean.DataBean bean = mList.get(position);
        holder.tvName.setText(bean.name);
        // Both branches set colour and typeface, since a recycled row may still carry the other
        // state's look.
        if (bean.isSelected()) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.title_select));
            holder.tvName.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.title_un_select));
            holder.tvName.setTypeface(Typeface.DEFAULT);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is looked up again at tap time rather than captured at bind time;
                // if the tag has left the list, indexOf returns -1 and nothing is reported.
                int index = mList.indexOf(bean);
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
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
