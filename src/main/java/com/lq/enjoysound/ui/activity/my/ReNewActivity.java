/*
 * Renewal screen showing a vertical list of students above a horizontal row of time choices. Both
 * lists are built locally from default-constructed beans, three students and five time entries,
 * with no network request. Each list goes to its own adapter and RecyclerView.
 */
package com.lq.enjoysound.ui.activity.my;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.adapter.my.ChooseTimeAdapter;
import com.lq.enjoysound.adapter.my.StudentAdapter;
import com.lq.enjoysound.bean.ChooseTimeBean;
import com.lq.enjoysound.bean.StudentBean;
import com.lq.enjoysound.databinding.ActivityReNewBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;

public class ReNewActivity extends MyActivity<ActivityReNewBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_re_new;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // No fields are set on these beans, so each row shows whatever the adapter draws for
        // default values.
        List<StudentBean> list = new ArrayList<>();
        list.add(new StudentBean());
        list.add(new StudentBean());
        list.add(new StudentBean());

        StudentAdapter adapter = new StudentAdapter(list, getActivity());
        binding.recyclerStudent.setAdapter(adapter);
        binding.recyclerStudent.setLayoutManager(new LinearLayoutManager(getActivity()));

        List<ChooseTimeBean> timeList = new ArrayList<>();
        timeList.add(new ChooseTimeBean());
        timeList.add(new ChooseTimeBean());
        timeList.add(new ChooseTimeBean());
        timeList.add(new ChooseTimeBean());
        timeList.add(new ChooseTimeBean());
        ChooseTimeAdapter timeAdapter = new ChooseTimeAdapter(timeList, getActivity());
        binding.recyclerTime.setAdapter(timeAdapter);
        // Horizontal orientation is set before the manager is attached, so the time row scrolls
        // sideways.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerTime.setLayoutManager(manager);


    }
}
