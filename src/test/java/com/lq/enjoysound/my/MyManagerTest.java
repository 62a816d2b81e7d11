/*
 * Checks the account menu screen. Three rows must each start their screen: profile, enterprise
 * certification and student manager. Logout must start the login screen, clear the saved login and
 * live-user state, finish both open activities and make the server reject the old live token.
 * MainActivity is launched first so that its finishing on logout can be asserted.
 */
package com.lq.enjoysound.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lq.enjoysound.AppTestBase;
import com.lq.enjoysound.MainActivity;
import com.lq.enjoysound.R;
import com.lq.enjoysound.common.TCUserMgr;
import com.lq.enjoysound.ui.activity.my.CertificationEnterPriseActivity;
import com.lq.enjoysound.ui.activity.my.MyManagerActivity;
import com.lq.enjoysound.ui.activity.my.StudentManagerActivity;
import com.lq.enjoysound.ui.activity.my.UserInfoActivity;
import com.lq.enjoysound.ui.activity.user.login.LoginActivity;

import org.junit.Test;

import me.goldze.mvvmhabit.helper.SPUtil;

public class MyManagerTest extends AppTestBase {

    @Test
    public void rowsOpenScreensAndLogoutSignsOut() throws Exception {
        signIn("13800000001", "123456");
        SPUtil.isFirst(true);
        MainActivity main = launch(MainActivity.class);
        // nextStarted hands back started intents in order, so each click is checked right after it
        // is made.
        MyManagerActivity menu = launch(MyManagerActivity.class);
        menu.findViewById(R.id.rl_edit_info).performClick();
        assertEquals(UserInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        menu.findViewById(R.id.rl_certification_enterprise).performClick();
        assertEquals(CertificationEnterPriseActivity.class.getName(), nextStarted().getComponent().getClassName());
        menu.findViewById(R.id.rl_student_manager).performClick();
        assertEquals(StudentManagerActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Before logout, a direct set_profile call with the live token must return 200. This shows
        // that the later 498 comes from the logout and not from a malformed request.
        String liveToken = TCUserMgr.getInstance().getToken();
        String profile = "{\"userid\":\"xiangyin_1\",\"token\":\"" + liveToken + "\",\"nickname\":\"x\"}";
        assertEquals(200, MyTabTest.post("live/set_profile", profile).getInt("code"));
        // The button with id btn performs the logout.
        menu.findViewById(R.id.btn).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(SPUtil.isLogin());
        assertFalse(TCUserMgr.getInstance().hasUser());
        assertTrue(main.isFinishing());
        assertTrue(menu.isFinishing());
        // The live service no longer takes the old token.
        waitFor("live logout", () -> MyTabTest.post("live/set_profile", profile).optInt("code") == 498);
    }
}
