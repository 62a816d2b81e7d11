/*
 * Drives the app under Robolectric through going live, the Home category grids and the Attention
 * grid, and checks results both in the UI and directly on the backend. Backend checks go through
 * the Retrofit DemoApiService and the room list from TCVideoListMgr. Tests click real views, then
 * poll with waitFor until asynchronous answers land. The helpers share the app-wide singletons
 * TCUserMgr and TCHTTPMgr, so call order matters. liveSession reads whichever session is current,
 * and resetLiveAccount drops that session to imitate a restart.
 */
package com.lq.enjoysound.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lq.enjoysound.AppTestBase;
import com.lq.enjoysound.MainActivity;
import com.lq.enjoysound.R;
import com.lq.enjoysound.adapter.other.HomePageAdapter;
import com.lq.enjoysound.bean.LiveListBean;
import com.lq.enjoysound.bean.TCVideoInfo;
import com.lq.enjoysound.bean.request.LiveRequest;
import com.lq.enjoysound.bean.request.Request;
import com.lq.enjoysound.common.TCHTTPMgr;
import com.lq.enjoysound.common.TCUserMgr;
import com.lq.enjoysound.common.TCVideoListMgr;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.data.source.demo.HttpDataSourceImpl;
import com.lq.enjoysound.ui.activity.publish.TCAnchorPrepareActivity;
import com.lq.enjoysound.ui.activity.user.login.LoginActivity;
import com.lq.enjoysound.ui.fragment.attention.AttentionFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Going live, the Home category grids and the Attention grid, against the stand-in server. */
public class LiveListsTest extends AppTestBase {
    /**
     * One Retrofit service backs every direct backend call here: lives, the follow checks and
     * headers all use this same instance.
     */
    private final DemoApiService api = RetrofitClient.getInstance().create(DemoApiService.class);

    @Test
    public void anchorGoesLiveFromCentreButtonAndEnds() {
        signIn("13800000001", "123456");
        MainActivity main = launch(MainActivity.class);
        // The centre tab is found by its content description "2". Clicking it while signed in only
        // records a start of TCAnchorPrepareActivity, which the test then launches itself from
        // that intent.
        tab(main, "2").performClick();
        Intent next = nextStarted();
        assertEquals(TCAnchorPrepareActivity.class.getName(), next.getComponent().getClassName());
        TCAnchorPrepareActivity anchor = startLive(next, "周末流行唱");

        // Index 0 of the type "3" backend list must be this live, owned by user id 1 and titled
        // with the text just typed.
        LiveListBean.DataBean live = lives("3").get(0);
        assertEquals(1, live.user_id);
        assertEquals("周末流行唱", live.zhibo_title);
        // The room list from TCVideoListMgr is a second, separate source, and its first room must
        // match the same live.
        TCVideoInfo room = rooms().get(0);
        assertEquals("xiangyin_1", room.userId);
        assertEquals("周末流行唱", room.title);
        assertEquals("http://127.0.0.1:8086/static/avatar1.png", room.frontcover);
        try {
            // ImageIO.read returns null for data it cannot decode, so this proves the cover URL
            // serves a real image. An IOException is wrapped so the test fails without declaring
            // it.
            assertNotNull(ImageIO.read(new URL(room.frontcover)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }

        anchor.findViewById(R.id.btn_end).performClick();
        waitFor("the screen to close", anchor::isFinishing);
        // Ending the live must empty both sources: the type "0" backend list and the room list.
        assertTrue(lives("0").isEmpty());
        assertTrue(rooms().isEmpty());
    }

    @Test
    public void goLiveNeedsTitleSignsInAgainAndRollsBackWhenRoomRefused() {
        signIn("13800000001", "123456");
        TCAnchorPrepareActivity anchor = launch(TCAnchorPrepareActivity.class);
        // With the title left empty, pressing start only shows a toast and creates no backend
        // live.
        anchor.findViewById(R.id.btn_start).performClick();
        waitForToast("请输入直播标题");
        assertTrue(lives("0").isEmpty());

        // The app was restarted: no live session in memory, the saved live account signs in first.
        resetLiveAccount();
        // After the reset, starting must sign in to the live service again from the saved account
        // before the room appears under that account's id.
        startLive(new Intent(RuntimeEnvironment.getApplication(), TCAnchorPrepareActivity.class), "重开");
        assertEquals("xiangyin_1", rooms().get(0).userId);

        // A session the live service no longer knows: the room is refused and the backend live ended.
        TCAnchorPrepareActivity again = launch(TCAnchorPrepareActivity.class);
        // The live session is logged out on the server while TCUserMgr still holds its token, so
        // the next start is refused at room creation.
        TCHTTPMgr.getInstance().request("logout", liveSession(), null);
        ((EditText) again.findViewById(R.id.et_title)).setText("再开");
        again.findViewById(R.id.btn_start).performClick();
        waitForToast("token 无效，请重新登录");
        // The backend live created for the refused attempt is ended again, and the start button
        // comes back enabled for a retry.
        waitFor("backend live ended", () -> lives("0").isEmpty());
        assertTrue(again.findViewById(R.id.btn_start).isEnabled());
    }

    @Test
    public void homeGridShowsLivesOfEachClassify() {
        goLive("13800000002", "美声晚课");
        // Captured now, because the signIn below replaces the session TCUserMgr holds; destroying
        // the room later needs the anchor's session, not the viewer's.
        org.json.JSONObject anchor = liveSession();
        signIn("13800000003", "123456");
        // Built through a controller rather than launch so the test can later drive pause, stop,
        // restart and resume.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        RecyclerView all = homeGrid(main, 0);
        waitFor("全部 grid", () -> findByText(all, "美声晚课") != null);
        // Page 0 shows exactly this one card in a two-column grid.
        assertEquals(1, all.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) all.getLayoutManager()).getSpanCount());
        RecyclerView bel = homeGrid(main, 1);
        waitFor("美声 grid", () -> findByText(bel, "美声晚课") != null);

        findByText(main.getWindow().getDecorView(), "民族").performClick();
        // Page 2 is reached through its category title; with no live there, its grid is set to
        // GONE rather than shown empty.
        RecyclerView folk = homeGrid(main, 2);
        waitFor("民族 grid hidden", () -> folk.getVisibility() == View.GONE);

        // The room closed while the backend still lists the live: back on Home, its card is gone.
        TCHTTPMgr.getInstance().request("destroy_room", anchor, null);
        // Returning through the full lifecycle must reload the grid and drop the card whose room
        // is gone.
        screen.pause().stop().restart().resume();
        waitFor("closed room gone", () -> findByText(all, "美声晚课") == null);
    }

    @Test
    public void homeOpensLoginWithoutLiveAccountButNotRightAfterLogin() {
        goLive("13800000002", "美声晚课");
        // Without a live account, MainActivity starts LoginActivity and finishes itself.
        TCUserMgr.getInstance().logout();
        MainActivity main = launch(MainActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Drains every recorded start so the final assertNull sees only starts made after logging
        // in.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // every category page opens LoginActivity
        }

        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000003");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        login.findViewById(R.id.tv_agree).performClick();
        login.findViewById(R.id.btn_login_commit).performClick();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The new MainActivity gets the intent LoginActivity produced. Right after login it must
        // fill the grid, stay open and start nothing, unlike the first launch.
        MainActivity fresh = launch(MainActivity.class, next);
        RecyclerView all = homeGrid(fresh, 0);
        waitFor("全部 grid", () -> findByText(all, "美声晚课") != null);
        assertFalse(fresh.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void attentionShowsLiveRoomsOfFollowedAnchors() {
        goLive("13800000002", "美声晚课");
        goLive("13800000003", "器乐小课");
        signIn("13800000001", "123456");
        RecyclerView grid = attentionGrid(launch(MainActivity.class));
        waitFor("关注 grid", () -> findByText(grid, "美声晚课") != null);
        // Two anchors are live, but the grid holds only one card, so Attention does not list every
        // room.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void attentionSignsInAgainAndNextPullShows() {
        goLive("13800000002", "美声晚课");
        signIn("13800000001", "123456");
        resetLiveAccount();
        RecyclerView grid = attentionGrid(launch(MainActivity.class));
        // With the live session dropped, opening Attention triggers a live sign-in, observed as
        // TCUserMgr gaining a token.
        waitFor("live sign-in again", () -> TCUserMgr.getInstance().getToken() != null);
        // That first load leaves the grid without an adapter; only the later pull fills it.
        assertNull(grid.getAdapter());
        pull(grid);
        waitFor("关注 grid", () -> findByText(grid, "美声晚课") != null);
    }

    @Test
    public void followAndUnfollowChangeAttention() {
        goLive("13800000003", "器乐小课");
        signIn("13800000001", "123456");
        // For the user with id 3, is_follow answers 0 or 1 in data, and follow and un_follow
        // answer code 200.
        assertEquals(0, api.is_follow(idBody(3), headers()).blockingFirst().data);
        assertEquals(200, api.follow(idBody(3), headers()).blockingFirst().code);
        assertEquals(1, api.is_follow(idBody(3), headers()).blockingFirst().data);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView grid = attentionGrid(screen.get());
        waitFor("followed room", () -> findByText(grid, "器乐小课") != null);

        assertEquals(200, api.un_follow(idBody(3), headers()).blockingFirst().code);
        assertEquals(0, api.is_follow(idBody(3), headers()).blockingFirst().data);
        // A pull-to-refresh must drop the unfollowed room.
        pull(grid);
        waitFor("room gone", () -> findByText(grid, "器乐小课") == null);

        // Followed again, then unfollowed while the user is on another screen: gone on return.
        assertEquals(200, api.follow(idBody(3), headers()).blockingFirst().code);
        pull(grid);
        waitFor("followed again", () -> findByText(grid, "器乐小课") != null);
        assertEquals(200, api.un_follow(idBody(3), headers()).blockingFirst().code);
        // No pull here: the lifecycle return alone must refresh the grid.
        screen.pause().stop().restart().resume();
        waitFor("room gone on return", () -> findByText(grid, "器乐小课") == null);
    }

    /**
     * Signs in as the given account with the shared password and starts a live. Afterwards
     * TCUserMgr holds that anchor's live session.
     */
    private void goLive(String mobile, String title) {
        signIn(mobile, "123456");
        startLive(new Intent(RuntimeEnvironment.getApplication(), TCAnchorPrepareActivity.class), title);
    }

    /**
     * Fills the title, presses start and waits until ll_live is visible, which marks a successful
     * start. The activity is returned so callers can end the live.
     */
    private static TCAnchorPrepareActivity startLive(Intent intent, String title) {
        TCAnchorPrepareActivity anchor = launch(TCAnchorPrepareActivity.class, intent);
        ((EditText) anchor.findViewById(R.id.et_title)).setText(title);
        anchor.findViewById(R.id.btn_start).performClick();
        waitFor("live", () -> anchor.findViewById(R.id.ll_live).getVisibility() == View.VISIBLE);
        return anchor;
    }

    /** The live session is gone from memory (as after a restart); the saved account is kept. */
    private static void resetLiveAccount() {
        // Setting the static field "instance" to null by reflection discards the singleton in
        // memory. If the field is renamed, the test fails with AssertionError.
        try {
            java.lang.reflect.Field instance = TCUserMgr.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static org.json.JSONObject liveSession() {
        try {
            // The userid and token pair that TCHTTPMgr requests take, built from the session held
            // at the moment of the call.
            return new org.json.JSONObject().put("userid", TCUserMgr.getInstance().getUserId())
                    .put("token", TCUserMgr.getInstance().getToken());
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    private static View tab(Activity activity, String title) {
        ArrayList<View> found = new ArrayList<>();
        // Matches content descriptions, not visible text, and takes the first match; no match
        // throws IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private static RecyclerView homeGrid(MainActivity main, int page) {
        ViewPager vp = main.findViewById(R.id.vp);
        // page is a zero-based category index, so the adapter must hold more than page items
        // before getItem is called.
        waitFor("category tabs", () -> vp.getAdapter() != null && vp.getAdapter().getCount() > page);
        Fragment f = ((HomePageAdapter) vp.getAdapter()).getItem(page);
        // The fragment exists before it is attached, so the wait is for its view.
        waitFor("page " + page, () -> f.getView() != null);
        return f.getView().findViewById(R.id.recycler);
    }

    private static RecyclerView attentionGrid(MainActivity main) {
        // The tab is clicked first so the AttentionFragment is present among the activity's
        // fragments.
        tab(main, "关注").performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttentionFragment) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        throw new AssertionError("no AttentionFragment");
    }

    private static void pull(RecyclerView grid) {
        ((SmartRefreshLayout) grid.getParent()).autoRefresh();
    }

    private List<LiveListBean.DataBean> lives(String type) {
        LiveRequest request = new LiveRequest();
        request.setType(type);
        // The call blocks for the first answer, and any code other than 200 fails the test.
        LiveListBean bean = api.live_list(json(request), headers()).blockingFirst();
        assertEquals(200, bean.code);
        return bean.data;
    }

    private static List<TCVideoInfo> rooms() {
        List<List<TCVideoInfo>> got = new ArrayList<>();
        // The callback may run later, so answers go into a list that is polled. A nonzero errCode
        // fails inside the callback, and only the first delivered list is returned.
        TCVideoListMgr.getInstance().fetchLiveList(RuntimeEnvironment.getApplication(), (errCode, list, isRefresh) -> {
            assertEquals(0, errCode);
            got.add(list);
        });
        waitFor("room list", () -> !got.isEmpty());
        return got.get(0);
    }

    private RequestBody idBody(int id) {
        Request request = new Request();
        // The id travels as a string inside a Request bean.
        request.setId(String.valueOf(id));
        return json(request);
    }

    private static RequestBody json(Object bean) {
        // Serialises any bean with Gson into a UTF-8 JSON request body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
    }

    private Map<String, String> headers() {
        // Headers are built by HttpDataSourceImpl.initHeader for this same api, so direct calls
        // carry the headers the app builds.
        return HttpDataSourceImpl.getInstance(api).initHeader();
    }
}
