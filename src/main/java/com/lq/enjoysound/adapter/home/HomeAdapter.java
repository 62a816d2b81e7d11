/*
 * Fills a grid of live-room cards from a list of room records: each card loads the room's cover
 * image by URL with Glide and shows the room title and the anchor's nickname. The list is kept by
 * reference, so the caller refreshes the grid by changing the list and notifying the adapter, and
 * a null list shows no cards.
 */
package com.lq.enjoysound.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.TCVideoInfo;

import java.util.List;

/**
 * Live room cards for the two-column grids of Home and Attention: cover, title and the anchor's
 * nickname.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    private List<TCVideoInfo> mList;
    private Context mContext;

    public HomeAdapter(List<TCVideoInfo> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_live, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // One record per card, taken by position; the record's other fields, such as the user id
        // and start time, are not shown on the card.
        TCVideoInfo info = mList.get(position);
        // 直播封面
        Glide.with(mContext).load(info.frontcover).into(holder.imgCover);
        holder.tvTitle.setText(info.title);
        holder.tvNickname.setText(info.nickname);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCover;
        TextView tvTitle;
        TextView tvNickname;

        ViewHolder(View itemView) {
            super(itemView);
            imgCover = itemView.findViewById(R.id.img_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
        }
    }
}
