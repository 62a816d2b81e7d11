/*
 * Robolectric tests of sign-up, reached through the splash and login screens. openRegister fills
 * in everything except the SMS code, so each test chooses which code to type. A successful sign-up
 * must open Main, close both the register and login screens, sign in the backend and live
 * accounts, and leave a live report on the test server. A failed sign-up must keep the register
 * screen open with no one signed in. The second test registers the live account beforehand, so
 * that creating it during sign-up fails.
 */
package com.lq.enjoysound.ui.user;

import static com.lq.enjoysound.ui.user.LoginTest.click;
import static com.lq.enjoysound.ui.user.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.lq.enjoysound.AppTestBase;
import com.lq.enjoysound.MainActivity;
import com.lq.enjoysound.R;
import com.lq.enjoysound.common.TCHTTPMgr;
import com.lq.enjoysound.common.TCUserMgr;
import com.lq.enjoysound.ui.activity.splash.SplashActivity;
import com.lq.enjoysound.ui.activity.user.login.LoginActivity;
import com.lq.enjoysound.ui.activity.user.register.RegisterActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.goldze.mvvmhabit.helper.SPUtil;

public class RegisterTest extends AppTestBase {
    /**
     * A number not used by the login and password tests.
     */
    private static final String PHONE = "13900000004";

    /**
     * Set by openRegister, so the success test can check that the login screen closes too.
     */
    private LoginActivity login;

    /** Splash, login, then "注册" in the login title bar; phone typed and the server's code asked for. */
    private RegisterActivity openRegister() {
        launch(SplashActivity.class);
        login = launch(LoginActivity.class, nextStarted());
        ((com.hjq.bar.TitleBar) login.findViewById(R.id.title_bar)).getRightView().performClick();
        RegisterActivity register = launch(RegisterActivity.class, nextStarted());
        type(register, R.id.et_mobile, PHONE);
        click(register, R.id.cv_register_countdown);
        View countdown = register.findViewById(R.id.cv_register_countdown);
        waitFor("countdown", () -> !countdown.isEnabled());
        type(register, R.id.et_password, "abc12345");
        click(register, R.id.tv_agree);
        return register;
    }

    @Test
    public void registerOpensMainWithBothAccounts() {
        RegisterActivity register = openRegister();
        // The real code goes in first, so only the short password is refused.
        type(register, R.id.et_code, server.lastSmsCode(PHONE));
        // a password under 6 characters is refused before any account is made
        type(register, R.id.et_password, "abc12");
        click(register, R.id.btn_register_commit);
        waitForToast("密码格式错误");
        type(register, R.id.et_password, "abc12345");
        click(register, R.id.btn_register_commit);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(register.isFinishing());
        assertTrue(login.isFinishing());
        assertTrue(SPUtil.isLogin());
        waitForToast("自动登录成功");
        assertEquals("xiangyin_4", TCUserMgr.getInstance().getUserId());
        // The live report arrives after the screens change, so it is awaited. The first entry is
        // the sign-up, with the phone as userid and code 0.
        waitFor("report", () -> !server.liveReports().isEmpty());
        List<JsonObject> reports = server.liveReports();
        assertEquals("register", reports.get(0).get("action").getAsString());
        assertEquals(PHONE, reports.get(0).get("userid").getAsString());
        assertEquals(0, reports.get(0).get("code").getAsInt());
    }

    @Test
    public void liveAccountTakenOrWrongCodeKeepsScreen() {
        // the live account the new backend user will get already exists
        boolean[] taken = new boolean[1];
        // onFailure does nothing, so if this registration fails, taken stays false and the wait
        // below does not pass.
        TCUserMgr.getInstance().register("xiangyin_4", "other123", new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                taken[0] = data.optInt("code") == 200;
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        waitFor("live account", () -> taken[0]);
        RegisterActivity register = openRegister();
        type(register, R.id.et_code, "000000".equals(server.lastSmsCode(PHONE)) ? "111111" : "000000");
        click(register, R.id.btn_register_commit);
        waitForToast("验证码错误");
        // With the right code, the sign-up fails on the live account registered at the start. The
        // live report carries code -3, and no one is signed in.
        type(register, R.id.et_code, server.lastSmsCode(PHONE));
        click(register, R.id.btn_register_commit);
        waitForToast("注册失败 ：用户已存在");
        waitFor("report", () -> !server.liveReports().isEmpty());
        assertEquals(-3, server.liveReports().get(0).get("code").getAsInt());
        assertFalse(register.isFinishing());
        assertFalse(SPUtil.isLogin());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
