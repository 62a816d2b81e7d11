/*
 * Hosts the app's bottom navigation. initData builds five tab fragments, shows an agreement dialog
 * when needed, and configures the navigation bar with titles, icon pairs and the fragment list,
 * calling build() last. The middle tab's click handler opens the publish screen or asks the user
 * to log in.
 */
package com.lq.enjoysound;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lq.enjoysound.databinding.ActivityMainBinding;
import com.lq.enjoysound.ui.activity.publish.TCAnchorPrepareActivity;
import com.lq.enjoysound.ui.fragment.attention.AttentionFragment;
import com.lq.enjoysound.ui.fragment.home.HomeFragment;
import com.lq.enjoysound.ui.fragment.message.MessageFragment;
import com.lq.enjoysound.ui.fragment.my.MyFragment;
import com.lq.enjoysound.widget.ProtocolDialog;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.helper.SPUtil;

public class MainActivity extends MyActivity<ActivityMainBinding, BaseViewModel> {

    /**
     * Set in initData to the MainActivity that last ran it; nothing here clears it.
     */
    public static MainActivity instance;
    //选中时icon
    private int[] selectIcon={
            R.mipmap.home_selected,
            R.mipmap.attention_selected,
            R.mipmap.home_add,
            R.mipmap.message_selected,
            R.mipmap.my_selected};
    //未选中icon
    private int[] normalIcon={
            R.mipmap.home_unselected,
            R.mipmap.attention_unselected,
            R.mipmap.home_add,
            R.mipmap.message_unselected,
            R.mipmap.my_unselected};
    /**
     * Filled in tab order, and index i must line up with tabText[i] and both icon arrays. Index 2
     * holds a second MessageFragment for the center add tab.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    public void initData() {
        super.initData();
        fragments.add(new HomeFragment());
        fragments.add(new AttentionFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MyFragment());
        instance = this;
        // The empty third title leaves the center tab unlabeled. It uses home_add in both icon
        // arrays, so it looks the same whether selected or not.
        String[] tabText={"首页","关注","","消息","我的"};
        //尚未同意协议时弹出协议对话框，拒绝则关闭页面
        if (!SPUtil.isFirst()){
            // Shown only while SPUtil.isFirst() is false. Confirming calls SPUtil.isFirst(true)
            // before dismissing.
            ProtocolDialog protocolDialog = new ProtocolDialog(getActivity(), R.style.dialog, "", new ProtocolDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm){
                        SPUtil.isFirst(true);
                        dialog.dismiss();
                    }else{
                        dialog.dismiss();
                        finish();
                    }
                }
            });
            protocolDialog.show();
        }
        binding.navigation
                .titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .mode(1)
                .addLayoutRule(1)
                .addLayoutBottom(0) // 设置中间布局的底边距
                .addAlignBottom(true) // 中间的布局设置在底部
                .addAsFragment(true)
                .fragmentManager(getSupportFragmentManager())
                .canScroll(false)
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    //监听Tab选项被点击
                    @Override public boolean onTabClickEvent(View view, int position) {
                        // Returns true only for position 2; every other tab returns false and gets
                        // the ordinary handling.
                        if(position==2){
                            if (SPUtil.isLogin()){
                                startActivity(new Intent(MainActivity.this, TCAnchorPrepareActivity.class));
                            }else{
                                toast(getString(R.string.please_login));
                            }
                            return true;
                        }
                        return false;
                    }
                }).build();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        // Must be a BR id; viewModel is 1.
        return BR.viewModel;
    }
}
