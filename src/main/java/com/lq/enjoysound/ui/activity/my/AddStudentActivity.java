/*
 * Student list screen: initData fills a vertical RecyclerView with three empty StudentBean rows
 * through StudentAdapter, and makes the add-student text open SearchStudentActivity. The layout is
 * activity_add_student, and the view model goes into the viewModel binding variable.
 */
package com.lq.enjoysound.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.adapter.my.StudentAdapter;
import com.lq.enjoysound.bean.StudentBean;
import com.lq.enjoysound.databinding.ActivityAddStudentBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;

public class AddStudentActivity extends MyActivity<ActivityAddStudentBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_student;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Three default-constructed beans produce three rows; no student data is fetched here.
        List<StudentBean> studentBeans = new ArrayList<>();
        studentBeans.add(new StudentBean());
        studentBeans.add(new StudentBean());
        studentBeans.add(new StudentBean());
        StudentAdapter adapter = new StudentAdapter(studentBeans,getActivity());
        binding.recyclerStudent.setAdapter(adapter);
        // A RecyclerView lays out no items until it has a layout manager; LinearLayoutManager
        // stacks items vertically by default.
        binding.recyclerStudent.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.tvAddStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchStudentActivity.class);
            }
        });
    }
}
