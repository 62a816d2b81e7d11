/*
 * Checks that Home fills its banner and category pager from server answers, and that Home and
 * Messages stay empty when every request is refused. home finds HomeFragment among the activity's
 * fragments. titles reads the category bar depth-first, and typeOf reads each page's private type
 * field by reflection. SPUtil.isFirst(true) marks consent as given so the protocol dialog stays
 * away. The refusal test swaps in a server on the same port and stops it in finally.
 */
package com.lq.enjoysound.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lq.enjoysound.AppTestBase;
import com.lq.enjoysound.MainActivity;
import com.lq.enjoysound.R;
import com.lq.enjoysound.ui.fragment.home.HomeFragment;
import com.lq.enjoysound.ui.fragment.home.HomeItemFragment;
import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.helper.SPUtil;

public class HomeFragmentTest extends AppTestBase {

    private static View home(MainActivity main) {
        // Fails the test when no HomeFragment has been added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home page");
    }

    /** The category bar's titles, left to right. */
    private static List<String> titles(View bar) {
        List<String> out = new ArrayList<>();
        collect(bar, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Walks depth-first: each TextView is a leaf, and other groups are walked child by child.
        // The titles therefore follow the view tree's order, and non-text leaves are skipped.
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static int typeOf(Fragment page) throws Exception {
        // Reads HomeItemFragment's private int field "type". A renamed or retyped field throws and
        // fails the test.
        java.lang.reflect.Field type = HomeItemFragment.class.getDeclaredField("type");
        type.setAccessible(true);
        return type.getInt(page);
    }

    @Test
    public void bannerAndCategoriesFromServer() throws Exception {
        signIn("13800000001", "123456");
        SPUtil.isFirst(true);
        MainActivity main = launch(MainActivity.class);
        View home = home(main);
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        // getRealCount counts the banner's data items; three are expected.
        waitFor("banner", () -> banner.getAdapter() != null && banner.getRealCount() == 3);
        String base = "http://127.0.0.1:8086/static/banner";
        for (int i = 0; i < 3; i++) {
            // Items are image URLs in server order, banner1.png through banner3.png.
            assertEquals(base + (i + 1) + ".png", banner.getAdapter().getData(i));
        }
        waitFor("banner image", () -> {
            // Child 0 of the ViewPager2 is its inner RecyclerView, whose first child is the page
            // on screen. That page must be an ImageView with a loaded drawable.
            View page = ((ViewGroup) banner.getViewPager2().getChildAt(0)).getChildAt(0);
            return page instanceof ImageView && ((ImageView) page).getDrawable() != null;
        });

        View bar = home.findViewById(R.id.magic);
        ViewPager pager = home.findViewById(R.id.vp);
        // Waits for six titles, then checks their order. Page i carries type i, so 流行 at index 3
        // selects page 3.
        waitFor("categories", () -> titles(bar).size() == 6);
        assertEquals(Arrays.asList("全部", "美声", "民族", "流行", "器乐", "戏曲"), titles(bar));
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(6, pages.getCount());
        for (int i = 0; i < 6; i++) {
            assertTrue(pages.getItem(i) instanceof HomeItemFragment);
            assertEquals(i, typeOf(pages.getItem(i)));
        }
        // the pages are HomeFragment's own children, not the activity's
        waitFor("first page", () -> pages.getItem(0).isAdded());
        // The parent fragment shows the pages were added through HomeFragment's child fragment
        // manager.
        assertTrue(pages.getItem(0).getParentFragment() instanceof HomeFragment);
        findByText(bar, "流行").performClick();
        assertEquals(3, pager.getCurrentItem());
        findByText(bar, "全部").performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void refusedAnswersShowTheirMessage() throws Exception {
        // The shared server is stopped first to free port 8086 for the refusing one.
        server.stop();
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 8086), 0);
        refusing.createContext("/", ex -> {
            // Each answer is HTTP 200 with code 503 and a message naming the path, so each toast
            // shows which request was refused.
            byte[] body = ("{\"code\":503,\"msg\":\"停用 " + ex.getRequestURI().getPath() + "\"}").getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, which exceeds the character count because each
            // Chinese character takes three bytes.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        refusing.start();
        try {
            SPUtil.isFirst(true);
            MainActivity main = launch(MainActivity.class);
            waitFor("refusals", () -> ShadowToast.showedToast("停用 /api/banner/list")
                    && ShadowToast.showedToast("停用 /api/classify/classify"));
            MainActivityTest.tab(main, "消息").performClick();
            waitFor("message refusal", () -> ShadowToast.showedToast("停用 /api/message/list"));
            View home = home(main);
            // After the refusals nothing is filled: no banner adapter, no category titles and no
            // pager adapter.
            assertEquals(null, ((Banner<?, ?>) home.findViewById(R.id.banner)).getAdapter());
            assertEquals(0, titles(home.findViewById(R.id.magic)).size());
            assertEquals(null, ((ViewPager) home.findViewById(R.id.vp)).getAdapter());
            // The messages page is looked up by its navigation tag easy_navigation_3.
            View messages = main.getSupportFragmentManager().findFragmentByTag("easy_navigation_3").getView();
            assertEquals(null, ((RecyclerView) messages.findViewById(R.id.recycler)).getAdapter());
        } finally {
            refusing.stop(0);
        }
    }
}
