/*
 * Exercises the Orders tab of the main screen against the local API server. Each test signs in a
 * fresh user, creates orders through the same server calls the app makes, and moves them to a
 * status with server.setOrderStatus. It then opens the tab and reads or taps the list rows. The
 * helpers find a tab page among OrderFragment's child fragments, turn each laid-out row into its
 * visible texts joined by " | ", and wait for the server's answers before asserting. Screens
 * opened from a row are built with Screens.next, and Screens.resume on the main screen makes the
 * lists load again after a change.
 */
package com.ixvafen.waimaiuser;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixvafen.waimaiuser.activity.EvaluateActivity;
import com.ixvafen.waimaiuser.activity.MainActivity;
import com.ixvafen.waimaiuser.activity.PayActivity;
import com.ixvafen.waimaiuser.activity.PayOrderDetailActivity;
import com.ixvafen.waimaiuser.activity.RefundActivity;
import com.ixvafen.waimaiuser.activity.RefundDetailActivity;
import com.ixvafen.waimaiuser.activity.ShopInfoActivity;
import com.ixvafen.waimaiuser.fragment.AllOrderFragment;
import com.ixvafen.waimaiuser.fragment.EvaluateFragment;
import com.ixvafen.waimaiuser.fragment.OrderFragment;
import com.ixvafen.waimaiuser.fragment.RefundFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Orders tab and what it opens: the list by state, the detail, evaluating, refunds, ordering again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdersTest {
    /**
     * Counts sign-ins across the JVM. The server runs for the whole JVM, so each test needs its
     * own mobile, and with it its own user and orders, for the lists to hold only that test's
     * orders.
     */
    private static int users;
    private ApiServer server;
    private String addressId;

    /** A new user, signed in, with one delivery address. */
    @Before
    public void signIn() throws Exception {
        // The counter fills the last three digits, so the first test signs in as 13755550001 and
        // the second as 13755550002.
        String mobile = "13755550" + String.format("%03d", ++users);
        // logIn must come first: Screens.call sends the token and user id that logIn stores, and
        // the address call below depends on them.
        Screens.logIn(mobile);
        server = Screens.server();
        Screens.call("AddNewReviveAddress", "bigaddress", "朝阳区建国路", "detailaddress", "1号楼", "recivename", "王先生",
                "sex", "1", "mobile", mobile);
        // The new user has exactly one address, so the first entry is the one just added;
        // CreateOrder takes its Id.
        addressId = Screens.call("ReceivingAddressList").getAsJsonArray().get(0).getAsJsonObject().get("Id").getAsString();
    }

    /** An unpaid order at 汉堡工坊 for one spec of a product, made through the cart and CreateOrder. */
    private String order(String productId, String specId) throws Exception {
        // Each order first puts the product's spec into the cart of shop s3, and CreateOrder then
        // orders from that cart. Screens.call fails the test on any answer code other than 200.
        Screens.call("AddShopCart", "shopid", "s3", "productid", productId, "guigeid", specId);
        return Screens.call("CreateOrder", "shopid", "s3", "addressid", addressId, "beizhu", "", "canjus", "1", "couponid", "",
                "isadvanceorder", "0", "advanceordertime", "").getAsJsonObject().get("Id").getAsString();
    }

    /** An order at 汉堡工坊 (牛肉芝士堡) moved to the status the way the shop and rider would. */
    private String order(String status) throws Exception {
        String id = order("p302", "g3003");
        // Only this call changes the new order's status; no screen is involved.
        server.setOrderStatus(id, status);
        return id;
    }

    /** The main screen on its Orders tab. */
    private static FragmentActivity ordersTab() {
        FragmentActivity main = Screens.start(MainActivity.class);
        Screens.click(main, R.id.ll_order);
        return main;
    }

    /**
     * Looks only inside OrderFragment's child fragments, where the tab's pages live. A page that
     * does not exist yet fails with an AssertionError naming its class instead of returning null.
     */
    private static <T extends Fragment> T page(FragmentActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof OrderFragment)) continue;
            for (Fragment p : f.getChildFragmentManager().getFragments()) if (cls.isInstance(p)) return cls.cast(p);
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** The page's list rows, newest order first, each as its visible texts. */
    private static List<String> rows(Fragment page) {
        // Only row views the list has laid out are read, so a row below the screen's bottom would
        // be missing. The tall h2000dp screen set in @Config leaves room for every row these tests
        // create.
        RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.recycle_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(Screens.texts(list.getChildAt(i)));
        return out;
    }

    /**
     * i counts the laid-out row views from the top, in the same order rows() reads them.
     */
    private static View row(Fragment page, int i) {
        return ((RecyclerView) page.getView().findViewById(R.id.recycle_view)).getChildAt(i);
    }

    private static void waitForRows(Fragment page, String... expected) throws Exception {
        List<String> want = java.util.Arrays.asList(expected);
        try {
            // Polls until the rows equal the expected list exactly, in both order and count.
            Screens.waitUntil(() -> rows(page).equals(want));
        } catch (AssertionError e) {
            // A timeout's bare message is replaced by an assertEquals failure, which prints the
            // expected rows next to the shown ones.
            assertEquals(want, rows(page));
        }
    }

    /** Answers the list's confirm popup with 确定. */
    private static void confirmPopup() {
        // popup() returns null unless a popup window is showing, so the list's confirm popup must
        // already be open.
        Screens.click(Screens.popup().findViewById(R.id.tv_yes));
    }

    /**
     * Picks a fresh picture in the image picker the screen opens from the view, then waits for its
     * upload: the screen shows no sign of the answer, so the wait reads the field it keeps the address in.
     */
    private static void pickPicture(Activity screen, int id, String uploadedField) throws Exception {
        // The tap opens the picker. Screens.pickPicture waits for the picker to start, taps the
        // saved file and hands the result back; only then does the upload begin.
        Screens.click(screen, id);
        Screens.pickPicture(screen, "food.png", 64, 48);
        // uploadedField names a field declared on the screen's own class. It is read by reflection
        // until it is no longer null.
        Screens.waitForField(screen, uploadedField);
    }

    @Test
    public void listShowsEachStatesButtonsAndItsActionsMoveTheOrders() throws Exception {
        // The list shows these four orders newest first: the unpaid one is row 3, the order("2")
        // one is row 2, the order("7") one is row 1, and the order("9") one is row 0.
        String unpaid = order("p302", "g3003");
        order("2");
        String delivering = order("7");
        order("9");
        FragmentActivity main = ordersTab();
        AllOrderFragment all = page(main, AllOrderFragment.class);
        waitForRows(all,
                "汉堡工坊 | 订单已完成 | 牛肉芝士堡 | ￥28.00 | 评价 | 再来一单",
                "汉堡工坊 | 骑手正在送货 | 牛肉芝士堡 | ￥28.00 | 确认收货 | 再来一单",
                "汉堡工坊 | 等待商家接单 | 牛肉芝士堡 | ￥28.00 | 取消订单 | 再来一单",
                "汉堡工坊 | 待支付 | 牛肉芝士堡 | ￥25.00 | 取消订单 | 等待支付");
        // a row view recycled from the unpaid order for the waiting one
        RecyclerView list = (RecyclerView) all.getView().findViewById(R.id.recycle_view);
        // The holder is bound to position 3 and then to position 2. Its text must therefore match
        // row 2 exactly, with nothing left over from the unpaid row's 等待支付 button.
        assertEquals("汉堡工坊 | 等待商家接单 | 牛肉芝士堡 | ￥28.00 | 取消订单 | 再来一单",
                Screens.texts(Screens.bound(list, 3, 2).itemView));

        Screens.click(row(all, 3).findViewById(R.id.tv_again));
        Activity pay = Screens.next();
        assertEquals(PayActivity.class, pay.getClass());
        assertEquals(unpaid, pay.getIntent().getStringExtra("OrderId"));
        // Finishing the pay screen leaves the main screen on top for the taps that follow.
        pay.finish();

        // Row 3's tv_status reads 取消订单 and row 1's reads 确认收货. Each one asks through the list's
        // popup before calling the server.
        Screens.click(row(all, 3).findViewById(R.id.tv_status));
        confirmPopup();
        Screens.click(row(all, 1).findViewById(R.id.tv_status));
        confirmPopup();
        waitForRows(all,
                "汉堡工坊 | 订单已完成 | 牛肉芝士堡 | ￥28.00 | 评价 | 再来一单",
                "汉堡工坊 | 订单已完成 | 牛肉芝士堡 | ￥28.00 | 评价 | 再来一单",
                "汉堡工坊 | 等待商家接单 | 牛肉芝士堡 | ￥28.00 | 取消订单 | 再来一单",
                "汉堡工坊 | 订单已取消 | 牛肉芝士堡 | ￥25.00 | 再来一单");
        // After cancelling, the unpaid order reads 3 on the server; after confirming receipt, the
        // delivering order moves from 7 to 8.
        assertEquals("3", server.orderStatus(unpaid));
        assertEquals("8", server.orderStatus(delivering));
    }

    @Test
    public void detailShowsTheOrderHurriesItAndCancelsAnUnpaidOne() throws Exception {
        Screens.call("AddShopCart", "shopid", "s3", "productid", "p301", "guigeid", "g3001");
        String unpaid = order("p302", "g3003");
        String onTheWay = order("p301", "g3002");
        // Status 12 is set before the tab opens, so the list's first load already sees it.
        server.setOrderStatus(onTheWay, "12");
        FragmentActivity main = ordersTab();
        AllOrderFragment all = page(main, AllOrderFragment.class);
        // Newest first: row 0 is onTheWay and row 1 is the unpaid order.
        Screens.waitUntil(() -> rows(all).size() == 2);

        Screens.click(row(all, 0));
        Activity detail = Screens.next();
        assertEquals(PayOrderDetailActivity.class, detail.getClass());
        Screens.waitForText(detail, "骑手正赶往商家");
        String shown = Screens.texts(detail);
        assertTrue(shown, shown.contains("汉堡工坊 | 香辣鸡腿堡 | 套餐 | ×1 | ￥28.00"));
        // The paid total adds up as 28.00 goods + 1.50 packing + 5.00 delivery = 34.50.
        assertTrue(shown, shown.contains("包装费 | ￥1.50 | 配送费 | ￥5.00 | 实付 | ￥34.50"));
        assertTrue(shown, shown.contains("王先生(先生)"));
        assertTrue(shown, shown.contains("骑手："));
        assertTrue(shown, shown.contains("订单号：" + onTheWay));
        assertFalse(shown, shown.contains("取消订单"));
        Screens.click(detail, R.id.tv_cuidan);
        Screens.waitForToast("催单成功");
        // The server counts hurry requests per order, so one tap must make exactly one request.
        assertEquals(1, server.hurryCount(onTheWay));

        Screens.click(row(all, 1));
        detail = Screens.next();
        Screens.waitForText(detail, "待支付");
        assertFalse(Screens.texts(detail).contains("催单"));
        // a goods row view recycled from the burger with a spec for the one without
        RecyclerView goods = (RecyclerView) detail.findViewById(R.id.recycle_view);
        assertEquals("牛肉芝士堡 | ×1 | ￥22.00", Screens.texts(Screens.bound(goods, 0, 1).itemView));
        Screens.click(detail, R.id.tv_cancel);
        // Cancelling from the detail asks through an AlertDialog rather than the list's popup, so
        // its positive button is tapped directly.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitForToast("订单已取消");
        assertTrue(detail.isFinishing());
        assertEquals("3", server.orderStatus(unpaid));
        // The list shows the new status only after the main screen resumes and reloads. Row 1 is
        // still the unpaid order.
        Screens.resume(main);
        Screens.waitUntil(() -> rows(all).get(1).contains("订单已取消"));
    }

    @Test
    public void evaluationIsAcceptedAndTheOrderLeavesTheToEvaluateList() throws Exception {
        // first is the older order, so it is row 1, and second, which is evaluated below, is row
        // 0.
        String first = order("9");
        String second = order("8");
        FragmentActivity main = ordersTab();
        Screens.click(main, R.id.ll_two);
        EvaluateFragment toEvaluate = page(main, EvaluateFragment.class);
        Screens.waitUntil(() -> rows(toEvaluate).size() == 2);

        Screens.click(row(toEvaluate, 0).findViewById(R.id.tv_evaluate));
        Activity evaluate = Screens.next();
        assertEquals(EvaluateActivity.class, evaluate.getClass());
        Screens.waitForText(evaluate, "牛肉芝士堡");
        assertTrue(Screens.texts(evaluate).contains("汉堡工坊"));
        // Taps the third shop star and the second rider star. The review read back below holds the
        // scores the server stored from these taps.
        Screens.click(evaluate, R.id.iv_shopStart3);
        Screens.click(evaluate, R.id.iv_rideStart2);
        Screens.click(evaluate.findViewById(R.id.rl_zan));
        Screens.waitForText(evaluate, "已赞");
        // a row view recycled for the liked product shows it liked
        RecyclerView goods = (RecyclerView) evaluate.findViewById(R.id.recycle_view);
        assertTrue(Screens.texts(Screens.bound(goods, 0).itemView).contains("已赞"));
        Screens.type(evaluate, R.id.et_eva, "汉堡很好吃");
        pickPicture(evaluate, R.id.iv_upload, "img");
        Screens.click(evaluate, R.id.tv_submit);
        Screens.waitForToast("评价成功");
        assertTrue(evaluate.isFinishing());
        // Only the evaluated order changes: second moves from 8 to 11, while first keeps 9, as
        // checked at the end.
        assertEquals("11", server.orderStatus(second));

        // The user has written only this one review, so it is the first entry of page 1.
        JsonObject review = Screens.call("MyEvaluationList", "page", "1", "size", "20").getAsJsonObject()
                .getAsJsonArray("Data").get(0).getAsJsonObject();
        assertEquals("汉堡很好吃", review.get("Content").getAsString());
        assertEquals(4.0, review.get("Score").getAsDouble(), 0);
        assertEquals("3", review.get("RiderScore").getAsString());
        assertEquals("牛肉芝士堡", review.getAsJsonArray("ProductThumbsUpList").get(0).getAsJsonObject().get("ProductName").getAsString());
        // The picture's address points at the server's /files/ path, which shows the upload
        // reached the server before the submit.
        assertTrue(review.get("pimg").getAsString().startsWith(server.baseUrl() + "/files/"));

        Screens.resume(main);
        Screens.waitUntil(() -> rows(toEvaluate).size() == 1);
        assertEquals("9", server.orderStatus(first));
    }

    @Test
    public void refundNeedsAReasonThenShowsInTheRefundListWithItsDetail() throws Exception {
        String paid = order("2");
        FragmentActivity main = ordersTab();
        AllOrderFragment all = page(main, AllOrderFragment.class);
        Screens.waitUntil(() -> rows(all).size() == 1);
        // For an order at status 2, the row's tv_status button opens RefundActivity. For the
        // unpaid order in the first test, the same button opened the confirm popup.
        Screens.click(row(all, 0).findViewById(R.id.tv_status));
        Activity refund = Screens.next();
        assertEquals(RefundActivity.class, refund.getClass());
        Screens.waitForText(refund, "25.00元");
        assertTrue(Screens.texts(refund).contains("牛肉芝士堡"));

        // Without a reason the screen shows its toast at once, so no wait is needed, and the
        // status stays 2.
        Screens.click(refund, R.id.tv_submit);
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        assertEquals("2", server.orderStatus(paid));

        Screens.type(refund, R.id.et_refund, "地址填错了");
        pickPicture(refund, R.id.iv_upload, "imgurl");
        Screens.click(refund, R.id.tv_submit);
        Screens.waitForToast("申请成功");
        assertTrue(refund.isFinishing());
        // The refund request moves the order to 13, and the server keeps the uploaded picture's
        // address for that order.
        assertEquals("13", server.orderStatus(paid));
        assertTrue(server.refundImage(paid).startsWith(server.baseUrl() + "/files/"));

        Screens.resume(main);
        Screens.click(main, R.id.ll_three);
        RefundFragment refunds = page(main, RefundFragment.class);
        waitForRows(refunds, "汉堡工坊 | 退款中 | 牛肉芝士堡 | ￥25.00 | 查看详情");
        Screens.click(row(refunds, 0));
        Activity detail = Screens.next();
        assertEquals(RefundDetailActivity.class, detail.getClass());
        Screens.waitForText(detail, "地址填错了");
        String shown = Screens.texts(detail);
        assertTrue(shown, shown.contains("退款中 | 退款金额：￥ | 25.00 | 未到账"));
        assertTrue(shown, shown.contains(paid));
        assertTrue(shown, shown.contains("牛肉芝士堡"));

        // Marking the refund done on the server changes nothing on screen until the main screen
        // resumes and the lists load again.
        server.setOrderStatus(paid, "6");
        Screens.resume(main);
        waitForRows(refunds, "汉堡工坊 | 退款成功 | 牛肉芝士堡 | ￥25.00 | 查看详情");
        Screens.click(main, R.id.ll_one);
        Screens.waitUntil(() -> rows(all).size() == 1);
        // Once the order is refunded, tapping its row in the all-orders list opens
        // RefundDetailActivity instead of the order detail.
        Screens.click(row(all, 0));
        detail = Screens.next();
        assertEquals(RefundDetailActivity.class, detail.getClass());
        Screens.waitForText(detail, "已到账");
        assertTrue(Screens.texts(detail).contains("退款成功"));
    }

    @Test
    public void orderAgainOpensTheOrdersShop() throws Exception {
        order("9");
        FragmentActivity main = ordersTab();
        AllOrderFragment all = page(main, AllOrderFragment.class);
        Screens.waitUntil(() -> rows(all).size() == 1);
        // On a completed order, tv_again opens the shop screen with the order's shop id, s3.
        Screens.click(row(all, 0).findViewById(R.id.tv_again));
        Activity shop = Screens.next();
        assertEquals(ShopInfoActivity.class, shop.getClass());
        assertEquals("s3", shop.getIntent().getStringExtra("ShopId"));
        Screens.waitForText(shop, "汉堡工坊");

        // The shop screen is left open and the tab is switched on the main screen directly. The
        // to-evaluate row's own tv_again must open the same shop.
        Screens.click(main, R.id.ll_two);
        EvaluateFragment toEvaluate = page(main, EvaluateFragment.class);
        Screens.waitUntil(() -> rows(toEvaluate).size() == 1);
        Screens.click(row(toEvaluate, 0).findViewById(R.id.tv_again));
        shop = Screens.next();
        assertEquals("s3", shop.getIntent().getStringExtra("ShopId"));
        Screens.waitForText(shop, "汉堡工坊");
    }
}
