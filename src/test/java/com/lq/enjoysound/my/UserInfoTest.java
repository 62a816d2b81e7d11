/*
 * Tests the profile screen end to end: editing sex, birthday, address, hobby, avatar and nickname,
 * saving, and then seeing the changes on the live room list and after reopening. It also checks
 * that backing out of the hobby picker, an invalid token or an offline server changes nothing. The
 * static helpers are shared with other tests: they read text, collect views of a type recursively,
 * tap dialog entries and hand the hobby picker's result back to the profile. The dialog helpers
 * read the most recently shown dialog, so each must be called after the click that opens it.
 */
package com.lq.enjoysound.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.lq.enjoysound.AppTestBase;
import com.lq.enjoysound.R;
import com.lq.enjoysound.common.TCUserMgr;
import com.lq.enjoysound.ui.activity.my.HobbyActivity;
import com.lq.enjoysound.ui.activity.my.UserInfoActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.helper.SPUtil;

public class UserInfoTest extends AppTestBase {

    static UserInfoActivity openProfile(String nickname) {
        UserInfoActivity screen = launch(UserInfoActivity.class);
        // Waiting for the nickname confirms the profile has loaded from the server before any
        // other field is read.
        waitFor("profile", () -> nickname.equals(text(screen, R.id.tv_nickname)));
        return screen;
    }

    static String text(Activity screen, int id) {
        return MyTabTest.text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Depth-first and pre-order: the root comes before its children, and children come in index
     * order, so get(0) is the first match in layout order.
     */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    static View latestDialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps an entry of the open select dialog (SelectDialog). */
    static void choose(String entry) {
        // Runs pending main-looper work so the dialog's list has its items before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = views(latestDialog(), ListView.class).get(0);
        View item = findByText(list, entry);
        // performItemClick fires the list's item listener as a tap would. The position comes from
        // the item view, so the entry must currently be laid out.
        list.performItemClick(item, list.getPositionForView(item), 0);
    }

    /** Clicks the view a touch on this one reaches (it or its nearest clickable parent). */
    static void tap(View view) {
        // Walks up the parents until one is clickable, and that view takes the click.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Opens the hobby screen from the profile's hobby row and taps a tag there. */
    static HobbyActivity tapHobby(UserInfoActivity screen, String tag) {
        screen.findViewById(R.id.rl_hobby).performClick();
        HobbyActivity hobby = launch(HobbyActivity.class, nextStarted());
        waitFor("hobbies", () -> findByText(hobby.findViewById(R.id.recycler), tag) != null);
        tap(findByText(hobby.findViewById(R.id.recycler), tag));
        return hobby;
    }

    static void returnTo(UserInfoActivity screen, HobbyActivity hobby) {
        // Delivers the picker's recorded result code and intent to the profile as an activity
        // result. The picker's launch intent identifies the request, so this must run after the
        // picker has set its result.
        shadowOf(screen).receiveResult(hobby.getIntent(), shadowOf(hobby).getResultCode(), shadowOf(hobby).getResultIntent());
    }

    @Test
    public void editEverythingSaveAndReopen() throws Exception {
        signIn("13800000001", "123456");
        UserInfoActivity screen = openProfile("小音");
        assertEquals("女", text(screen, R.id.tv_sex));
        assertEquals("1998-05-20", text(screen, R.id.tv_birthday));
        assertEquals("广东省广州市", text(screen, R.id.tv_address));
        assertEquals("流行", text(screen, R.id.tv_hobby));

        screen.findViewById(R.id.rl_sex).performClick();
        choose("男");
        assertEquals("男", text(screen, R.id.tv_sex));

        screen.findViewById(R.id.rl_birthday).performClick();
        // DatePicker months are zero-based, so (2000, 0, 15) is expected back as 2000-01-15.
        views(latestDialog(), DatePicker.class).get(0).updateDate(2000, 0, 15);
        findByText(latestDialog(), "确定").performClick();
        assertEquals("2000-01-15", text(screen, R.id.tv_birthday));

        screen.findViewById(R.id.rl_address).performClick();
        // The address picker has two wheels: province first, city second.
        waitFor("address picker", () -> views(latestDialog(), NumberPicker.class).size() == 2);
        List<NumberPicker> wheels = views(latestDialog(), NumberPicker.class);
        List<String> provinces = Arrays.asList(wheels.get(0).getDisplayedValues());
        assertEquals("广东省", provinces.get(wheels.get(0).getValue()));
        assertEquals("广州市", wheels.get(1).getDisplayedValues()[wheels.get(1).getValue()]);
        // a province without cities
        wheels.get(0).setValue(provinces.indexOf("台湾省"));
        // The dialog is kept so the reopened picker can be told apart from this one.
        View first = latestDialog();
        findByText(first, "确定").performClick();
        assertEquals("台湾省", text(screen, R.id.tv_address));
        screen.findViewById(R.id.rl_address).performClick();
        waitFor("address picker again", () -> latestDialog() != first);
        wheels = views(latestDialog(), NumberPicker.class);
        // The city wheel's values are read after the province changes, and the new list must
        // contain 杭州市.
        wheels.get(0).setValue(provinces.indexOf("浙江省"));
        wheels.get(1).setValue(Arrays.asList(wheels.get(1).getDisplayedValues()).indexOf("杭州市"));
        findByText(latestDialog(), "确定").performClick();
        assertEquals("浙江省杭州市", text(screen, R.id.tv_address));

        HobbyActivity hobby = tapHobby(screen, "器乐");
        // The picker receives the profile's current hobby as its extra.
        assertEquals("流行", hobby.getIntent().getStringExtra("hobby"));
        hobby.findViewById(R.id.btn_submit).performClick();
        returnTo(screen, hobby);
        assertEquals("器乐", text(screen, R.id.tv_hobby));
        // reopened and confirmed without a tap, the picker keeps the pick's id
        screen.findViewById(R.id.rl_hobby).performClick();
        HobbyActivity same = launch(HobbyActivity.class, nextStarted());
        waitFor("hobbies", () -> findByText(same.findViewById(R.id.recycler), "器乐") != null);
        same.findViewById(R.id.btn_submit).performClick();
        returnTo(screen, same);

        // A 32x32 PNG is written to the public pictures directory. Its bytes are later compared
        // with what the server serves at the uploaded avatar URL.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.findViewById(R.id.rl_img).performClick();
        choose("照片选择");
        ImageView head = screen.findViewById(R.id.head);
        // Once the upload is done, the head image's Glide model becomes a server URL containing
        // /uploads/.
        waitFor("uploaded head", () -> MyTabTest.glideModel(head).toString().contains("/uploads/"));
        String avatar = MyTabTest.glideModel(head).toString();
        assertArrayEquals(Files.readAllBytes(picture.toPath()), new URL(avatar).openStream().readAllBytes());

        ((EditText) screen.findViewById(R.id.tv_nickname)).setText("小音Pro");
        // The screen finishes only when the save succeeds.
        screen.findViewById(R.id.btn).performClick();
        waitFor("saved", screen::isFinishing);
        // The live account as the room list shows it.
        String room = "{\"userid\":\"xiangyin_1\",\"token\":\"" + TCUserMgr.getInstance().getToken() + "\",\"title\":\"t\"}";
        // Each attempt creates a room with the live token and reads the first room in the list.
        // The wait passes once that room carries the new nickname and the uploaded avatar URL.
        waitFor("live profile", () -> {
            MyTabTest.post("live/create_room", room);
            JSONObject shown = MyTabTest.post("live/get_room_list", "{}").optJSONObject("data").optJSONArray("list").optJSONObject(0);
            return "小音Pro".equals(shown.optString("nickname")) && avatar.equals(shown.optString("avatar"));
        });

        UserInfoActivity again = openProfile("小音Pro");
        assertEquals("男", text(again, R.id.tv_sex));
        assertEquals("2000-01-15", text(again, R.id.tv_birthday));
        assertEquals("浙江省杭州市", text(again, R.id.tv_address));
        assertEquals("器乐", text(again, R.id.tv_hobby));
        assertEquals(avatar, MyTabTest.glideModel(again.findViewById(R.id.head)));
    }

    @Test
    public void abandonedOrRejectedEditsChangeNothing() {
        signIn("13800000001", "123456");
        UserInfoActivity screen = openProfile("小音");
        HobbyActivity hobby = tapHobby(screen, "器乐");
        // Backing out is still followed by returnTo, and the hobby must stay at its loaded value.
        hobby.onBackPressed();
        returnTo(screen, hobby);
        assertEquals("流行", text(screen, R.id.tv_hobby));

        // With an unusable token, 拍一张 still shows a local File as the head. Saving is then refused
        // with a login toast, the screen stays open and the head keeps the File.
        SPUtil.saveCookieStr("expired");
        screen.findViewById(R.id.rl_img).performClick();
        choose("拍一张");
        ImageView head = screen.findViewById(R.id.head);
        waitFor("camera picture shown", () -> MyTabTest.glideModel(head) instanceof File);
        screen.findViewById(R.id.btn).performClick();
        waitForToast("请先登录");
        assertFalse(screen.isFinishing());
        assertTrue(MyTabTest.glideModel(head) instanceof File);

        // offline: a failed upload is shown, and a profile that did not load cannot be saved
        server.stop();
        screen.findViewById(R.id.rl_img).performClick();
        choose("拍一张");
        waitForToast("连接失败");
        // Clears recorded toasts so the next wait needs a new 连接失败 toast, not the one just shown.
        ShadowToast.reset();
        UserInfoActivity unloaded = launch(UserInfoActivity.class);
        waitForToast("连接失败");
        // A profile that never loaded must leave its save button disabled.
        assertFalse(unloaded.findViewById(R.id.btn).isEnabled());
    }
}
