/*
 * Drives the cart tab, cart editing, checkout and payment under Robolectric against the local
 * ApiServer. Each test logs in its own phone number and builds its cart and addresses with
 * Screens.call requests. It then works the real screens and checks both what they show and what
 * the server stored in carts and orders. Several checks bind one RecyclerView holder to a first
 * row and then to a second, so that text or visibility left over from the first row would show up
 * on the second. Alipay is told to answer paid only inside a try whose finally block switches it
 * back.
 */
package com.ixvafen.waimaiuser;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.ixvafen.waimaiuser.activity.AbleCouponActivity;
import com.ixvafen.waimaiuser.activity.AddMarksActivity;
import com.ixvafen.waimaiuser.activity.EditShopCarActivity;
import com.ixvafen.waimaiuser.activity.MainActivity;
import com.ixvafen.waimaiuser.activity.PayActivity;
import com.ixvafen.waimaiuser.activity.PayOrderDetailActivity;
import com.ixvafen.waimaiuser.activity.PlaceOrderActivity;
import com.ixvafen.waimaiuser.activity.ShopInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 20–23: the cart tab, deleting cart goods, checking out and paying. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private ApiServer server;
    /**
     * The id logIn returned for the running test's user, used to read its cart and orders on the
     * server.
     */
    private String userId;

    /** The server stand-in; each test signs in a fresh user (with the sign-up coupons). */
    @Before
    public void startServer() throws Exception {
        server = Screens.server();
    }

    private void addToCart(String shop, String product, String spec, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            // Each call adds one unit of the spec, so times is the count shown when the spec was
            // not in the cart before; for example, 2 gives ×2.
            Screens.call("AddShopCart", "shopid", shop, "productid", product, "guigeid", spec);
        }
    }

    private void addAddress(String name, String detail) throws Exception {
        // Street, sex and mobile are fixed and no coordinates are sent; only the receiver and the
        // detail line vary.
        Screens.call("AddNewReviveAddress", "bigaddress", "王府井大街", "detailaddress", detail, "recivename", name,
                "sex", "1", "mobile", "13800000000");
    }

    /** The user's cart (川味小馆: 2 宫保鸡丁 + 米饭, 38.00; 港式茶餐厅: 1 冻柠茶, 12.00, under its 25.00 minimum). */
    private void fillCart() throws Exception {
        addToCart("s1", "p101", "g1001", 2);
        addToCart("s1", "p105", "g1006", 1);
        addToCart("s2", "p203", "g2004", 1);
    }

    private Activity cartTab() throws Exception {
        Activity main = Screens.start(MainActivity.class);
        Screens.click(main, R.id.ll_cart);
        return main;
    }

    /** The row of the shown list (of the id) whose texts include the text, waited for and scrolled to. */
    private static View row(final Activity activity, final int listId, final String text) throws Exception {
        // A one-element array lets the lambda pass the row out, since a lambda may capture only
        // effectively final locals.
        final View[] found = new View[1];
        try {
            Screens.waitUntil(() -> {
                RecyclerView list = (RecyclerView) Screens.shownView(activity, listId);
                // The list is looked up again on every poll because it may not be shown yet; the
                // assignment keeps the row once it is found.
                return list != null && (found[0] = Screens.rowIn(list, text)) != null;
            });
        } catch (AssertionError e) {
            // Adds the screen's texts, so a failed wait reports what was on screen instead.
            throw new AssertionError("no row with " + text + "; screen shows: " + Screens.texts(activity));
        }
        return found[0];
    }

    /** A finger's tap: unlike performClick, it does nothing on a view that is not clickable. */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // DOWN and UP 50 ms apart at (1, 1), inside the view, make one tap; idle then runs any
        // click it posted.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Screens.idle();
    }

    /** The payment countdown "支付剩余时间mm:ss" in seconds. */
    private static int secondsLeft(Activity pay) {
        String shown = ((TextView) pay.findViewById(R.id.tv_remaTime)).getText().toString();
        assertTrue(shown, shown.matches("支付剩余时间\\d\\d:\\d\\d"));
        // The six-character prefix leaves the minutes at 6–7 and the seconds at 9–10, so
        // "支付剩余时间14:05" gives 14 × 60 + 5 = 845.
        return Integer.parseInt(shown.substring(6, 8)) * 60 + Integer.parseInt(shown.substring(9, 11));
    }

    @Test
    public void cartTabShowsEachShopsCardAndAnEmptyCartLeadsHome() throws Exception {
        userId = Screens.logIn("13660060001");
        fillCart();
        Activity main = cartTab();
        // On s1's card, ￥38.00 is 2 × ￥18.00 plus ￥2.00 for one 米饭.
        View s1 = row(main, R.id.recycle_view, "川味小馆");
        String card = Screens.texts(s1);
        for (String shown : new String[]{"宫保鸡丁", "×2", "￥18.00", "米饭", "×1", "满30.00减5.00", "满60.00减12.00",
                "￥2.00", "￥3.00", "5.00元", "￥38.00", "去结算"}) {
            assertTrue(shown + " not on " + card, card.contains(shown));
        }
        String s2 = Screens.texts(row(main, R.id.recycle_view, "港式茶餐厅"));
        // s2 holds ￥12.00 against a ￥25.00 minimum, so its card shows the gap 25 − 12 = 13.0.
        assertTrue(s2, s2.contains("冻柠茶") && s2.contains("￥12.00") && s2.contains("差13.0起送"));
        // a card view recycled from 港式茶餐厅, under its minimum, for 川味小馆
        RecyclerView cards = (RecyclerView) Screens.shownView(main, R.id.recycle_view);
        View recycled = Screens.bound(cards, Screens.positionOf(cards, "港式茶餐厅"), Screens.positionOf(cards, "川味小馆")).itemView;
        // The holder last bound to s2 must show the checkout label again, not the gap text.
        assertEquals("去结算", ((TextView) recycled.findViewById(R.id.tv_counts)).getText().toString());

        Screens.click(s1.findViewById(R.id.ll_Shop));
        Intent shop = Screens.nextIntent();
        assertEquals(ShopInfoActivity.class.getName(), shop.getComponent().getClassName());
        // The shop header opens that shop's page with its id in the ShopId extra.
        assertEquals("s1", shop.getStringExtra("ShopId"));

        // Both carts are emptied on the server; resuming the activity makes the tab reload into
        // its empty state.
        Screens.call("ClearShoppingCartByShopId", "shopid", "s1");
        Screens.call("ClearShoppingCartByShopId", "shopid", "s2");
        Screens.resume(main);
        Screens.waitForText(main, "去逛逛");
        Screens.click(main, R.id.tv_edit);
        Screens.waitForToast("暂无商品编辑");
        // With an empty cart, the edit action only shows a toast and opens no screen.
        assertNull(Screens.nextIntent());

        Screens.click(main, R.id.tv_goShop);
        // The browse button switches to the home tab: the empty prompt is gone and the home label
        // takes the theme colour.
        assertFalse(Screens.texts(main).contains("去逛逛"));
        assertEquals(main.getResources().getColor(R.color.theme_color),
                ((TextView) main.findViewById(R.id.tv_shouye)).getCurrentTextColor());
    }

    @Test
    public void editingTheCartDeletesTheSelectedGoods() throws Exception {
        userId = Screens.logIn("13660060002");
        fillCart();
        // A second s2 spec and an s3 spec, so that after the deletions only g2006 is left.
        addToCart("s2", "p204", "g2006", 1);
        addToCart("s3", "p302", "g3003", 1);
        Activity main = cartTab();
        row(main, R.id.recycle_view, "港式茶餐厅");
        Screens.click(main, R.id.tv_edit);
        Activity edit = Screens.next();
        assertTrue(edit instanceof EditShopCarActivity);

        Screens.click(edit, R.id.tv_delet);
        // Delete with nothing selected opens no confirmation popup.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // a card view recycled from 汉堡工坊, with no offers, for 川味小馆
        RecyclerView cards = (RecyclerView) row(edit, R.id.recycle_view, "汉堡工坊").getParent();
        View recycled = Screens.bound(cards, Screens.positionOf(cards, "汉堡工坊"), Screens.positionOf(cards, "川味小馆")).itemView;
        // Rebound from s3, which has no offers, the holder must show s1's offer line again.
        assertTrue(Screens.texts(recycled), Screens.texts(recycled).contains("满30.00减5.00"));

        // 丝袜奶茶, then the whole of 港式茶餐厅 checked and unchecked again: nothing of it is left selected.
        View milkTea = Screens.rowIn((RecyclerView) row(edit, R.id.recycle_view, "港式茶餐厅").findViewById(R.id.recycle_view), "丝袜奶茶");
        Screens.click(milkTea.findViewById(R.id.item_chlid_check));
        Screens.click(row(edit, R.id.recycle_view, "港式茶餐厅").findViewById(R.id.item_chlid_check));
        Screens.click(row(edit, R.id.recycle_view, "港式茶餐厅").findViewById(R.id.item_chlid_check));

        // 冻柠茶 of 港式茶餐厅, already deleted on another device: the refusal closes the busy dialog.
        View s2 = row(edit, R.id.recycle_view, "港式茶餐厅");
        View tea = Screens.rowIn((RecyclerView) s2.findViewById(R.id.recycle_view), "冻柠茶");
        Screens.click(tea.findViewById(R.id.item_chlid_check));
        // The tea spec is removed on the server after it was selected, so the delete below is
        // refused.
        Screens.call("DelFromShopCartByGuiGes", "guiges", "g2004");
        Screens.click(edit, R.id.tv_delet);
        Screens.click(Screens.popup().findViewById(R.id.tv_yes));
        // The refusal leaves this text on screen.
        Screens.waitForText(edit, "请选择要删除的商品");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Then the whole of 川味小馆 and of 汉堡工坊 as well.
        Screens.click(row(edit, R.id.recycle_view, "川味小馆").findViewById(R.id.item_chlid_check));
        Screens.click(row(edit, R.id.recycle_view, "汉堡工坊").findViewById(R.id.item_chlid_check));
        Screens.click(edit, R.id.tv_delet);
        View confirm = Screens.popup();
        assertNotNull(confirm);
        Screens.click(confirm.findViewById(R.id.tv_yes));
        Screens.waitForToast("删除成功");
        // A successful delete closes the edit screen.
        assertTrue(edit.isFinishing());
        List<Map<String, Object>> left = server.cartLines(userId);
        assertEquals(1, left.size());
        // g2004 was already gone and all of s1 and s3 was deleted, leaving only the one g2006 line
        // of s2.
        assertEquals("g2006", left.get(0).get("guigeId"));

        Screens.resume(main);
        // Once resumed, the cart tab reloads: the kept item shows, while the deleted tea and the
        // whole s1 card do not.
        Screens.waitUntil(() -> Screens.texts(main).contains("丝袜奶茶") && !Screens.texts(main).contains("冻柠茶")
                && !Screens.texts(main).contains("川味小馆"));
    }

    @Test
    public void checkoutWithAddressCouponAndRemarksPlacesTheOrderShown() throws Exception {
        userId = Screens.logIn("13660060003");
        fillCart();
        addAddress("张三", "1号楼101");
        addAddress("李四", "2号楼202");
        // The only address sent with coordinates; below, its row shows the range notice that the
        // nearer addresses lack.
        Screens.call("AddNewReviveAddress", "bigaddress", "人民广场", "detailaddress", "3号楼303", "recivename", "王五",
                "sex", "1", "mobile", "13800000000", "lat", "31.2304", "lng", "121.4737");
        Activity main = cartTab();

        // 港式茶餐厅 is under its minimum: its button does not open checkout.
        tap(row(main, R.id.recycle_view, "港式茶餐厅").findViewById(R.id.tv_counts));
        assertNull(Screens.nextIntent());

        tap(row(main, R.id.recycle_view, "川味小馆").findViewById(R.id.tv_counts));
        Activity order = Screens.next();
        assertTrue(order instanceof PlaceOrderActivity);
        // ￥33.00 is the ￥38.00 of goods less the ￥5.00 offer.
        Screens.waitForText(order, "￥33.00");
        String shown = Screens.texts(order);
        for (String s : new String[]{"川味小馆", "宫保鸡丁", "×2", "￥36.00", "米饭", "￥38.00", "￥2.00", "￥3.00",
                "-￥5.00", "2张可用", "张三", "李四"}) {
            assertTrue(s + " not on " + shown, shown.contains(s));
        }
        // row views recycled: a goods row from 宫保鸡丁, at a discount, for 米饭; an address row from 王五,
        // out of the shop's range, for 张三, and one from 张三 for 王五, tapped
        RecyclerView goods = (RecyclerView) order.findViewById(R.id.rv_goods);
        // Rebinding the discounted row to 米饭 must leave just the name, count and price.
        assertEquals("米饭 | ×1 | ￥2.00", Screens.texts(Screens.bound(goods, Screens.positionOf(goods, "宫保鸡丁"),
                Screens.positionOf(goods, "米饭")).itemView));
        RecyclerView addresses = (RecyclerView) order.findViewById(R.id.rv_address);
        int far = Screens.positionOf(addresses, "王五"), near = Screens.positionOf(addresses, "张三");
        View address = Screens.bound(addresses, far, near).itemView;
        // Rebound from the far address to the near one, the holder hides the range notice and
        // shows the select icon.
        assertEquals(View.GONE, address.findViewById(R.id.tv_isUse).getVisibility());
        assertEquals(View.VISIBLE, address.findViewById(R.id.iv_select).getVisibility());
        Screens.click(Screens.bound(addresses, near, far).itemView);
        ImageView nearSelect = row(order, R.id.rv_address, "张三").findViewById(R.id.iv_select);
        // The tapped near address now shows the one_yuan icon.
        assertEquals(R.mipmap.one_yuan, shadowOf(nearSelect.getDrawable()).getCreatedFromResId());

        // The second address.
        Screens.click(row(order, R.id.rv_address, "李四").findViewById(R.id.ll_item));

        Screens.click(order, R.id.ll_coupon);
        Activity coupons = Screens.next();
        assertTrue(coupons instanceof AbleCouponActivity);
        // Picks the 满30.00减6.00 coupon; returnResult below hands the finished coupon screen's
        // result to the order screen.
        Screens.click(row(coupons, R.id.recycle_view, "满30.00减6.00").findViewById(R.id.ll_item));
        Screens.click(coupons, R.id.tv_sure);
        assertTrue(coupons.isFinishing());
        Screens.returnResult(coupons, order);
        Screens.waitForText(order, "-￥6.00");
        // The coupon comes on top of the offer: ￥33.00 − ￥6.00 = ￥27.00.
        Screens.waitForText(order, "￥27.00");

        Screens.click(order, R.id.ll_marks);
        Activity marks = Screens.next();
        assertTrue(marks instanceof AddMarksActivity);
        Screens.type(marks, R.id.et_marks, "不要辣");
        Screens.click(marks, R.id.tv_edit);
        assertTrue(marks.isFinishing());
        Screens.returnResult(marks, order);
        // The remark typed on the marks screen comes back into the order screen's remark field.
        assertEquals("不要辣", ((TextView) order.findViewById(R.id.tv_marks)).getText().toString());

        Screens.click(order, R.id.tv_submit);
        // Submitting places the order, closes this screen and opens payment for the new order.
        Screens.waitUntil(order::isFinishing);
        Activity pay = Screens.next();
        assertTrue(pay instanceof PayActivity);
        String orderId = server.orderIds(userId).get(0);
        assertEquals(orderId, pay.getIntent().getStringExtra("OrderId"));
        assertEquals("27.00", server.payAmount(orderId));
        // Status "1" is the value the order also keeps while unpaid in the payment test.
        assertEquals("1", server.orderStatus(orderId));
        Screens.waitForText(pay, "￥27.00");
        // The order took s1's two lines out of the cart; s2's one line stays.
        assertEquals(1, server.cartLines(userId).size());
        JsonObject detail = Screens.call("OrderDetail", "orderid", orderId).getAsJsonObject();
        assertEquals("李四", detail.get("ReciveName").getAsString());
        // The stored order keeps the second address and the ￥6.00 coupon chosen on screen.
        assertEquals("6.00", detail.get("YHQ").getAsString());
    }

    @Test
    public void payingCountsDownAndAlipayAnswersDecide() throws Exception {
        userId = Screens.logIn("13660060004");
        addToCart("s1", "p101", "g1001", 2);
        addToCart("s1", "p105", "g1006", 1);
        addAddress("王五", "3号楼303");
        String address = Screens.call("ReceivingAddressList").getAsJsonArray().get(0).getAsJsonObject().get("Id").getAsString();
        // Places the order by request, skipping the checkout screen, with an empty coupon id and
        // remark.
        Screens.call("CreateOrder", "shopid", "s1", "addressid", address, "beizhu", "", "canjus", "0", "couponid", "",
                "isadvanceorder", "0", "advanceordertime", "");
        String orderId = server.orderIds(userId).get(0);
        // Kept as a template; each PayActivity start gets its own copy of this intent.
        Intent open = new Intent().putExtra("OrderId", orderId);

        Activity pay = Screens.start(PayActivity.class, new Intent(open));
        // No coupon here, so the total is ￥38.00 less the ￥5.00 offer.
        Screens.waitForText(pay, "￥33.00");
        assertTrue(Screens.texts(pay).contains("川味小馆"));
        int left = secondsLeft(pay);
        // The countdown starts at about 15 minutes; 10 seconds of slack cover the time before the
        // screen loaded.
        assertTrue("left " + left, left > 14 * 60 - 10 && left <= 15 * 60);
        Screens.idleFor(60000);
        // A minute of looper time later, it has dropped by 60 s, within 1 s.
        assertTrue("left " + secondsLeft(pay), Math.abs(left - 60 - secondsLeft(pay)) <= 1);

        // WeChat Pay (chosen first): no WeChat here, the order stays unpaid and the screen stays.
        Screens.click(pay, R.id.ll_sure);
        Screens.idleFor(1000);
        assertFalse(pay.isFinishing());
        // Status stays "1": nothing was paid.
        assertEquals("1", server.orderStatus(orderId));

        // Alipay answers unpaid: the failure is shown and the screen closes.
        Screens.click(pay, R.id.rb_apay);
        Screens.click(pay, R.id.ll_sure);
        Screens.waitForToast("支付失败");
        assertTrue(pay.isFinishing());
        // The failed payment opens no other screen.
        assertNull(Screens.nextIntent());
        assertEquals("1", server.orderStatus(orderId));

        // Alipay answers paid (and its notification reaches the server): the order detail opens.
        PayTask.answerPaidForTest(true);
        try {
            final Activity again = Screens.start(PayActivity.class, new Intent(open));
            Screens.waitForText(again, "￥33.00");
            Screens.click(again, R.id.rb_apay);
            Screens.click(again, R.id.ll_sure);
            Screens.waitUntil(again::isFinishing);
        } finally {
            PayTask.answerPaidForTest(false);
        }
        // Marked paid on the server before the detail screen is read, so it loads a paid order.
        server.markPaid(orderId);
        Activity detail = Screens.next();
        assertTrue(detail instanceof PayOrderDetailActivity);
        // The detail screen gets the same order id the payment was for.
        assertEquals(orderId, detail.getIntent().getStringExtra("OrderId"));
        Screens.waitForText(detail, "等待商家接单");
    }
}
