/*
 * Student search screen that shows two default-constructed StudentBean rows in a vertical list.
 * Both the back icon and the confirm text only close the screen. Nothing is searched, and no
 * result is set for the caller.
 */
package com.lq.enjoysound.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.adapter.my.SearchStudentAdapter;
import com.lq.enjoysound.bean.StudentBean;
import com.lq.enjoysound.databinding.ActivitySearchStudentBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;

public class SearchStudentActivity extends MyActivity<ActivitySearchStudentBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_student;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        List<StudentBean> list = new ArrayList<>();
        list.add(new StudentBean());
        list.add(new StudentBean());

        SearchStudentAdapter adapter = new SearchStudentAdapter(list, getActivity());
        // RecyclerView lays out once both the manager and the adapter are set, so setting the
        // manager first is fine.
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(adapter);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Confirm behaves the same as back and passes no selection to the caller.
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
