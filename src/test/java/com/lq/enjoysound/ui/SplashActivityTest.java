/*
 * Checks where the splash screen sends the user: without a sign-in it starts the login screen and
 * stores a non-empty guid, and after signIn it starts the main screen.
 */
package com.lq.enjoysound.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.lq.enjoysound.AppTestBase;
import com.lq.enjoysound.MainActivity;
import com.lq.enjoysound.ui.activity.splash.SplashActivity;
import com.lq.enjoysound.ui.activity.user.login.LoginActivity;

import org.junit.Test;

import me.goldze.mvvmhabit.helper.SPUtil;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void newUserGetsGuidThenLogin() {
        launch(SplashActivity.class);
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The guid must be set by the splash launch alone, before any sign-in.
        assertFalse(SPUtil.getGuid().isEmpty());
    }

    @Test
    public void signedInUserGoesToMain() {
        signIn("13800000001", "123456");
        launch(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
