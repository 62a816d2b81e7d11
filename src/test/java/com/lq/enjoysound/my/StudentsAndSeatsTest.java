/*
 * Checks the student manager, seat purchase, add-student, search and renew screens. Their lists
 * must show the expected number of rows with real height, and time choices must lie in one
 * horizontal row. Tapping a time moves a single highlight, while tapping a check toggles only its
 * own row. Count and money fields must use the bundled DIN font. The private helpers wrap these
 * checks; started also consumes the next started intent and returns it so the test can launch that
 * screen.
 */
package com.lq.enjoysound.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lq.enjoysound.AppTestBase;
import com.lq.enjoysound.R;
import com.lq.enjoysound.ui.activity.my.AddStudentActivity;
import com.lq.enjoysound.ui.activity.my.BuySeatActivity;
import com.lq.enjoysound.ui.activity.my.MyManagerActivity;
import com.lq.enjoysound.ui.activity.my.PayActivity;
import com.lq.enjoysound.ui.activity.my.ReNewActivity;
import com.lq.enjoysound.ui.activity.my.SearchStudentActivity;
import com.lq.enjoysound.ui.activity.my.StudentManagerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Native graphics, so the font is really parsed; a phone-sized screen (the default one is too short for six rows). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StudentsAndSeatsTest extends AppTestBase {

    @Test
    public void managerShowsCountsInDinSixRowsAndLinks() {
        signIn("13800000001", "123456");
        // The manager screen is reached through the menu row, and the intent that click started is
        // used to launch it.
        launch(MyManagerActivity.class).findViewById(R.id.rl_student_manager).performClick();
        StudentManagerActivity manager = launch(StudentManagerActivity.class, started(StudentManagerActivity.class));
        assertDin(manager.findViewById(R.id.seat_num));
        assertDin(manager.findViewById(R.id.student_num));
        RecyclerView rows = shown(manager, R.id.recycler, 6);
        // The sixth row's expiry text is checked exactly, including its label and date format.
        assertEquals("到期时间:1999.8.21", text(rows.getChildAt(5), R.id.tv_expiry));
        // Buttons are found by their label anywhere in the window rather than by id.
        findByText(manager.getWindow().getDecorView(), "购买座位").performClick();
        started(BuySeatActivity.class);
        findByText(manager.getWindow().getDecorView(), "添加学员").performClick();
        started(AddStudentActivity.class);
    }

    @Test
    public void buySeatsShowsStudentsAndFiveTimesThenPayInDin() {
        // Only the manager test signs in; the other tests open their screens without an account.
        BuySeatActivity buy = launch(BuySeatActivity.class);
        shown(buy, R.id.recycler_student, 3);
        assertOneRow(shown(buy, R.id.recycler_time, 5));
        buy.findViewById(R.id.tv_buy).performClick();
        PayActivity pay = launch(PayActivity.class, started(PayActivity.class));
        assertDin(pay.findViewById(R.id.tv_money));
    }

    @Test
    public void addStudentOpensSearchThatBackAndConfirmClose() {
        AddStudentActivity add = launch(AddStudentActivity.class);
        shown(add, R.id.recycler_student, 3);
        add.findViewById(R.id.tv_add_student).performClick();
        Intent search = started(SearchStudentActivity.class);
        // The same search intent is launched once per button. Back and confirm must each finish
        // their own fresh instance.
        for (int button : new int[]{R.id.img_back, R.id.tv_sure}) {
            SearchStudentActivity screen = launch(SearchStudentActivity.class, search);
            shown(screen, R.id.recycler, 2);
            screen.findViewById(button).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void renewIsDeclaredAndShowsStudentsAndTimeRow() throws Exception {
        ReNewActivity renew = launch(ReNewActivity.class);
        // getActivityInfo throws NameNotFoundException for an activity missing from the manifest,
        // so this call alone checks the declaration.
        renew.getPackageManager().getActivityInfo(new ComponentName(renew, ReNewActivity.class), 0);
        shown(renew, R.id.recycler_student, 3);
        assertOneRow(shown(renew, R.id.recycler_time, 5));
    }

    @Test
    public void tapsMoveTheOneTimeChoiceAndToggleOnlyTheTappedCheck() {
        RecyclerView times = shown(launch(BuySeatActivity.class), R.id.recycler_time, 5);
        // Two taps in turn: the second must win, leaving only index 3 white and index 1 in another
        // colour.
        times.getChildAt(1).performClick();
        times.getChildAt(3).performClick();
        // Waits until the list has finished its pending layout, so the colours read below come
        // from the redrawn rows.
        waitFor("relaid row", () -> !times.isLayoutRequested());
        for (int i = 0; i < 5; i++) {
            int color = ((TextView) times.getChildAt(i).findViewById(R.id.tv_time)).getCurrentTextColor();
            assertEquals("choice " + i, i == 3, color == Color.WHITE);
        }
        StudentManagerActivity manager = launch(StudentManagerActivity.class);
        RecyclerView rows = shown(manager, R.id.recycler, 6);
        // assertSame below relies on drawables loaded from one resource sharing a ConstantState,
        // so reference comparison tells which icon a check shows.
        Drawable.ConstantState on = manager.getDrawable(R.mipmap.radio_selected).getConstantState();
        Drawable.ConstantState off = manager.getDrawable(R.mipmap.radio_unselected).getConstantState();
        ImageView check = rows.getChildAt(2).findViewById(R.id.img_check);
        // The first click turns only row 2 on while every other row stays off; the second click
        // turns row 2 off again.
        check.performClick();
        for (int i = 0; i < 6; i++) {
            ImageView each = rows.getChildAt(i).findViewById(R.id.img_check);
            assertSame("row " + i, i == 2 ? on : off, each.getDrawable().getConstantState());
        }
        check.performClick();
        assertSame(off, check.getDrawable().getConstantState());
    }

    /** The list as laid out in the activity's window, once it shows n rows of some height. */
    private static RecyclerView shown(android.app.Activity activity, int id, int n) {
        // Besides the count, the list must be shown and every row must have positive height. Rows
        // that are bound but collapsed or outside the window fail.
        RecyclerView list = activity.findViewById(id);
        waitFor(n + " rows", () -> list.getChildCount() == n);
        assertTrue(list.isShown());
        for (int i = 0; i < n; i++) {
            assertTrue(list.getChildAt(i).getHeight() > 0);
        }
        return list;
    }

    private static void assertOneRow(RecyclerView times) {
        // The cast assumes a LinearLayoutManager. Each item must share the first item's top and
        // sit strictly right of the previous one: lefts of 0, 80, 160 pass, but two equal lefts
        // fail.
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) times.getLayoutManager()).getOrientation());
        for (int i = 1; i < 5; i++) {
            assertEquals(times.getChildAt(0).getTop(), times.getChildAt(i).getTop());
            assertTrue(times.getChildAt(i).getLeft() > times.getChildAt(i - 1).getLeft());
        }
    }

    /** The view draws its text with the font parsed from the asset file, not the default one. */
    private static void assertDin(TextView view) {
        String s = view.getText().toString();
        // Both comparison paints start as copies of the view's paint, so text size and other
        // settings match and only the typeface differs.
        Paint din = new Paint(view.getPaint());
        // The font file path is relative to the test's working directory.
        din.setTypeface(new Typeface.Builder(new File("src/main/assets/fonts/DIN Alternate Bold.ttf").getAbsoluteFile()).build());
        Paint plain = new Paint(din);
        plain.setTypeface(Typeface.DEFAULT);
        // The two fonts must first measure the text differently, otherwise the next check could
        // pass with the default font. The view's own paint must then match the DIN width exactly.
        assertNotEquals(plain.measureText(s), din.measureText(s), 0);
        assertEquals(din.measureText(s), view.getPaint().measureText(s), 0);
    }

    private static Intent started(Class<?> type) {
        // Consumes the next started intent. A start of any other activity fails the assertion.
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
