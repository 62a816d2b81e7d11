package com.lq.enjoysound.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.StudentBean;

import java.util.List;

/**
 * Student rows of the buy, add and renew screens. StudentBean holds no fields yet, so every row
 * shows the layout's own content.
 */
public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {
    private List<StudentBean> mList;
    private Context mContext;
    private final int mLayout;

    public StudentAdapter(List<StudentBean> list, Context context) {
        this(list, context, R.layout.item_student);
    }

    /** The same rows drawn with another row layout. */
    protected StudentAdapter(List<StudentBean> list, Context context, int layout) {
        this.mList = list;
        this.mContext = context;
        this.mLayout = layout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
