/*
 * Robolectric tests that drive the login screen the way a user would, by typing into fields and
 * clicking views by id, and then check what the app did: the next activity it started, the login
 * flag and cookie saved in SPUtil, the live account held by TCUserMgr, and the toasts and log
 * lines it produced. Each test reaches the login screen through the splash screen and builds
 * LoginActivity from the intent that splash started. SMS codes are read back from the test server
 * the base class provides. The WeChat test sets an account on UMShareAPI, and the @After hook
 * clears it again. The static type and click helpers are shared with the password and register
 * tests.
 */
package com.lq.enjoysound.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.lq.enjoysound.AppTestBase;
import com.lq.enjoysound.MainActivity;
import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.UserInfoBean;
import com.lq.enjoysound.common.TCUserMgr;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.data.source.demo.HttpDataSourceImpl;
import com.lq.enjoysound.ui.activity.my.WebActivity;
import com.lq.enjoysound.ui.activity.splash.SplashActivity;
import com.lq.enjoysound.ui.activity.user.login.LoginActivity;
import com.lq.enjoysound.ui.activity.user.register.RegisterActivity;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.helper.SPUtil;

public class LoginTest extends AppTestBase {

    /**
     * Clears the WeChat test account after every test, so a later test that clicks the WeChat icon
     * finds no account, as the first half of wechatLoginUsesConfiguredAccountOnly expects.
     */
    @After
    public void noAccount() {
        UMShareAPI.setTestAccount(null);
    }

    /**
     * Replaces the whole text of the view with that id; the cast fails for any view that is not an
     * EditText.
     */
    static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** The login screen as the splash screen opens it for a new user. */
    private LoginActivity openLogin() {
        launch(SplashActivity.class);
        // The login screen is built from the very intent that splash started, so it gets whatever
        // extras splash put on it.
        return launch(LoginActivity.class, nextStarted());
    }

    private static void assertMainStarted() {
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Idles a while and checks that no screen opened and nobody signed in. */
    private static void assertNothingHappened() {
        // Each waitFor with a condition that is already true only lets time pass. Ten rounds give
        // any answer still in flight a chance to arrive, so the checks below cannot pass just
        // because a request had not finished yet.
        for (int i = 0; i < 10; i++) waitFor("quiet", () -> true);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(SPUtil.isLogin());
        // An empty cookie string means no session cookie was saved.
        assertEquals("", SPUtil.getCookieStr());
    }

    @Test
    public void passwordLoginSignsInBothAccounts() {
        LoginActivity login = openLogin();
        type(login, R.id.et_login_phone, "13800000001");
        type(login, R.id.et_login_password, "123456");
        click(login, R.id.tv_agree);
        click(login, R.id.btn_login_commit);
        assertMainStarted();
        assertTrue(SPUtil.isLogin());
        assertFalse(SPUtil.getCookieStr().isEmpty());
        // The live account signs in only after Main has been opened, so its token is awaited
        // rather than asserted at once.
        waitFor("live token", () -> TCUserMgr.getInstance().getToken() != null);
        assertEquals("xiangyin_1", TCUserMgr.getInstance().getUserId());
    }

    @Test
    public void smsCodeLoginSignsIn() {
        LoginActivity login = openLogin();
        // Switches to code login, which shows the code row and hides the password field.
        click(login, R.id.tv_login_type);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_code).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.et_login_password).getVisibility());
        TextView label = login.findViewById(R.id.tv_login_type);
        waitFor("label", () -> "切换账号密码登录".contentEquals(label.getText()));
        click(login, R.id.cv_register_countdown);
        waitForToast("手机号为空");
        type(login, R.id.et_login_phone, "13800000001");
        click(login, R.id.cv_register_countdown);
        View countdown = login.findViewById(R.id.cv_register_countdown);
        // A disabled countdown shows that the code request went through; only then does the server
        // hold a code for this number.
        waitFor("countdown", () -> !countdown.isEnabled());
        type(login, R.id.et_code, server.lastSmsCode("13800000001"));
        click(login, R.id.tv_agree);
        click(login, R.id.btn_login_commit);
        assertMainStarted();
        assertTrue(SPUtil.isLogin());
        assertFalse(SPUtil.getCookieStr().isEmpty());
    }

    @Test
    public void switchOnlySwitches() {
        LoginActivity login = openLogin();
        type(login, R.id.et_login_phone, "13800000001");
        type(login, R.id.et_login_password, "123456");
        click(login, R.id.tv_agree);
        // Drops earlier toasts, so the count checked at the end covers only the two switch clicks.
        ShadowToast.reset();
        click(login, R.id.tv_login_type);
        // Two clicks bring back password mode. Phone, password and agreement are all filled in,
        // yet switching must not start a login.
        click(login, R.id.tv_login_type);
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_login_password).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_code).getVisibility());
        assertNothingHappened();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void loginRefusedWithoutAgreementOrWithWrongPassword() {
        LoginActivity login = openLogin();
        type(login, R.id.et_login_phone, "13800000001");
        type(login, R.id.et_login_password, "123456");
        click(login, R.id.btn_login_commit);
        waitForToast("请先同意协议");
        assertNothingHappened();
        // This is a password other than the 123456 that signs in above, and the agreement is now
        // ticked.
        type(login, R.id.et_login_password, "654321");
        click(login, R.id.tv_agree);
        click(login, R.id.btn_login_commit);
        waitForToast("密码错误");
        assertNothingHappened();
    }

    @Test
    public void wechatLoginUsesConfiguredAccountOnly() {
        LoginActivity login = openLogin();
        // With no test account set, the click only writes a log line under tag lee and must not
        // sign anyone in.
        click(login, R.id.iv_login_wechat);
        assertNothingHappened();
        assertTrue(ShadowLog.getLogsForTag("lee").stream().anyMatch(l -> l.msg.equals("no account configured")));
        Map<String, String> account = new HashMap<>();
        account.put("openid", "o1");
        account.put("uid", "u1");
        account.put("name", "微信琴友");
        UMShareAPI.setTestAccount(account);
        click(login, R.id.iv_login_wechat);
        assertMainStarted();
        assertTrue(SPUtil.isLogin());
        UserInfoBean.DataBean first = signedInUser();
        assertEquals("微信琴友", first.nickname);
        // A second WeChat login with the same openid must reach the same backend user rather than
        // create a new one.
        click(login, R.id.iv_login_wechat);
        assertMainStarted();
        assertEquals(first.id, signedInUser().id);
    }

    /** The backend account that the saved token belongs to. */
    private static UserInfoBean.DataBean signedInUser() {
        // Calls user_info synchronously; blockingFirst waits for the first emission. The server
        // message is used as the assertion text, so a failed call shows the server's reason.
        DemoApiService api = RetrofitClient.getInstance().create(DemoApiService.class);
        UserInfoBean info = api.user_info(HttpDataSourceImpl.getInstance(api).initHeader()).blockingFirst();
        assertEquals(info.msg, 200, info.code);
        return info.data.get(0);
    }

    @Test
    public void agreementLinksShowServerTexts() {
        LoginActivity login = openLogin();
        checkLinks(login.findViewById(R.id.tv_agree));
        click(login, R.id.tv_quick_register);
        RegisterActivity register = launch(RegisterActivity.class, nextStarted());
        checkLinks(register.findViewById(R.id.tv_agree));
    }

    private void checkLinks(TextView agree) {
        checkLink(agree, "《用户协议》", "用户协议", "<h3>享音用户协议</h3>");
        checkLink(agree, "《隐私政策》", "隐私政策", "<h3>享音隐私政策</h3>");
    }

    private void checkLink(TextView agree, String link, String title, String start) {
        Spanned text = (Spanned) agree.getText();
        int at = text.toString().indexOf(link);
        // Takes the first clickable span that lies over the link's text range.
        ClickableSpan span = text.getSpans(at, at + link.length(), ClickableSpan.class)[0];
        // A one-element array, so the lambda can hand the started intent out.
        Intent[] open = new Intent[1];
        // until the texts arrive the link opens an empty page
        waitFor(title, () -> {
            // Each try clicks again and takes the newly started intent; a null content extra means
            // the texts have not arrived yet.
            span.onClick(agree);
            open[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return open[0].getStringExtra("content") != null;
        });
        WebActivity web = launch(WebActivity.class, open[0]);
        assertEquals(title, ((TitleBar) web.findViewById(R.id.title_bar)).getTitleView().getText().toString());
        // The HTML last passed to the WebView through loadDataWithBaseURL must begin with the
        // expected heading.
        String shown = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.startsWith(start));
    }
}
