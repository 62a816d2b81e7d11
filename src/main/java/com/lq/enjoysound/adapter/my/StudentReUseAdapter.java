/*
 * Shows student rows built from local beans whose avatar is a drawable id, and lets the check mark
 * be toggled per row. A tap flips the bean's checked flag and redraws only that row's mark at
 * once, without notifying the adapter; because the flag lives in the bean, a row that is recycled
 * and bound again still shows the right state.
 */
package com.lq.enjoysound.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.StudentReUseBean;

import java.util.List;

/**
 * Student rows of the student manager: head, name, phone, expiry and a check mark that a tap
 * toggles.
 */
public class StudentReUseAdapter extends RecyclerView.Adapter<StudentReUseAdapter.ViewHolder> {
    private List<StudentReUseBean> mList;
    private Context mContext;

    public StudentReUseAdapter(List<StudentReUseBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_student_reuse, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StudentReUseBean bean = mList.get(position);
        // avatar must be a valid drawable resource id, since it goes straight to setImageResource.
        holder.imgHead.setImageResource(bean.avatar);
        holder.tvName.setText(bean.name);
        holder.tvPhone.setText(bean.phone);
        holder.tvExpiry.setText(bean.expiry);
        holder.imgCheck.setImageResource(bean.checked ? R.mipmap.radio_selected : R.mipmap.radio_unselected);
        // Only the check mark reacts to taps, not the whole row; the listener is set again on each
        // bind, so it always acts on the bean now shown.
        holder.imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped before the image is chosen, so the mark always matches the
                // new value.
                bean.checked = !bean.checked;
                holder.imgCheck.setImageResource(bean.checked ? R.mipmap.radio_selected : R.mipmap.radio_unselected);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHead;
        TextView tvName;
        TextView tvPhone;
        TextView tvExpiry;
        ImageView imgCheck;

        ViewHolder(View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvExpiry = itemView.findViewById(R.id.tv_expiry);
            imgCheck = itemView.findViewById(R.id.img_check);
        }
    }
}
