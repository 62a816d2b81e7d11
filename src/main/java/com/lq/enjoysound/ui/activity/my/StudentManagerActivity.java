/*
 * Student management screen that draws the seat and student counts in the DIN Alternate Bold font.
 * Two text buttons open the buy-seat and add-student screens. A vertical list shows six locally
 * built StudentReUseBean rows, each with an avatar resource, a name, a phone, an expiry label and
 * a boolean set to false. Nothing is fetched from the server; the rows are identical and
 * constructed directly in initData.
 */
package com.lq.enjoysound.ui.activity.my;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.adapter.my.StudentReUseAdapter;
import com.lq.enjoysound.bean.StudentReUseBean;
import com.lq.enjoysound.databinding.ActivityStudentManagerBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;

public class StudentManagerActivity extends MyActivity<ActivityStudentManagerBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_student_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvBuySeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BuySeatActivity.class);
            }
        });
        binding.tvAddStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AddStudentActivity.class);
            }
        });
        // One Typeface is loaded from assets and shared by both counters, and the asset path must
        // match the file name exactly.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DIN Alternate Bold.ttf");
        binding.seatNum.setTypeface(typeface);
        binding.studentNum.setTypeface(typeface);
        List<StudentReUseBean> list = new ArrayList<>();
        // The arguments are, in order: image resource, name, phone, expiry label text and the
        // boolean flag. The flag is false for every row.
        list.add(new StudentReUseBean(R.mipmap.live_head_one, "张三", "13800000000", "到期时间:1999.8.21", false));
        list.add(new StudentReUseBean(R.mipmap.live_head_one, "张三", "13800000000", "到期时间:1999.8.21", false));
        list.add(new StudentReUseBean(R.mipmap.live_head_one, "张三", "13800000000", "到期时间:1999.8.21", false));
        list.add(new StudentReUseBean(R.mipmap.live_head_one, "张三", "13800000000", "到期时间:1999.8.21", false));
        list.add(new StudentReUseBean(R.mipmap.live_head_one, "张三", "13800000000", "到期时间:1999.8.21", false));
        list.add(new StudentReUseBean(R.mipmap.live_head_one, "张三", "13800000000", "到期时间:1999.8.21", false));

        // The adapter receives the list after all six rows are added, so the first layout shows
        // every row.
        StudentReUseAdapter adapter = new StudentReUseAdapter(list, getActivity());
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(adapter);
    }
}
