/*
 * Drives the shop screens end to end under Robolectric. Each test signs in its own phone number,
 * opens ShopInfoActivity or a screen reached from it through the Screens helpers, taps views by id
 * or text, and waits for the expected texts, popups, toasts or next activity. The ApiServer handle
 * kept by startServer lets tests seed data such as reviews and read back what the app sent, such
 * as cart lines and reports. Amounts follow from shop s1's menu, whose minimum order is ￥20. The
 * review test removes what it seeds, so later tests see the same shop scores.
 */
package com.ixvafen.waimaiuser;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.waimaiuser.activity.CollectActivity;
import com.ixvafen.waimaiuser.activity.CollectTwoActivity;
import com.ixvafen.waimaiuser.activity.GoodsDetailActivity;
import com.ixvafen.waimaiuser.activity.PicsActivity;
import com.ixvafen.waimaiuser.activity.PlaceOrderActivity;
import com.ixvafen.waimaiuser.activity.ReportActivity;
import com.ixvafen.waimaiuser.activity.ShopInfoActivity;
import com.ixvafen.waimaiuser.fragment.ShopInfoGoodsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop: its menu and cart, the product detail, reviews and info, collecting and reporting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")   // a tall phone: the whole menu of a shop fits without scrolling
public class ShopTest {
    private ApiServer server;

    /** The server stand-in; each test signs in a fresh user. */
    @Before
    public void startServer() throws Exception {
        server = Screens.server();
    }

    /**
     * Starts the shop screen for shopId and returns only after the text shown has appeared, so
     * callers can look up rows at once. shown should be a goods name on the shop's first menu tab.
     */
    private static Activity openShop(String shopId, String shown) throws Exception {
        Activity shop = Screens.start(ShopInfoActivity.class, new Intent().putExtra("ShopId", shopId));
        Screens.waitForText(shop, shown);
        return shop;
    }

    /**
     * The first tab, 热销, lists 宫保鸡丁 and 水煮鱼, and 家常菜 holds 麻婆豆腐 instead. Cart trace: 宫保鸡丁 at ￥18
     * leaves 20 − 18 = 2 short of the minimum. One 大份 水煮鱼 at ￥42 makes 60, and a second makes 102,
     * with 1 + 2 = 3 items.
     */
    @Test
    public void menuShowsGoodsByCategoryAndTheCartFollowsAddsSpecsAndClear() throws Exception {
        String user = Screens.logIn("13855500001");
        Activity shop = openShop("s1", "宫保鸡丁");
        String menu = Screens.texts(shop);
        assertTrue(menu, menu.contains("热销 | 家常菜 | 必选"));
        assertTrue(menu, menu.contains("水煮鱼") && !menu.contains("麻婆豆腐"));
        assertTrue(menu, menu.contains("未选购商品") && menu.contains("￥20.00起送"));

        Screens.clickText(shop, "家常菜");
        Screens.waitForText(shop, "麻婆豆腐");
        assertFalse(Screens.texts(shop).contains("宫保鸡丁"));
        // Back to 热销, so the 宫保鸡丁 and 水煮鱼 rows used below are on screen.
        Screens.clickText(shop, "热销");

        // one spec: the row's plus
        Screens.click(Screens.row(shop, "宫保鸡丁").findViewById(R.id.ivGoodsAdd));
        // 18 is below the ￥20 minimum, so the bar shows the shortfall and not checkout.
        Screens.waitForText(shop, "￥18.00元");
        assertEquals("1", ((TextView) shop.findViewById(R.id.tv_allNum)).getText().toString());
        assertTrue(Screens.texts(shop).contains("差2元起送"));

        // several specs: the spec popup
        Screens.click(Screens.row(shop, "水煮鱼").findViewById(R.id.rl_select));
        // Screens.popup() is the popup now showing, here the spec chooser for 水煮鱼 with its two
        // specs.
        View specs = Screens.popup();
        assertTrue(Screens.texts(specs), Screens.texts(specs).contains("小份 | 大份"));
        Screens.clickText(specs, "大份");
        Screens.click(specs.findViewById(R.id.ll_addCar));
        Screens.waitForText(shop, "￥60.00元");
        // After the first add, the popup's line shows a counter with the line total ￥42.0 for one
        // 大份. rl_add then raises it to 2 and ￥84.0.
        Screens.waitForText(specs, "￥42.0 | － | 1 | ＋");
        Screens.click(specs.findViewById(R.id.rl_add));
        Screens.waitForText(shop, "￥102.00元");
        assertEquals("3", ((TextView) shop.findViewById(R.id.tv_allNum)).getText().toString());
        Screens.waitForText(specs, "￥84.0 | － | 2 | ＋");
        // Tapping the popup's own view closes it before the row is used again.
        Screens.click(specs);
        // closed with back, the popup also opens again on the first spec
        Screens.click(Screens.row(shop, "水煮鱼").findViewById(R.id.rl_select));
        specs = Screens.popup();
        Screens.clickText(specs, "大份");
        // A down and an up BACK event make one key press, which dismisses the popup. On reopening,
        // the first spec at ￥28.00 is selected again, not the 大份 picked before.
        specs.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        specs.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(Screens.popup());
        Screens.click(Screens.row(shop, "水煮鱼").findViewById(R.id.rl_select));
        specs = Screens.popup();
        assertTrue(Screens.texts(specs), Screens.texts(specs).contains("￥28.00"));
        Screens.click(specs);

        // the mini-cart lists the goods and the packing fee, and clears
        Screens.click(shop, R.id.ll_styleOneG);
        View cart = Screens.popup();
        String lines = Screens.texts(cart);
        assertTrue(lines, lines.contains("宫保鸡丁 | ￥18.0") && lines.contains("水煮鱼 | ￥84.0") && lines.contains("包装费 | ￥6.0"));
        // ll_delete clears the cart on the server as well, which is why the user's cart lines are
        // checked and not only the screen.
        Screens.click(cart.findViewById(R.id.ll_delete));
        Screens.waitForText(shop, "未选购商品");
        assertTrue(server.cartLines(user).isEmpty());
    }

    @Test
    public void aRecreatedShopScreenShowsItsMenuOnce() throws Exception {
        Screens.logIn("13855500008");
        // setup() creates, starts and resumes the screen. recreate() rebuilds it as after a
        // configuration change, and the fragment manager restores its fragments. Counting the
        // visible ShopInfoGoodsFragment instances catches a menu added again on top of the
        // restored one.
        ActivityController<ShopInfoActivity> controller = Robolectric.buildActivity(ShopInfoActivity.class,
                new Intent().putExtra("ShopId", "s1")).setup();
        controller.recreate();
        Screens.waitForText(controller.get(), "宫保鸡丁");
        int menus = 0;
        for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof ShopInfoGoodsFragment && !tab.isHidden()) menus++;
        }
        assertEquals(1, menus);
    }

    /**
     * Two 宫保鸡丁 at ￥18 make 36, past the ￥20 minimum, so the bar offers 去结算. Checkout is still
     * refused until the required category 必选 has goods in the cart. Adding 米饭 brings the total to
     * 38, so it costs ￥2.
     */
    @Test
    public void checkoutWaitsForTheMinimumAndTheRequiredGoods() throws Exception {
        Screens.logIn("13855500002");
        Activity shop = openShop("s1", "宫保鸡丁");
        Screens.click(Screens.row(shop, "宫保鸡丁").findViewById(R.id.ivGoodsAdd));
        Screens.waitForText(shop, "差2元起送");
        Screens.click(Screens.row(shop, "宫保鸡丁").findViewById(R.id.ivGoodsAdd));
        Screens.waitForText(shop, "去结算");

        Screens.click(shop, R.id.ll_styleTwoG);
        Screens.waitForText(shop, "请选择必选商品:米饭");
        // The refused checkout starts no activity.
        assertNull(Screens.next());

        // a look at the specs of the second 热销 row first, then the one-row category
        Screens.click(Screens.row(shop, "水煮鱼").findViewById(R.id.rl_select));
        Screens.click(Screens.popup());
        Screens.clickText(shop, "必选");
        Screens.click(Screens.row(shop, "米饭").findViewById(R.id.ivGoodsAdd));
        Screens.waitForText(shop, "￥38.00元");
        Screens.click(shop, R.id.ll_styleTwoG);
        Activity order = Screens.waitForNext();
        assertEquals(PlaceOrderActivity.class, order.getClass());
        // PlaceOrderActivity gets the shop id under the lowercase key shopid, not the ShopId key
        // the shop screen was started with.
        assertEquals("s1", order.getIntent().getStringExtra("shopid"));
    }

    /**
     * The product detail's spec popup adds to the same cart: one 小份 水煮鱼 at ￥28, then a second for
     * ￥56. The shop screen shows the same ￥56.00元 once it is resumed.
     */
    @Test
    public void productDetailAddsGoodsThroughItsSpecPopup() throws Exception {
        Screens.logIn("13855500003");
        Activity shop = openShop("s1", "水煮鱼");
        Screens.click(Screens.row(shop, "水煮鱼"));
        Activity detail = Screens.waitForNext();
        assertEquals(GoodsDetailActivity.class, detail.getClass());
        Screens.waitForText(detail, "鲜嫩草鱼片，麻辣鲜香。");

        Screens.click(detail, R.id.tv_select);
        View specs = Screens.popup();
        Screens.click(specs.findViewById(R.id.ll_addCar));
        Screens.waitForText(detail, "￥28.00元");
        Screens.click(specs);
        // opened again, the popup shows the spec's count and line total
        Screens.click(detail, R.id.tv_select);
        specs = Screens.popup();
        Screens.waitForText(specs, "￥28.0 | － | 1 | ＋");
        Screens.click(specs.findViewById(R.id.rl_add));
        Screens.waitForText(detail, "￥56.00元");
        Screens.waitForText(specs, "￥56.0 | － | 2 | ＋");
        Screens.click(specs);

        // The shop screen is brought back to the front so its cart bar can be checked after the
        // changes made on the detail screen.
        Screens.resume(shop);
        Screens.waitForText(shop, "￥56.00元");

        Screens.click(detail, R.id.ll_styleOneG);
        View cart = Screens.popup();
        assertTrue(Screens.texts(cart), Screens.texts(cart).contains("水煮鱼 | ￥56.0"));
        // a row view recycled from the packing fee for 水煮鱼
        RecyclerView lines = (RecyclerView) cart.findViewById(R.id.recycle_view);
        // Screens.bound binds the holder made for the 包装费 position with the 水煮鱼 position. The
        // expected text checks that the rebound view shows the goods layout: name, line total and
        // the counter with its count of 2.
        assertEquals("水煮鱼 | ￥56.0 | － | 2 | ＋", Screens.texts(Screens.bound(lines, Screens.positionOf(lines, "包装费"),
                Screens.positionOf(lines, "水煮鱼")).itemView));
        Screens.click(cart.findViewById(R.id.ll_delete));
        Screens.waitForText(detail, "未选购商品");
    }

    /**
     * Seeds 21 reviews of shop s4 by this user, each rated 4, whose times differ only in the
     * seconds, so review i is newer than review i − 1. Only the 21st has a picture, served from
     * the server's /img path.
     */
    @Test
    public void reviewsPageByTheFooterAPictureOpensLargeAndTheInfoTabDials() throws Exception {
        String user = Screens.logIn("13855500004");
        List<String> reviews = new ArrayList<>();
        for (int i = 1; i <= 21; i++) {
            reviews.add(server.addReview("s4", user, 4, "第" + i + "条评价", i == 21 ? server.baseUrl() + "/img/review.png" : "",
                    String.format("2099-01-01T00:00:%02d", i)));
        }
        try {
            // The finally block below removes every seeded review even when a check fails.
            pageReviewsAndDial();
        } finally {
            // the user deletes them again (as on "我的评价"), so the shop's score is as before for later tests
            for (String id : reviews) {
                Screens.call("DelEvalutionById", "eid", id);
            }
        }
    }

    private static void pageReviewsAndDial() throws Exception {
        // ll_two is the reviews tab, where the newest review, the 21st, appears first.
        Activity shop = openShop("s4", "满杯橙子");
        Screens.click(shop, R.id.ll_two);
        Screens.waitForText(shop, "第21条评价");
        View newest = Screens.row(shop, "第21条评价");
        // The first picture of the newest review opens PicsActivity. Its 1/1 counter shows that
        // the review has exactly one picture.
        Screens.click(((ViewGroup) newest.findViewById(R.id.ll_pics)).getChildAt(0));
        Activity pics = Screens.waitForNext();
        assertEquals(PicsActivity.class, pics.getClass());
        assertTrue(Screens.texts(pics).contains("1/1"));

        // Review 1 is not on the first page, so seeing it needs a further page to load.
        assertFalse(Screens.texts(shop).contains("第1条评价"));
        RecyclerView list = (RecyclerView) newest.getParent();
        // Scrolling to the last adapter position, the list footer, is what asks for the next page.
        // idleFor gives the scroll and the request time to finish.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.idleFor(3000);
        Screens.waitForText(shop, "第1条评价");
        // The footer's loading text is gone once the page has arrived.
        assertFalse(Screens.texts(shop).contains("加载中..."));
        // the next page is added after the first
        assertNotNull(Screens.rowIn(list, "第21条评价"));

        // ll_three is the info tab, with the address, the notice and the reduction 满25.00减3.00.
        // tvCall sends an ACTION_DIAL intent carrying the shop's number as a tel: URI, which opens
        // the dialer rather than placing the call.
        Screens.click(shop, R.id.ll_three);
        Screens.waitForText(shop, "海淀区中关村大街27号");
        assertTrue(Screens.texts(shop).contains("每周三第二杯半价。 | 满减优惠 | 满25.00减3.00;"));
        Screens.click(shop, R.id.tvCall);
        Intent dial = Screens.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-62004444", dial.getDataString());
    }

    /**
     * Returns the resource id that the follow icon's drawable was created from, read through
     * Robolectric's shadow. Tests use it to tell one_xing, before collecting, from one_xing3,
     * after.
     */
    private static int star(Activity shop) {
        return shadowOf(((ImageView) shop.findViewById(R.id.iv_follow)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Collects s2, s3 and s4 in turn, then uncollects s4, the last one opened. The collection is
     * then expected to list 港式茶餐厅 and 汉堡工坊 but not 鲜果茶铺.
     */
    @Test
    public void collectAndUncollectFromTheShopThenSelectAndDeleteInTheCollection() throws Exception {
        Screens.logIn("13855500005");
        Activity shop = null;
        for (String[] s : new String[][]{{"s2", "叉烧饭"}, {"s3", "香辣鸡腿堡"}, {"s4", "满杯橙子"}}) {
            shop = openShop(s[0], s[1]);
            assertEquals(R.mipmap.one_xing, star(shop));
            Screens.click(shop, R.id.rl_follow);
            Screens.waitForToast("收藏成功!");
            // The lambda needs an effectively final copy of the loop variable shop.
            final Activity collected = shop;
            // The star changes only after the server answers, so it is polled instead of asserted
            // at once.
            Screens.waitUntil(() -> star(collected) == R.mipmap.one_xing3);
        }
        final Activity last = shop;
        Screens.click(last, R.id.rl_follow);
        Screens.waitForToast("取消成功!");
        Screens.waitUntil(() -> star(last) == R.mipmap.one_xing);

        Activity collection = Screens.start(CollectActivity.class);
        Screens.waitForText(collection, "港式茶餐厅");
        assertTrue(Screens.texts(collection).contains("汉堡工坊"));
        // 4.8 is in the [4,5) band, four stars as on Home.
        ImageView level = Screens.row(collection, "港式茶餐厅").findViewById(R.id.iv_level);
        assertEquals(R.mipmap.daxing4, shadowOf(level.getDrawable()).getCreatedFromResId());
        assertFalse(Screens.texts(collection).contains("鲜果茶铺"));
        // tv_edit opens CollectTwoActivity, the list in edit mode.
        Screens.click(collection, R.id.tv_edit);
        Activity edit = Screens.waitForNext();
        assertEquals(CollectTwoActivity.class, edit.getClass());
        Screens.waitForText(edit, "港式茶餐厅");
        // Tapping a row's body in edit mode neither closes the screen nor selects the shop, so the
        // delete that follows asks for a shop. Only the iv_noselect box selects a row.
        Screens.click(Screens.row(edit, "汉堡工坊"));
        assertFalse(edit.isFinishing());
        Screens.click(edit, R.id.tv_delet);
        Screens.waitForToast("请选择店铺!");
        Screens.click(Screens.row(edit, "港式茶餐厅").findViewById(R.id.iv_noselect));
        // a row view recycled for the selected 港式茶餐厅 shows it selected
        RecyclerView shops = (RecyclerView) Screens.row(edit, "港式茶餐厅").getParent();
        // Rebinding the 港式茶餐厅 position into a holder checks that the selection is kept by the
        // adapter and drawn as one_dui.
        ImageView check = Screens.bound(shops, Screens.positionOf(shops, "港式茶餐厅")).itemView.findViewById(R.id.iv_selectimg);
        assertEquals(R.mipmap.one_dui, shadowOf(check.getDrawable()).getCreatedFromResId());
        Screens.click(edit, R.id.tv_delet);
        Screens.waitForToast("删除成功!");
        // After 删除成功! the row leaves the edit list. tv_edit then finishes the edit screen, and the
        // resumed collection no longer lists the deleted shop.
        Screens.waitUntil(() -> !Screens.texts(edit).contains("港式茶餐厅"));
        assertTrue(Screens.texts(edit).contains("汉堡工坊"));
        Screens.click(edit, R.id.tv_edit);
        assertTrue(edit.isFinishing());
        Screens.resume(collection);
        Screens.waitUntil(() -> !Screens.texts(collection).contains("港式茶餐厅"));
        assertTrue(Screens.texts(collection).contains("汉堡工坊"));
    }

    /**
     * Submitting checks the report type first and then the text, refusing each with a toast. With
     * both present and a picture uploaded, it posts the report and closes the screen.
     */
    @Test
    public void reportWithAPictureIsAcceptedAndWithoutTypeOrTextRefused() throws Exception {
        Screens.logIn("13855500006");
        Activity shop = openShop("s3", "香辣鸡腿堡");
        // the share sheet of the ShareSDK stand-in shows nothing; the menu closes
        Screens.click(shop, R.id.iv_more);
        Screens.click(Screens.popup().findViewById(R.id.ll_share));
        assertNull(Screens.popup());
        Screens.click(shop, R.id.iv_more);
        Screens.click(Screens.popup().findViewById(R.id.ll_report));
        Activity report = Screens.waitForNext();
        assertEquals(ReportActivity.class, report.getClass());
        Screens.waitForText(report, "食品安全问题");

        Screens.click(report, R.id.tv_submit);
        // The refusal is read from the latest toast right after the tap, with no wait in between.
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        Screens.clickText(report, "虚假宣传");
        Screens.click(report, R.id.tv_submit);
        assertEquals("请填写举报内容", ShadowToast.getTextOfLatestToast());
        Screens.type(report, R.id.et_content, "图片里的汉堡和实物不一样");

        Screens.click(report, R.id.iv_img);
        // The picker is answered with a 1200×900 PNG named evidence.png.
        Screens.pickPicture(report, "evidence.png", 1200, 900);
        // the upload's answer shows nothing on the screen: wait for the URL the screen keeps for the report
        Screens.waitForField(report, "Img");
        Screens.click(report, R.id.tv_submit);
        Screens.waitForToast("举报成功!");
        assertTrue(report.isFinishing());

        // The last report the server recorded is the one just sent. Picking 虚假宣传 sent type id r3.
        List<Map<String, String>> reports = server.reports();
        Map<String, String> sent = reports.get(reports.size() - 1);
        assertEquals("s3", sent.get("shopid"));
        assertEquals("r3", sent.get("typeid"));
        assertEquals("图片里的汉堡和实物不一样", sent.get("content"));
        // The stored imgurl must load with status 200 and type image/jpeg, even though a PNG was
        // picked.
        HttpURLConnection picture = (HttpURLConnection) new URL(sent.get("imgurl")).openConnection();
        assertEquals(200, picture.getResponseCode());
        assertEquals("image/jpeg", picture.getContentType());
    }
}
