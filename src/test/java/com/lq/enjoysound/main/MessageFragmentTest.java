/*
 * Drives the messages tab of the main screen under Robolectric. It checks that opening a message
 * removes it from the list, that a pull-to-refresh reload does not bring it back, and that a
 * double tap on one row removes only that row. The messages helper launches MainActivity, switches
 * tabs, finds the tab's fragment by its tag and blocks until the list shows the expected count.
 * The pull helper feeds synthetic touch events to the refresh layout.
 */
package com.lq.enjoysound.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lq.enjoysound.AppTestBase;
import com.lq.enjoysound.MainActivity;
import com.lq.enjoysound.R;

import org.junit.Test;

import me.goldze.mvvmhabit.helper.SPUtil;

public class MessageFragmentTest extends AppTestBase {

    /** Opens the 消息 tab and waits for its first (automatic) load. */
    private static View messages(int expected) {
        SPUtil.isFirst(true);
        MainActivity main = launch(MainActivity.class);
        MainActivityTest.tab(main, "消息").performClick();
        View page = null;
        // The page is found by fragment tag. If no fragment carries that tag, page stays null and
        // the findViewById below throws.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if ("easy_navigation_3".equals(f.getTag())) {
                page = f.getView();
            }
        }
        RecyclerView list = page.findViewById(R.id.recycler);
        // Both the adapter count and the laid-out child count must match, so that callers'
        // getChildAt calls find real, bound rows.
        waitFor("messages", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == expected
                && list.getChildCount() == expected);
        return page;
    }

    /** Drags the list down past the refresh header and lets go. */
    private static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        // Every event uses the same timestamp. The finger goes down at y=20, moves in ten 40-pixel
        // steps (40, 80 … 400) and lifts at y=400, which is a 380-pixel downward drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 400; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void readMessageLeavesTheList() {
        signIn("13800000001", "123456");
        View page = messages(2);
        RecyclerView list = page.findViewById(R.id.recycler);
        assertNotNull(findByText(list.getChildAt(0), "直播提醒"));
        assertNotNull(findByText(list.getChildAt(0), "您关注的星海音乐今晚 8 点开播。"));
        assertNotNull(findByText(list.getChildAt(1), "系统通知"));

        // Clicking the first row reads it, and the list must shrink from two rows to one.
        list.getChildAt(0).performClick();
        waitFor("read", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertNotNull(findByText(list, "系统通知"));

        pull(page.findViewById(R.id.smart));
        // A completed refresh is detected by the adapter object being replaced, so the old one is
        // captured before waiting.
        RecyclerView.Adapter<?> before = list.getAdapter();
        waitFor("refresh", () -> list.getAdapter() != before && list.getChildCount() == 1);
        assertNull(findByText(list, "直播提醒"));
        assertNotNull(findByText(list, "系统通知"));
    }

    @Test
    public void doubleTapRemovesOnlyThatMessage() {
        signIn("13800000001", "123456");
        RecyclerView list = messages(2).findViewById(R.id.recycler);
        View first = list.getChildAt(0);
        // The same row view is clicked twice before the list updates. The second click must not
        // take the remaining message with it.
        first.performClick();
        first.performClick();
        waitFor("read", () -> list.getAdapter().getItemCount() < 2);
        // waitFor serves as a delay here: the condition only turns true once 500 ms of wall-clock
        // time have passed. This leaves room for a second response before the count is checked.
        long until = System.currentTimeMillis() + 500;
        waitFor("the second answer", () -> System.currentTimeMillis() > until);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(findByText(list, "系统通知"));
    }
}
