/*
 * Runs the account flows under Robolectric against the local ApiServer: registration with an SMS
 * code and count-down, code login, WeChat and QQ sign-in leading to phone binding, and a refused
 * token sending the user back to login. Screens starts activities, types, taps and waits on the
 * looper. The server is read for the codes it sent, the user fields it stored and the tokens it
 * issued, and these are compared with BaseApp's shared model. Each test calls server() before any
 * screen starts and uses its own phone number.
 */
package com.ixvafen.waimaiuser;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixvafen.waimaiuser.activity.BindPhoneActivity;
import com.ixvafen.waimaiuser.activity.LoginActivity;
import com.ixvafen.waimaiuser.activity.MainActivity;
import com.ixvafen.waimaiuser.activity.PersonalActivity;
import com.ixvafen.waimaiuser.activity.RegisterActivity;
import com.ixvafen.waimaiuser.activity.WebUrlActivity;
import com.ixvafen.waimaiuser.base.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** The server, with the permissions the login screen asks for on every resume already granted. */
    private static ApiServer server() throws Exception {
        Screens.grantStartPermissions();
        return Screens.server();
    }

    @Test
    public void registerSendsACodeCountsDownAndGoesBackToLogin() throws Exception {
        ApiServer server = server();
        Activity login = Screens.start(LoginActivity.class);
        Screens.click(login, R.id.tv_register);
        Activity register = Screens.next();
        assertEquals(RegisterActivity.class, register.getClass());
        Screens.click(register, R.id.tv_xieyi);
        Intent agreement = Screens.nextIntent();
        assertEquals(WebUrlActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement link opens WebUrlActivity with type 1; 0 is only the default used if the
        // extra is missing.
        assertEquals(1, agreement.getIntExtra("type", 0));

        TextView codeButton = register.findViewById(R.id.tv_code);
        Screens.type(register, R.id.et_tel, "18803000001");
        Screens.click(register, R.id.tv_code);
        Screens.waitForToast("验证码已发送");
        // The code the server holds for this number under type "1"; login reads type "0" and
        // binding type "2" below.
        String code = server.smsCode("18803000001", "1");
        assertNotNull(code);
        // One second after sending, the button counts down to 60 − 1 = 59s.
        Screens.idleFor(1000);
        assertEquals("59s", codeButton.getText().toString());
        // A tap during the count-down sends nothing.
        Screens.click(register, R.id.tv_code);
        // A real pause, so that any request started by the second tap would reach the server
        // before the code is read again.
        Thread.sleep(200);
        Screens.idle();
        // An unchanged code shows that no new code was sent.
        assertEquals(code, server.smsCode("18803000001", "1"));
        // After another minute the count-down is over and the button shows its normal text again.
        Screens.idleFor(60000);
        assertEquals("发送验证码", codeButton.getText().toString());

        Screens.type(register, R.id.et_code, code);
        Screens.type(register, R.id.et_number, "WM1001");
        Screens.click(register, R.id.tv_register);
        Screens.waitForToast("注册成功");
        assertTrue(register.isFinishing());
        // The server stored inviterId "1" for the new user after the invite number was entered.
        assertEquals("1", server.userField(server.userIdByMobile("18803000001"), "inviterId"));
    }

    @Test
    public void loginWithPhoneAndSmsCodeRefusesAWrongCodeThenOpensMain() throws Exception {
        ApiServer server = server();
        String id = server.registerUser("18803000002");
        Activity login = Screens.start(LoginActivity.class);
        Screens.type(login, R.id.et_tel, "18803000002");
        Screens.click(login, R.id.tv_code);
        Screens.waitForToast("验证码已发送");
        String code = server.smsCode("18803000002", "0");

        // A code sure to differ: "000000", or "111111" when the real code happens to be "000000".
        Screens.type(login, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        Screens.click(login, R.id.tv_login);
        Screens.waitForText(login, "验证码错误或已过期");
        // A refused code leaves no user id in the shared model.
        assertNull(BaseApp.getModel().getId());

        Screens.type(login, R.id.et_code, code);
        Screens.click(login, R.id.tv_login);
        Screens.waitUntil(login::isFinishing);
        assertEquals(MainActivity.class, Screens.next().getClass());
        assertEquals(id, BaseApp.getModel().getId());
        assertEquals("18803000002", BaseApp.getModel().getUserPhone());
        assertEquals(server.tokenOf(id), BaseApp.getModel().getUtoken());
    }

    @Test
    public void weChatLoginOfANewAccountOpensBindPhoneWithTheSession() throws Exception {
        server();
        Activity login = Screens.start(LoginActivity.class);
        // Without a signed-in profile the sign-in answers cancelled.
        Screens.click(login, R.id.iv_weichat);
        Screens.waitForToast("取消登录");
        // No screen opens after a cancelled sign-in.
        assertNull(Screens.next());

        // Signs a WeChat profile in for the test, with an openid the server has no account for.
        ShareSDK.signInForTest(Wechat.NAME, "wx-new-1", "微信用户", "http://127.0.0.1/img/head.png");
        Screens.click(login, R.id.iv_weichat);
        Activity bind = Screens.waitForNext();
        assertEquals(BindPhoneActivity.class, bind.getClass());
        assertFalse(bind.getIntent().getStringExtra("sessionid").isEmpty());
        assertEquals("wx-new-1", BaseApp.getModel().getOpenid());
        // This WeChat path stores login type 0 in the shared model.
        assertEquals(0, BaseApp.getModel().getLogintype());
    }

    @Test
    public void bindingAPhoneLogsInAndTheBoundAccountLogsInDirectly() throws Exception {
        ApiServer server = server();
        Activity login = Screens.start(LoginActivity.class);
        ShareSDK.signInForTest(QQ.NAME, "qq-new-1", "QQ用户", "http://127.0.0.1/img/qq.png");
        Screens.click(login, R.id.iv_qq);
        Activity bind = Screens.waitForNext();
        assertEquals(BindPhoneActivity.class, bind.getClass());

        Screens.type(bind, R.id.et_tel_code, "18803000003");
        Screens.click(bind, R.id.tv_code);
        Screens.waitForToast("验证码已发送");
        Screens.type(bind, R.id.et_password_code, server.smsCode("18803000003", "2"));
        Screens.click(bind, R.id.tv_login);
        assertEquals(MainActivity.class, Screens.waitForNext().getClass());
        String id = server.userIdByMobile("18803000003");
        assertEquals(id, BaseApp.getModel().getId());
        assertEquals("18803000003", BaseApp.getModel().getUserPhone());
        assertEquals(server.tokenOf(id), BaseApp.getModel().getUtoken());
        // The account made by binding takes its nickname from the QQ profile.
        assertEquals("QQ用户", server.userField(id, "nickName"));

        // The next QQ login of the same account goes straight to the main screen.
        BaseApp.getModel().setId(null);
        ShareSDK.signInForTest(QQ.NAME, "qq-new-1", "QQ用户", "http://127.0.0.1/img/qq.png");
        Screens.click(login, R.id.iv_qq);
        assertEquals(MainActivity.class, Screens.waitForNext().getClass());
        assertEquals(id, BaseApp.getModel().getId());
    }

    @Test
    public void aRefusedTokenLeadsBackToLogin() throws Exception {
        ApiServer server = server();
        String id = server.registerUser("18803000004");
        BaseApp.getModel().setId(id);
        BaseApp.getModel().setUserPhone("18803000004");
        // A token the server did not issue for this user.
        BaseApp.getModel().setUtoken("expired-token");
        Screens.start(PersonalActivity.class);
        // The request made by PersonalActivity is refused; the app clears the id and token and
        // opens login.
        assertEquals(LoginActivity.class, Screens.waitForNext().getClass());
        assertNull(BaseApp.getModel().getId());
        assertNull(BaseApp.getModel().getUtoken());
    }
}
