package com.lq.enjoysound;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.lq.enjoysound.bean.RegisterBean;
import com.lq.enjoysound.common.TCHTTPMgr;
import com.lq.enjoysound.common.TCUserMgr;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.data.source.demo.HttpDataSourceImpl;

import me.goldze.mvvmhabit.helper.SPUtil;

import org.json.JSONObject;

import standin.server.StandInServer;

/**
 * Starts the stand-in server on the port the app is set to, and waits on the main looper while the app's
 * requests run on their own threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(8086);
        // The live account is kept in memory by a singleton that outlives each test's application.
        java.lang.reflect.Field instance = TCUserMgr.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Signs in as the login screen does: the backend account through the app's data source (token and
     * signed-in flag saved), then the live account xiangyin_<id> with the backend's cover as its avatar. Returns the backend user.
     */
    protected RegisterBean.DataBean.ModelBean signIn(String mobile, String password) {
        HttpDataSourceImpl source = HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(DemoApiService.class));
        RegisterBean answer = source.login(null, mobile, password, null, null, null, null, null, "").blockingFirst();
        SPUtil.saveCookieStr(answer.data.token);
        SPUtil.isLogin(true);
        TCUserMgr.getInstance().setAvatar(answer.data.model.cover, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        boolean[] live = new boolean[1];
        TCUserMgr.getInstance().login("xiangyin_" + answer.data.model.id, password, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                live[0] = true;
            }

            @Override
            public void onFailure(int code, String msg) {
                fail("live login: " + msg);
            }
        });
        waitFor("live login", () -> live[0]);
        return answer.data.model;
    }

    /** Runs the main looper until the condition holds, failing after 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The next activity the app started, after waiting for one. */
    protected static Intent nextStarted() {
        Intent[] found = new Intent[1];
        waitFor("an activity to start", () -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    /** The first view under root that shows this text. */
    protected static View findByText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
