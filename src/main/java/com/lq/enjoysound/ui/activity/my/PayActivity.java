/*
 * Payment screen that only inflates its layout and draws the amount text in the bundled DIN
 * Alternate Bold font.
 */
package com.lq.enjoysound.ui.activity.my;

import android.graphics.Typeface;
import android.os.Bundle;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.databinding.ActivityPayBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;

public class PayActivity extends MyActivity<ActivityPayBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The asset path must match the file under assets/fonts exactly, including the space;
        // otherwise createFromAsset throws.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DIN Alternate Bold.ttf");
        binding.tvMoney.setTypeface(typeface);

    }
}
