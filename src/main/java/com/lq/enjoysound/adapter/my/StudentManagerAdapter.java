/*
 * Shows one row per party of the account, reading the member's details from the party's nested
 * user record. Each text falls back to empty, and the avatar to a bundled default image, when the
 * user record or the value is missing, so partly filled entries still bind without error.
 */
package com.lq.enjoysound.adapter.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.DetailInfoBean;

import java.util.List;

import me.goldze.mvvmhabit.utils.GlideUtil;

/**
 * The enterprise account's parties on the My tab: member avatar, nickname, phone and opening time.
 */
public class StudentManagerAdapter extends RecyclerView.Adapter<StudentManagerAdapter.ViewHolder> {
    private List<DetailInfoBean.DataBean.PartyInfoBean> mList;
    private Context mContext;

    public StudentManagerAdapter(List<DetailInfoBean.DataBean.PartyInfoBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_student_manager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DetailInfoBean.DataBean.PartyInfoBean bean = mList.get(position);
        DetailInfoBean.DataBean.PartyInfoBean.UserInfoBeanX user = bean.userInfo;
        // A party may come without its member; the row then keeps the default head.
        if (user != null && !TextUtils.isEmpty(user.cover)) {
            GlideUtil.loadCircleImage(mContext, user.cover, holder.imgHead);
        } else {
            holder.imgHead.setImageResource(R.mipmap.live_head_one);
        }
        holder.tvName.setText(user == null ? "" : user.nickname);
        holder.tvPhone.setText(user == null ? "" : user.mobile);
        // The label and the time are joined only when open_at is present; with no time the row
        // shows nothing rather than the label alone.
        holder.tvTime.setText(bean.open_at == null ? "" : "开通时间:" + bean.open_at);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHead;
        TextView tvName;
        TextView tvPhone;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
