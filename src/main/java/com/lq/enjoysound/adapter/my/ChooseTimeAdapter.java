/*
 * Shows a row of time choices whose labels come from a fixed table by position, while each bean
 * only carries whether it is selected. A tap clears the flag on every bean, sets it on the tapped
 * one and redraws all rows, so after any tap exactly one choice is selected.
 */
package com.lq.enjoysound.adapter.my;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.ChooseTimeBean;

import java.util.List;

/**
 * The horizontal row of time choices. One choice at a time is selected; a tap moves the selection.
 */
public class ChooseTimeAdapter extends RecyclerView.Adapter<ChooseTimeAdapter.ViewHolder> {
    // 时长按位置给出
    private static final String[] TIMES = {"1个月", "3个月", "6个月", "12个月", "24个月"};
    private List<ChooseTimeBean> mList;
    private Context mContext;

    public ChooseTimeAdapter(List<ChooseTimeBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChooseTimeBean bean = mList.get(position);
        // The label depends only on the position and wraps round the table: position 2 shows the
        // third entry, and position 5 shows the first again because 5 % 5 is 0.
        holder.tvTime.setText(TIMES[position % TIMES.length]);
        if (bean.isSelected()) {
            holder.tvTime.setBackgroundResource(R.drawable.bg_button_selected);
            holder.tvTime.setTextColor(Color.WHITE);
        } else {
            holder.tvTime.setBackgroundResource(R.drawable.bg_button_unselected);
            holder.tvTime.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag first keeps the selection to one; without it an earlier
                // choice would stay highlighted beside the new one.
                for (ChooseTimeBean item : mList) {
                    item.setSelected(false);
                }
                bean.setSelected(true);
                // The whole list is redrawn because the row that lost its selection may be
                // anywhere in it.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
