/*
 * Checks MainActivity's first-run consent dialog, its bottom tabs and the centre button, signed in
 * and signed out. tab finds a bottom tab by content description, and icon reads which resource its
 * image drawable was created from. shown returns the single non-hidden page among fragments tagged
 * easy_navigation_. SPUtil.isFirst records consent: accepting sets it, refusing clears it, and
 * tests that need the dialog out of the way set it directly.
 */
package com.lq.enjoysound.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lq.enjoysound.AppTestBase;
import com.lq.enjoysound.MainActivity;
import com.lq.enjoysound.R;
import com.lq.enjoysound.ui.activity.publish.TCAnchorPrepareActivity;
import com.lq.enjoysound.ui.fragment.attention.AttentionFragment;
import com.lq.enjoysound.ui.fragment.home.HomeFragment;
import com.lq.enjoysound.ui.fragment.message.MessageFragment;
import com.lq.enjoysound.ui.fragment.my.MyFragment;
import com.lq.enjoysound.widget.ProtocolDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import me.goldze.mvvmhabit.helper.SPUtil;

public class MainActivityTest extends AppTestBase {

    /** The bottom tab whose content description is this title ("2" for the centre). */
    static View tab(MainActivity main, String title) {
        ArrayList<View> found = new ArrayList<>();
        // Matches content descriptions and takes the first hit; no match throws
        // IndexOutOfBoundsException.
        main.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private static int icon(MainActivity main, String title) {
        // Child 0 of a tab is its icon and child 1 its label. getCreatedFromResId gives the mipmap
        // the drawable came from, so selected and unselected states compare as resource ids.
        ImageView icon = (ImageView) ((ViewGroup) tab(main, title)).getChildAt(0);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only navigation pages count, and a second visible page trips the assert.
            if (f.getTag() != null && f.getTag().startsWith("easy_navigation_") && !f.isHidden()) {
                assertNull("one page shown", visible);
                visible = f;
            }
        }
        return visible;
    }

    private static void press(Dialog dialog, String text) {
        findByText(dialog.getWindow().getDecorView(), text).performClick();
        // Idling the main looper runs work the click posted, such as dismissing the dialog, before
        // state is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void consentAskedUntilAccepted() {
        signIn("13800000001", "123456");
        MainActivity first = launch(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog && dialog.isShowing());
        press(dialog, "同意");
        assertFalse(dialog.isShowing());
        assertFalse(first.isFinishing());
        // Accepting sets the flag, so the next launch shows no new dialog and the latest dialog is
        // still the old one.
        assertTrue(SPUtil.isFirst());

        launch(MainActivity.class);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingClosesAndAsksAgain() {
        signIn("13800000001", "123456");
        MainActivity first = launch(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        press(dialog, "不同意");
        assertTrue(first.isFinishing());
        // Refusing finishes the activity and leaves the flag false, so the next launch builds a
        // new dialog.
        assertFalse(SPUtil.isFirst());

        launch(MainActivity.class);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again instanceof ProtocolDialog && again.isShowing());
    }

    @Test
    public void tabsShowTheirPages() {
        signIn("13800000001", "123456");
        // Consent is marked as given so no dialog covers the tabs.
        SPUtil.isFirst(true);
        MainActivity main = launch(MainActivity.class);
        assertEquals("首页", ((TextView) ((ViewGroup) tab(main, "首页")).getChildAt(1)).getText().toString());
        assertEquals(R.mipmap.home_selected, icon(main, "首页"));
        assertEquals(R.mipmap.attention_unselected, icon(main, "关注"));
        assertEquals(R.mipmap.home_add, icon(main, "2"));
        assertEquals(R.mipmap.message_unselected, icon(main, "消息"));
        assertEquals(R.mipmap.my_unselected, icon(main, "我的"));
        // At launch Home is the only visible page and its icon is the selected one.
        assertTrue(shown(main) instanceof HomeFragment);

        tab(main, "关注").performClick();
        assertTrue(shown(main) instanceof AttentionFragment);
        assertEquals(R.mipmap.attention_selected, icon(main, "关注"));
        assertEquals(R.mipmap.home_unselected, icon(main, "首页"));
        tab(main, "消息").performClick();
        assertTrue(shown(main) instanceof MessageFragment);
        assertEquals(R.mipmap.message_selected, icon(main, "消息"));
        tab(main, "我的").performClick();
        assertTrue(shown(main) instanceof MyFragment);
        assertEquals(R.mipmap.my_selected, icon(main, "我的"));
        assertEquals(R.mipmap.message_unselected, icon(main, "消息"));
    }

    @Test
    public void centreOpensAnchorPrepareWhenSignedIn() {
        signIn("13800000001", "123456");
        SPUtil.isFirst(true);
        MainActivity main = launch(MainActivity.class);
        tab(main, "2").performClick();
        // The centre tab only starts another activity. The selected page and icon stay on Home.
        assertEquals(TCAnchorPrepareActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(R.mipmap.home_selected, icon(main, "首页"));
    }

    @Test
    public void centreAsksToSignInWhenSignedOut() {
        SPUtil.isFirst(true);
        MainActivity main = launch(MainActivity.class);
        // Clears earlier recorded starts so the assertNull below reflects only this click, made
        // without signing in.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tab(main, "2").performClick();
        // Signed out, the click only toasts the please_login string.
        assertEquals(main.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(R.mipmap.home_selected, icon(main, "首页"));
    }
}
