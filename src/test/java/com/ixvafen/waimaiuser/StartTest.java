/*
 * Covers the start path under Robolectric. WelcomeActivity asks for permissions through
 * PermissionActivity and, after a delay covered here by four seconds of idle time, goes on to
 * IntroActivity, LoginActivity or MainActivity. The choice depends on the stored intro flag and on
 * whether a user is signed in. The last test covers the login screen's input checks.
 */
package com.ixvafen.waimaiuser;

import android.app.Activity;

import com.ixvafen.waimaiuser.activity.IntroActivity;
import com.ixvafen.waimaiuser.activity.LoginActivity;
import com.ixvafen.waimaiuser.activity.MainActivity;
import com.ixvafen.waimaiuser.activity.WelcomeActivity;
import com.ixvafen.waimaiuser.base.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.weyye.hipermission.PermissionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartAsksPermissionsThenGoesThroughTheIntroToLogin() throws Exception {
        Activity welcome = Screens.start(WelcomeActivity.class);
        Activity prompt = Screens.next();
        assertEquals(PermissionActivity.class, prompt.getClass());
        // After the permissions are granted, the welcome screen is resumed as on return from the
        // prompt. With the intro flag unset it opens IntroActivity and finishes itself.
        Screens.grantRequested(prompt);
        Screens.resume(welcome);
        Screens.idleFor(4000);
        Activity intro = Screens.next();
        assertEquals(IntroActivity.class, intro.getClass());
        assertTrue(welcome.isFinishing());

        Screens.click(intro, R.id.tv_start);
        assertEquals(LoginActivity.class, Screens.next().getClass());
        // Leaving the intro stores IsIntro as "1", the value the later start tests set to skip it.
        assertEquals("1", BaseApp.getModel().getIsIntro());
    }

    @Test
    public void laterStartSkipsTheIntro() throws Exception {
        Screens.grantStartPermissions();
        BaseApp.getModel().setIsIntro("1");
        Screens.start(WelcomeActivity.class);
        Screens.idleFor(4000);
        assertEquals(LoginActivity.class, Screens.next().getClass());
    }

    @Test
    public void aSignedInStartOpensMainAndLeavesNoWelcomeBehind() throws Exception {
        // With a user signed in, the welcome screen goes to MainActivity instead of login.
        Screens.logIn("13800000021");
        Screens.grantStartPermissions();
        BaseApp.getModel().setIsIntro("1");
        Activity welcome = Screens.start(WelcomeActivity.class);
        Screens.idleFor(4000);
        assertEquals(MainActivity.class, Screens.next().getClass());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void loginChecksThePhoneAndTheCodeBeforeSending() throws Exception {
        // The checks run in order: empty phone, then the seven-digit 1381234 refused as malformed,
        // then a well-formed number with an empty code.
        Screens.server();
        Activity login = Screens.start(LoginActivity.class);
        Screens.click(login, R.id.tv_login);
        Screens.waitForText(login, "手机号不能为空！");

        Screens.type(login, R.id.et_tel, "1381234");
        Screens.click(login, R.id.tv_login);
        Screens.waitForText(login, "手机号格式无效！");

        Screens.type(login, R.id.et_tel, "13812345678");
        Screens.click(login, R.id.tv_login);
        Screens.waitForText(login, "验证码不能为空！");
    }
}
