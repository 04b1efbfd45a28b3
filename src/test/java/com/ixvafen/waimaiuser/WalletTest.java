/*
 * Covers the wallet screens of the Mine tab. Each test signs in its own user and seeds balance
 * lines and account settings through ApiServer or Screens.call. It then checks both what the
 * screens show and what the server holds afterwards. openCash and withdraw drive the withdraw
 * screen, where an amount that passes every check opens the pay-password popup.
 */
package com.ixvafen.waimaiuser;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixvafen.waimaiuser.activity.BalanceDetailActivity;
import com.ixvafen.waimaiuser.activity.BindAlipayActivity;
import com.ixvafen.waimaiuser.activity.CashActivity;
import com.ixvafen.waimaiuser.activity.ErWeiMaRuleActivity;
import com.ixvafen.waimaiuser.activity.ErWeiMaShareActivity;
import com.ixvafen.waimaiuser.activity.InviteActivity;
import com.ixvafen.waimaiuser.activity.RecuritActivity;
import com.ixvafen.waimaiuser.activity.ShareCodeActivity;
import com.ixvafen.waimaiuser.activity.UpdatePayPswActivity;
import com.ixvafen.waimaiuser.activity.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Mine tab, part 2: wallet and balance detail, withdrawing, Alipay account, pay password, inviting, rider sign-up. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private ApiServer server;
    /**
     * Id of the user signed in by the current test, set again in each test that uses it.
     */
    private String userId;

    /** The server stand-in; each test signs its own user in. */
    @Before
    public void startServer() throws Exception {
        server = Screens.server();
    }

    /** The wallet's withdraw button. */
    private Activity openCash(Activity wallet) throws Exception {
        Screens.click(wallet, R.id.tv_cash);
        Activity cash = Screens.next();
        assertEquals(CashActivity.class, cash.getClass());
        return cash;
    }

    /** Types the amount, taps withdraw; the screen's message or the pay-password popup. */
    private void withdraw(Activity cash, String amount) {
        Screens.type(cash, R.id.tv_money, amount);
        Screens.click(cash, R.id.tv_cash);
    }

    @Test
    public void walletShowsTheBalanceAndTheDetailListsItsLines() throws Exception {
        userId = Screens.logIn("13900000341");
        server.addBalance(userId, "120.00", "退款");
        server.addBalance(userId, "-20.50", "消费");
        Activity wallet = Screens.start(WalletActivity.class);
        // ￥99.50 is 120.00 − 20.50, the sum of the two seeded lines.
        Screens.waitForText(wallet, "￥99.50");

        Screens.click(wallet, R.id.tv_edit);
        Activity detail = Screens.next();
        assertEquals(BalanceDetailActivity.class, detail.getClass());
        Screens.waitForText(detail, "消费");
        // Dates are replaced by DATE so the check does not depend on the day it runs. The detail
        // lists the newest line first, each followed by the balance after it.
        String texts = Screens.texts(detail).replaceAll("\\d{4}-\\d{2}-\\d{2}", "DATE");
        assertTrue(texts, texts.contains("消费 | DATE | -20.50 | 余额99.50 | 退款 | DATE | +120.00 | 余额120.00"));
    }

    @Test
    public void anAlipayAccountIsBoundFromTheWithdrawScreen() throws Exception {
        userId = Screens.logIn("13900000361");
        server.addBalance(userId, "50.00", "退款");
        Activity cash = openCash(Screens.start(WalletActivity.class));
        // No account is bound yet, so a withdrawal is refused with a request to bind first.
        Screens.waitForText(cash, "请绑定支付宝账号");
        withdraw(cash, "20");
        Screens.waitForToast("请先绑定支付宝账号!");

        Screens.click(cash, R.id.tv_bindapily);
        // The first screen opened from the bind link is closed with its back button, leaving the
        // withdraw screen to open the link again.
        Activity closed = Screens.next();
        Screens.click(closed, R.id.iv_back);
        assertTrue(closed.isFinishing());
        Screens.click(cash, R.id.tv_bindapily);
        Activity bind = Screens.next();
        assertEquals(BindAlipayActivity.class, bind.getClass());
        // Binding checks the account first and then the name, refusing each with a toast. On
        // success it stores the name as the user's aliName.
        Screens.click(bind, R.id.tv_sure);
        Screens.waitForToast("请输入支付宝账号");
        Screens.type(bind, R.id.tv_Alipay, "pay@example.com");
        Screens.click(bind, R.id.tv_sure);
        Screens.waitForToast("请输入支付宝姓名");
        Screens.type(bind, R.id.tv_username, "张三");
        Screens.click(bind, R.id.tv_sure);
        Screens.waitForToast("绑定成功");
        assertTrue(bind.isFinishing());
        assertEquals("张三", server.userField(userId, "aliName"));

        Screens.resume(cash);
        // Back on the withdraw screen the bound account shows, and the same 20 now reaches the
        // pay-password popup, which shows the amount.
        Screens.waitForText(cash, "pay@example.com");
        withdraw(cash, "20");
        assertTrue(Screens.texts(Screens.popup()).contains("20"));
    }

    @Test
    public void aPayPasswordIsSetFromThePopupAndTwoThatDifferAreRefused() throws Exception {
        userId = Screens.logIn("13900000371");
        server.addBalance(userId, "50.00", "退款");
        // The account is bound through the API, so this test starts at the password step.
        Screens.call("BindAliCode", "alicode", "13900000371", "realname", "李四");
        Activity cash = openCash(Screens.start(WalletActivity.class));
        Screens.waitForText(cash, "13900000371");
        withdraw(cash, "10");
        // tv_forgot closes the popup and opens UpdatePayPswActivity.
        Screens.click(Screens.popup().findViewById(R.id.tv_forgot));
        assertTrue(Screens.popup() == null);
        Activity set = Screens.next();
        assertEquals(UpdatePayPswActivity.class, set.getClass());

        // With only the first field filled, saving is refused as empty. 123465 against 123456 is
        // refused as different and leaves payPasswordSet false on the server. Only matching
        // entries set it.
        Screens.type(set, R.id.et_pay_password, "123456");
        Screens.click(set, R.id.tv_sure);
        Screens.waitForToast("密码不能为空");
        Screens.type(set, R.id.et_again_password, "123465");
        Screens.click(set, R.id.tv_sure);
        Screens.waitForToast("密码不一致");
        assertEquals("false", server.userField(userId, "payPasswordSet"));
        Screens.type(set, R.id.et_again_password, "123456");
        Screens.click(set, R.id.tv_sure);
        Screens.waitForToast("设置成功");
        assertTrue(set.isFinishing());
        assertEquals("true", server.userField(userId, "payPasswordSet"));
    }

    @Test
    public void aWithdrawalChecksTheAmountAndThePasswordAndLowersTheBalance() throws Exception {
        userId = Screens.logIn("13900000351");
        server.addBalance(userId, "100.00", "退款");
        Screens.call("BindAliCode", "alicode", "13900000351", "realname", "王五");
        Screens.call("SetPayPassWord", "paypassword", "123456");
        Activity wallet = Screens.start(WalletActivity.class);
        Activity cash = openCash(wallet);
        Screens.waitForText(cash, "13900000351");
        // Amount checks in the order traced: empty input and a bare dot both count as no amount,
        // 110 exceeds the 100.00 balance, 5 is below the 10.0 minimum, and 25 is not a multiple of
        // 10. None of these opens the popup.
        withdraw(cash, "");
        Screens.waitForToast("请填写提现金额!");
        withdraw(cash, ".");
        Screens.waitForToast("请填写提现金额!");
        withdraw(cash, "110");
        Screens.waitForToast("余额不足!");
        withdraw(cash, "5");
        Screens.waitForToast("最低提现10.0!");
        withdraw(cash, "25");
        Screens.waitForToast("提现金额为10倍数");
        assertTrue(Screens.popup() == null);

        withdraw(cash, "30");
        ((EditText) Screens.popup().findViewById(R.id.et_password)).setText("111111");
        Screens.waitForText(cash, "支付密码错误");
        assertFalse(cash.isFinishing());
        assertEquals("100.00", server.balanceOf(userId));

        withdraw(cash, "30");
        View popup = Screens.popup();
        assertTrue(Screens.texts(popup), Screens.texts(popup).contains("30"));
        ((EditText) popup.findViewById(R.id.et_password)).setText("123456");
        Screens.waitForToast("提现成功");
        assertTrue(cash.isFinishing());
        Screens.resume(wallet);
        Screens.waitForText(wallet, "￥70.00");
        Screens.click(wallet, R.id.tv_edit);
        Activity detail = Screens.next();
        Screens.waitForText(detail, "提现");
        String texts = Screens.texts(detail).replaceAll("\\d{4}-\\d{2}-\\d{2}", "DATE");
        assertTrue(texts, texts.contains("提现 | DATE | -30.00 | 余额70.00 | 退款 | DATE | +100.00 | 余额100.00"));
    }

    @Test
    public void theInviteScreensShowTheUsersCode() throws Exception {
        userId = Screens.logIn("13900000391");
        // The invite code stored for the user, which the share screen must show together with the
        // user's phone number.
        String code = server.userField(userId, "userCode");
        assertFalse(code.isEmpty());
        Activity invite = Screens.start(InviteActivity.class);
        Screens.click(invite, R.id.ll_inviteCode);
        Activity share = Screens.next();
        assertEquals(ShareCodeActivity.class, share.getClass());
        Screens.waitForText(share, code);
        assertTrue(Screens.texts(share).contains("13900000391"));
        Screens.click(share, R.id.iv_col);

        Screens.click(invite, R.id.ll_QRCode);
        Activity qr = Screens.next();
        assertEquals(ErWeiMaShareActivity.class, qr.getClass());
        // The served QR picture is 232 px wide; the placeholder is 48 px (xhdpi).
        final ImageView image = (ImageView) qr.findViewById(R.id.iv_Code);
        Screens.waitUntil(() -> image.getDrawable() != null && image.getDrawable().getIntrinsicWidth() > 100);
        Screens.click(qr, R.id.iv_col);
        // The rule screen is reached from the QR screen's tv_rule and shows 活动规则.
        Screens.click(qr, R.id.tv_rule);
        Activity rule = Screens.next();
        assertEquals(ErWeiMaRuleActivity.class, rule.getClass());
        assertTrue(Screens.texts(rule).contains("活动规则"));
    }

    @Test
    public void aRiderSignUpWithABadPhoneIsRefusedAndAGoodOneShowsTheNotice() throws Exception {
        userId = Screens.logIn("13900000401");
        Activity recruit = Screens.start(RecuritActivity.class);
        // With a name but no phone, the sign-up is refused. The ten-digit 2390000040 is then
        // refused as malformed, and no popup appears.
        Screens.type(recruit, R.id.et_name, "赵六");
        Screens.click(recruit, R.id.tv_submit);
        Screens.waitForToast("手机号不能为空！");
        Screens.type(recruit, R.id.tv_phone, "2390000040");
        Screens.click(recruit, R.id.tv_submit);
        Screens.waitForToast("手机号格式无效！");
        assertTrue(Screens.popup() == null);

        Screens.type(recruit, R.id.tv_phone, "13700000402");
        Screens.click(recruit, R.id.tv_submit);
        // The success notice is a popup that comes after the server's reply, so it is polled for.
        // The server's last sign-up holds the phone and name that were typed.
        Screens.waitUntil(() -> Screens.popup() != null);
        assertTrue(Screens.texts(Screens.popup()).contains("提交成功"));
        Map<String, String> app = server.riderSignUps().get(server.riderSignUps().size() - 1);
        assertEquals("13700000402", app.get("mobile"));
        assertEquals("赵六", app.get("realname"));
    }
}
