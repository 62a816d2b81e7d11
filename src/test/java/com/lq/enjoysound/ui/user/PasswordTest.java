/*
 * Robolectric tests of the forgot-password flow and of the update-password screen, driven with the
 * same type and click helpers as the login tests. The forgot screen works in two steps inside one
 * activity: after a correct SMS code the code form is hidden and the new-password form is shown,
 * and saving a new password closes the screen. The reset is then checked end to end by logging in
 * again with the old password and then the new one.
 */
package com.lq.enjoysound.ui.user;

import static com.lq.enjoysound.ui.user.LoginTest.click;
import static com.lq.enjoysound.ui.user.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.lq.enjoysound.AppTestBase;
import com.lq.enjoysound.MainActivity;
import com.lq.enjoysound.R;
import com.lq.enjoysound.ui.activity.user.forgetpassword.ForgetPasswordActivity;
import com.lq.enjoysound.ui.activity.user.login.LoginActivity;
import com.lq.enjoysound.ui.activity.user.updatepassword.UpdatePasswordActivity;

import org.junit.Test;

public class PasswordTest extends AppTestBase {
    private static final String PHONE = "13800000001";

    /** Forgot-password screen opened from the login screen, phone typed and a code asked for. */
    private ForgetPasswordActivity openForget() {
        // Opened directly, without going through the splash screen as the login tests do.
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_login_forget);
        ForgetPasswordActivity forget = launch(ForgetPasswordActivity.class, nextStarted());
        type(forget, R.id.et_login_phone, PHONE);
        click(forget, R.id.cv_register_countdown);
        View countdown = forget.findViewById(R.id.cv_register_countdown);
        // The countdown becomes disabled once the code request is accepted, and only after that
        // can the server's code for PHONE be read.
        waitFor("countdown", () -> !countdown.isEnabled());
        return forget;
    }

    /**
     * The step after the code is the title bar's right view, not a button inside the form.
     */
    private static void next(ForgetPasswordActivity forget) {
        ((TitleBar) forget.findViewById(R.id.title_bar)).getRightView().performClick();
    }

    /** Password login through the login screen: the expected toast, or null when Main must open. */
    private static void login(String password, String expectedToast) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_phone, PHONE);
        type(login, R.id.et_login_password, password);
        click(login, R.id.tv_agree);
        click(login, R.id.btn_login_commit);
        if (expectedToast != null) {
            waitForToast(expectedToast);
        } else {
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void forgotPasswordResetsIt() {
        ForgetPasswordActivity forget = openForget();
        type(forget, R.id.et_code, server.lastSmsCode(PHONE));
        next(forget);
        // A correct code swaps the code form (ll_login_body) for the new-password form
        // (ll_forget).
        View form = forget.findViewById(R.id.ll_forget);
        waitFor("new-password form", () -> form.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, forget.findViewById(R.id.ll_login_body).getVisibility());
        click(forget, R.id.btn_login_commit);
        waitForToast("请输入新密码");
        type(forget, R.id.et_login_password, "newpass1");
        type(forget, R.id.et_login_confirm_password, "newpass2");
        click(forget, R.id.btn_login_commit);
        waitForToast("两个词输入密码不一致");
        assertFalse(forget.isFinishing());
        type(forget, R.id.et_login_confirm_password, "newpass1");
        click(forget, R.id.btn_login_commit);
        waitFor("screen closes", forget::isFinishing);
        // After the reset, the old password gives the wrong-password toast and the new one opens
        // Main.
        login("123456", "密码错误");
        login("newpass1", null);
    }

    @Test
    public void wrongCodeKeepsFirstStep() {
        ForgetPasswordActivity forget = openForget();
        String code = server.lastSmsCode(PHONE);
        // Picks any code but the one sent: 000000, or 111111 when the server happened to send
        // 000000.
        type(forget, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        next(forget);
        waitForToast("验证码错误");
        assertEquals(View.GONE, forget.findViewById(R.id.ll_forget).getVisibility());
        assertEquals(View.VISIBLE, forget.findViewById(R.id.ll_login_body).getVisibility());
    }

    @Test
    public void updatePasswordScreen() {
        UpdatePasswordActivity update = launch(UpdatePasswordActivity.class);
        click(update, R.id.cv_register_countdown);
        waitForToast("手机号为空");
        type(update, R.id.et_login_phone, PHONE);
        click(update, R.id.cv_register_countdown);
        TextView countdown = update.findViewById(R.id.cv_register_countdown);
        // 60s is the label right after the request, when the countdown has just started.
        waitFor("countdown", () -> !countdown.isEnabled() && "60s".contentEquals(countdown.getText()));
        click(update, R.id.btn_login_commit);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(update.isFinishing());
    }
}
