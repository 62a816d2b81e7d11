/*
 * Seat purchase screen: initData fills a vertical student list with three empty StudentBean rows
 * and a horizontal time list with five empty ChooseTimeBean items. It then wires the buy text to
 * open PayActivity. Both lists are built locally without any request, and no selection from either
 * list is passed on to PayActivity.
 */
package com.lq.enjoysound.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.adapter.my.ChooseTimeAdapter;
import com.lq.enjoysound.adapter.my.StudentAdapter;
import com.lq.enjoysound.bean.ChooseTimeBean;
import com.lq.enjoysound.bean.StudentBean;
import com.lq.enjoysound.databinding.ActivityBuySeatBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;

public class BuySeatActivity extends MyActivity<ActivityBuySeatBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_buy_seat;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        List<StudentBean> studentBeans = new ArrayList<>();
        studentBeans.add(new StudentBean());
        studentBeans.add(new StudentBean());
        studentBeans.add(new StudentBean());
        StudentAdapter adapter = new StudentAdapter(studentBeans,getActivity());
        binding.recyclerStudent.setAdapter(adapter);
        binding.recyclerStudent.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Five default-constructed beans give five time cells; what each cell shows is decided by
        // ChooseTimeAdapter.
        List<ChooseTimeBean> list = new ArrayList<>();
        list.add(new ChooseTimeBean());
        list.add(new ChooseTimeBean());
        list.add(new ChooseTimeBean());
        list.add(new ChooseTimeBean());
        list.add(new ChooseTimeBean());
        ChooseTimeAdapter timeAdapter = new ChooseTimeAdapter(list,getActivity());
        binding.recyclerTime.setAdapter(timeAdapter);
        // Each RecyclerView needs its own layout manager instance; HORIZONTAL makes the time cells
        // scroll sideways instead of the vertical default.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerTime.setLayoutManager(linearLayoutManager);

        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens PayActivity without extras.
                startActivity(PayActivity.class);
            }
        });
    }
}
