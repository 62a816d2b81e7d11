/*
 * Displays a page in a WebView under a title bar. The page's title, body and type come from the
 * launching intent, and the title bar's left button closes the activity. A progress bar follows
 * page loading.
 */
package com.lq.enjoysound.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.hjq.bar.OnTitleBarListener;
import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.databinding.ActivityWebBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;

/**
 * 网页页面。type 为 3 时，"content" 是 HTML 文本（用户协议、隐私政策），标题取 "title"。
 */
public class WebActivity extends MyActivity<ActivityWebBinding, BaseViewModel> {
    /**
     * This is the only type value that makes initData load anything. With any other type,
     * including the default 0 used when the extra is absent, the WebView stays empty.
     */
    public static final int TYPE_HTML = 3;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        // The intent's type is read with a default of 0, so a missing extra never matches
        // TYPE_HTML.
        int type = getIntent().getIntExtra("type", 0);
        binding.titleBar.getTitleView().setText(title);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Progress runs from 0 to 100. The bar is hidden at 100 and shown again for any lower
        // value, so a later reload that reports 40 makes it visible again.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.pbWebProgress.setProgress(newProgress);
                binding.pbWebProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // With a null base URL, relative links and resources in the HTML have no base to resolve
        // against. The text is passed as raw HTML in UTF-8.
        if (type == TYPE_HTML) {
            // 协议还没取到时 content 为 null，显示空白页
            binding.webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
        }
    }
}
