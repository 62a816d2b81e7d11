/*
 * Tests the 我的 tab of the main screen, which loads the signed-in user's details from the server.
 * It covers an ordinary account's summary and menu link, an enterprise account's party list and
 * contact dialog, and a reload on every resume that keeps old data when the server rejects the
 * token. It also holds helpers shared with other tests: text reads a TextView, glideModel pulls
 * out by reflection what Glide was asked to load, and post calls the local server directly with
 * the saved token. openMyTab keeps the ActivityController in a field so a test can later pause and
 * resume it.
 */
package com.lq.enjoysound.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lq.enjoysound.AppTestBase;
import com.lq.enjoysound.MainActivity;
import com.lq.enjoysound.R;
import com.lq.enjoysound.ui.activity.my.MyManagerActivity;
import com.lq.enjoysound.ui.fragment.my.MyFragment;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import me.goldze.mvvmhabit.helper.SPUtil;

public class MyTabTest extends AppTestBase {

    /**
     * Set by openMyTab and used afterwards to drive lifecycle calls.
     */
    private ActivityController<MainActivity> main;

    /** Main screen with the 我的 tab selected; the tab's view once detail_info has filled it. */
    private View openMyTab(String expectedName) {
        SPUtil.isFirst(true);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ArrayList<View> tabs = new ArrayList<>();
        // The tab is matched by content description rather than visible text, and only the first
        // match is clicked.
        main.get().getWindow().getDecorView().findViewsWithText(tabs, "我的", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tabs.get(0).performClick();
        // A one-element array lets the lambda below read a value assigned in the loop. The last
        // MyFragment found wins, and if there is none the entry stays null.
        View[] my = new View[1];
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            my[0] = f instanceof MyFragment ? f.getView() : my[0];
        }
        // Waiting on the name confirms the view has been filled from the server, not merely
        // created.
        waitFor("my tab", () -> expectedName.equals(text(my[0], R.id.tv_name)));
        return my[0];
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The address Glide was asked to show in this image view. */
    static Object glideModel(ImageView view) {
        // Glide keeps its request in this view tag. The request's private field model holds what
        // was passed to load, such as a URL string or a File. The field is read reflectively, so
        // any reflection failure becomes an assertion failure.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertNotNull("no image requested", request);
        try {
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A direct call to the server (not through the app) with the saved token, answering its JSON. */
    static JSONObject post(String path, String json) {
        try {
            // The access-token header comes from the saved cookie string, so a call acts as
            // whoever is signed in, or carries whatever token saveCookieStr last stored.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8086/" + path).openConnection();
            c.setRequestProperty("access-token", SPUtil.getCookieStr());
            // setDoOutput makes the request send a body. getInputStream throws for HTTP error
            // statuses, which becomes an AssertionError, so only success responses reach the JSON
            // parser; codes such as 498 arrive inside the JSON.
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void ordinaryAccountShowsSummaryAndOpensMenu() {
        signIn("13800000001", "123456");
        View my = openMyTab("小音");
        assertEquals("广东省 广州市", text(my, R.id.tv_address));
        assertEquals("1", text(my, R.id.tv_attention));
        assertEquals("0", text(my, R.id.tv_fans));
        // The avatar must have been requested with the full server URL.
        assertEquals("http://127.0.0.1:8086/static/avatar1.png", glideModel(my.findViewById(R.id.img_head)));
        assertEquals("所属机构:星海音乐培训中心", text(my, R.id.tv_introduce));
        // Both enterprise-only views must stay hidden for an ordinary account.
        assertEquals(View.GONE, my.findViewById(R.id.tv_look_enterprise).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.rl_student_manager).getVisibility());

        my.findViewById(R.id.menu).performClick();
        assertEquals(MyManagerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void enterpriseAccountListsPartiesAndShowsHint() {
        signIn("13800000002", "123456");
        View my = openMyTab("星海音乐");
        assertEquals("2", text(my, R.id.tv_fans));
        assertEquals("专注少儿与成人声乐、器乐教学十年。", text(my, R.id.tv_introduce));
        assertEquals(View.VISIBLE, my.findViewById(R.id.tv_look_enterprise).getVisibility());
        RecyclerView parties = my.findViewById(R.id.recycler);
        // The party list fills asynchronously, so its two rows are awaited before searching them.
        waitFor("parties", () -> parties.getChildCount() == 2);
        assertNotNull(findByText(parties, "小音"));
        assertNotNull(findByText(parties, "13800000003"));

        my.findViewById(R.id.tv_student_manager).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        View content = hint.getWindow().getDecorView();
        assertNotNull(findByText(content, "请联系管理员微信example_admin01管理员会给您相关网站去操作"));
        // 取消 must leave the dialog showing, while 确定 dismisses it.
        findByText(content, "取消").performClick();
        assertTrue(hint.isShowing());
        findByText(content, "确定").performClick();
        assertFalse(hint.isShowing());
    }

    @Test
    public void reloadsOnEveryResumeAndToastsServerError() {
        signIn("13800000003", "123456");
        View my = openMyTab("阿乐");
        // The profile is changed directly on the server, bypassing the app, so only a reload can
        // make it visible.
        post("api/user/update", "{\"nickname\":\"阿乐2\",\"city\":\"宁波市\"}");
        // Pausing and resuming must trigger a new load. The wait passes once the new nickname
        // appears, and the address then shows the updated city.
        main.pause().resume();
        waitFor("reload", () -> "阿乐2".equals(text(my, R.id.tv_name)));
        assertEquals("浙江省 宁波市", text(my, R.id.tv_address));

        // With an unusable token, the resume-triggered load fails. The server's message appears as
        // a toast and the tab keeps the last loaded name.
        SPUtil.saveCookieStr("expired");
        main.pause().resume();
        waitForToast("请先登录");
        assertEquals("阿乐2", text(my, R.id.tv_name));
    }
}
