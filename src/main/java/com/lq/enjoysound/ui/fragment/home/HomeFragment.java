/*
 * Builds the home page: an image banner and a row of category tabs above a ViewPager with one list
 * page per tab. initData creates the API service, requests the banners and requests the hobby
 * categories. When the categories arrive, the tab titles are filled with an "all" entry followed
 * by each hobby name. One HomeItemFragment is then created or reused per title, and the navigator
 * and pager adapter are wired up. Titles, fragment map and pager must be filled in that order,
 * because each step reads what the previous one filled.
 */
package com.lq.enjoysound.ui.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.adapter.banner.ImageAdapter;
import com.lq.enjoysound.adapter.other.HomePageAdapter;
import com.lq.enjoysound.bean.BannerBean;
import com.lq.enjoysound.bean.HobbyBean;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.databinding.FragmentHomeBinding;
import com.youth.banner.transformer.AlphaPageTransformer;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.base.MyLazyFragment;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.widget.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class HomeFragment extends MyLazyFragment<FragmentHomeBinding, BaseViewModel, MyActivity> {
    private DemoApiService service;
    /**
     * Holds the tab titles: index 0 is the "all" entry and index i maps to hobby i-1.
     */
    private ArrayList<String> mDataList;

    /**
     * 各分类页对应的Fragment
     */
    private Map<Integer, Fragment> baseFragmentMap = new HashMap<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The service must be created before initBanner, which uses the same field.
        service = RetrofitClient.getInstance().create(DemoApiService.class);
        //Banner初始化
        initBanner();

        // The list stays empty until the categories reply arrives, and the navigator's getCount
        // reads its size.
        mDataList = new ArrayList<>();
        //获取导航栏分类
        service.hobby(initHeader()).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<HobbyBean>() {

                    @Override
                    public void onNext(@NonNull HobbyBean hobbyBean) {
                        // Only code 200 builds the tabs; any other code shows the server's message
                        // and leaves the page with no tabs and no pager adapter.
                        if (hobbyBean.code == 200) {
                            mDataList.add("全部");
                            for (int i = 0; i < hobbyBean.data.size(); i++) {
                                mDataList.add(hobbyBean.data.get(i).name);
                            }
                            // This must run after the titles are added, because its loop runs over
                            // the size of mDataList.
                            initFragmentList(hobbyBean.data);

                            //初始化指示器
                            initMagicIndicator(false);

                            //初始化Adapter
                            initAdapter();
                        } else {
                            toast(hobbyBean.msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request shows the throwable's message, and no tabs or pages are
                        // built.
                        toast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initBanner() {
        // Collects image paths across the loop below and is captured by the observer.
        List<String> banner_imgs = new ArrayList<>();
        service.banner(initHeader()).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<BannerBean>() {

                    @Override
                    public void onNext(@NonNull BannerBean bannerBean) {
                        if (bannerBean.code == 200) {
                            List<BannerBean.DataBean> banner_list = bannerBean.data;
                            // Each pass appends one image and rebuilds the adapter with all images
                            // so far, so three banners set the adapter three times and the last
                            // one holds all three. An empty data list leaves the banner without an
                            // adapter.
                            for (int i = 0; i < banner_list.size(); i++) {
                                banner_imgs.add(banner_list.get(i).banner_img);
                                //初始化banner
                                ImageAdapter bannerAdapter = new ImageAdapter(banner_imgs, getActivity());
                                binding.banner.setAdapter(bannerAdapter);
                                //设置当前的效果
                                binding.banner.setBannerGalleryEffect(18, 10);
                                //添加透明度效果
                                binding.banner.addPageTransformer(new AlphaPageTransformer());
                            }
                        } else {
                            toast(bannerBean.msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化指示器
     *
     * @param isAdjustMode
     */
    private void initMagicIndicator(boolean isAdjustMode) {
        binding.magic.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(isAdjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard covers the case before the list exists; once it is filled, the
                // navigator shows one title per entry.
                return mDataList == null ? 0 : mDataList.size();
            }


            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                Log.d("FindFragment", "index:" + index);
                //这里是修改指示器页面的View样式的
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);

                //这里是设置变大的程度
                titleView.setmMaxTextSize(16);
                // index runs from 0 to getCount() - 1, so it always falls inside mDataList.
                titleView.setText(mDataList.get(index));
                //设置是否是俩边是否都需要大小变化
                titleView.setSelectBig(false);
                //设置没选择的文字颜色
                titleView.setNormalColor(getResources().getColor(R.color.title_un_select));
                //这里是设置默认的字体大小
                titleView.setTextSize(14);
                //这里设置选择的字体颜色
                titleView.setSelectedColor(getResources().getColor(R.color.review_color_already));
                //设置点击相应的事件

                titleView.setOnClickListener(new View.OnClickListener() {
                    // Titles and pages are built from the same list, so tapping a title moves the
                    // ViewPager to the page with the same index.
                    @Override
                    public void onClick(View v) {
                        //根据对应的Index进行设置
                        binding.vp.setCurrentItem(index);

                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                //这里是设置滑动时候，下面的线条形状以及大小,最后的返回值是不需要的可以直接返回为空
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                //这里设置线得颜色
                indicator.setColors(getResources().getColor(R.color.title_select));
                return null;
            }
        });

        //将指示器与ViewPager绑定
        binding.magic.setNavigator(commonNavigator);
        // Binding links the ViewPager's scroll and page changes to the navigator, so the
        // highlighted title follows swipes as well as taps.
        ViewPagerHelper.bind(binding.magic, binding.vp);
    }

    private void initAdapter() {
        // The adapter reads its pages from baseFragmentMap, which initFragmentList has filled by
        // this point, and the child fragment manager ties page lifetimes to this fragment.
        HomePageAdapter adapter = new HomePageAdapter(getChildFragmentManager(), baseFragmentMap);
        binding.vp.setAdapter(adapter);
    }

    /**
     * 初始化Fragment对象
     *
     * @param fragmentList
     */
    private void initFragmentList(List<HobbyBean.DataBean> fragmentList) {
        for (int i = 0; i < mDataList.size(); i++) {
            // An index that already has a fragment keeps it and its type, and only new indexes get
            // a fresh HomeItemFragment.
            Fragment baseFragment = baseFragmentMap.get(i);

            if (baseFragment == null) {
                baseFragment = new HomeItemFragment();
                // Index 0 gets type 0 for the "all" tab, and index i gets the id of fragmentList
                // item i-1; for example, titles [all, A, B] give types 0, A's id and B's id.
                if (i == 0) {
                    ((HomeItemFragment) baseFragment).setType(0);
                } else {
                    ((HomeItemFragment) baseFragment).setType(fragmentList.get(i - 1).id);
                }
            }
            // The existing or new fragment is stored so the pager adapter finds one at every title
            // index.
            baseFragmentMap.put(i, baseFragment);
        }
    }
}
