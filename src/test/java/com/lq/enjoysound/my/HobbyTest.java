/*
 * Checks the hobby picker screen. Launched with the current hobby in the "hobby" extra, it must
 * list five tags in a flow layout with that hobby highlighted, move the highlight to a tapped tag,
 * and on submit finish with a result carrying the chosen name and its numeric id. The selected
 * helper recognises highlighted tags by bold typeface together with the title_select colour.
 */
package com.lq.enjoysound.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lq.enjoysound.AppTestBase;
import com.lq.enjoysound.R;
import com.lq.enjoysound.ui.activity.my.HobbyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class HobbyTest extends AppTestBase {

    /** Names of the selected tags (bold, in the selected colour). */
    private static List<String> selected(RecyclerView list) {
        // A tag counts only if both conditions hold; bold in another colour, or coloured but not
        // bold, is left out. The typeface is compared by reference, so it matches only when the
        // adapter assigns Typeface.DEFAULT_BOLD itself.
        int colour = RuntimeEnvironment.getApplication().getColor(R.color.title_select);
        List<String> out = new ArrayList<>();
        for (TextView tag : UserInfoTest.views(list, TextView.class)) {
            if (tag.getTypeface() == Typeface.DEFAULT_BOLD && tag.getCurrentTextColor() == colour) {
                out.add(tag.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void picksOneHobbyAndReturnsItWithItsId() {
        signIn("13800000001", "123456");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), HobbyActivity.class).putExtra("hobby", "流行");
        HobbyActivity screen = launch(HobbyActivity.class, in);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Five children means every tag has been laid out, not just bound.
        waitFor("hobbies", () -> list.getChildCount() == 5);
        for (String name : List.of("美声", "民族", "流行", "器乐", "戏曲")) {
            assertNotNull(findByText(list, name));
        }
        // Flow layout: the first tags share a row.
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
        assertTrue(list.getChildAt(1).getLeft() > list.getChildAt(0).getLeft());
        assertEquals(List.of("流行"), selected(list));

        // tap climbs to the nearest clickable ancestor, because the tag's text view may not take
        // clicks itself.
        UserInfoTest.tap(findByText(list, "器乐"));
        waitFor("redraw", () -> selected(list).equals(List.of("器乐")));
        screen.findViewById(R.id.btn_submit).performClick();
        assertTrue(screen.isFinishing());
        // The result code and both extras are read from Robolectric's shadow, since the activity
        // only records them before finishing.
        assertEquals(2, shadowOf(screen).getResultCode());
        assertEquals("器乐", shadowOf(screen).getResultIntent().getStringExtra("hobby"));
        assertEquals(4, shadowOf(screen).getResultIntent().getIntExtra("hobby_id", 0));
    }
}
