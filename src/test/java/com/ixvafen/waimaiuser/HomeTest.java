/*
 * Robolectric tests that drive MainActivity's home tab and the screens it opens, checking what
 * they show against the ApiServer from Screens.server(). They cover shop order, the sort tabs,
 * address changes, categories, search, banners, tiles and messages. The nested Places class
 * replaces Geocoder's lookups for every test here through the class-level @Config, so reverse
 * lookups always name 中关村 and name searches find entries only for 王府井. Each test signs in a fresh
 * user, so user fields read back from the server belong to that test alone. The helpers first,
 * locatedHome and currentPage give the ordering, the set-up home screen and the visible banner
 * page that the assertions check.
 */
package com.ixvafen.waimaiuser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixvafen.waimaiuser.activity.BestForYouActivity;
import com.ixvafen.waimaiuser.activity.DiscountZoneActivity;
import com.ixvafen.waimaiuser.activity.HomeSearchActivity;
import com.ixvafen.waimaiuser.activity.IconShopActivity;
import com.ixvafen.waimaiuser.activity.MainActivity;
import com.ixvafen.waimaiuser.activity.MessageCenterActivity;
import com.ixvafen.waimaiuser.activity.SelectAddressActivity;
import com.ixvafen.waimaiuser.activity.ShopInfoActivity;
import com.ixvafen.waimaiuser.activity.WebUrlActivity;
import com.ixvafen.waimaiuser.network.HttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.jpush.android.api.JPushInterface;
import rx.subscriptions.CompositeSubscription;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTest.Places.class)
public class HomeTest {
    /** The device's address lookup: any spot is 中关村; by name only 王府井 is found, first as an area without a spot. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Both lookups build their entries here, each in 北京市 with an address line of 北京市 plus the
         * name; for example place("中关村", 39.984, 116.317) gives the line 北京市中关村 at those
         * coordinates.
         */
        static Address place(String name, double lat, double lng) {
            Address a = new Address(Locale.CHINA);
            a.setLocality("北京市");
            a.setFeatureName(name);
            a.setAddressLine(0, "北京市" + name);
            a.setLatitude(lat);
            a.setLongitude(lng);
            return a;
        }

        @Implementation
        protected static boolean isPresent() {
            // Returning true lets app code that checks Geocoder.isPresent() use the listener-based
            // lookups below instead of skipping geocoding.
            return true;
        }

        @Implementation
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener l) {
            // Answers at once with a single 中关村 entry at the queried coordinates and ignores max,
            // so any location fix is named 中关村.
            List<Address> out = new ArrayList<>();
            out.add(place("中关村", lat, lng));
            l.onGeocode(out);
        }

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener l) {
            List<Address> out = new ArrayList<>();
            // Only a query containing 王府井 gets results: first 王府井商圈, with no coordinates or
            // address line set, then 王府井大街 with a position;
            // aLocationFixOrAChosenAddressReloadsHome asserts that only the second is listed.
            if (name.contains("王府井")) {
                Address area = new Address(Locale.CHINA);
                area.setFeatureName("王府井商圈");
                out.add(area);
                out.add(place("王府井大街", 39.9146, 116.4041));
            }
            // An empty list is still delivered, so a search that matches nothing still reaches the
            // listener.
            l.onGeocode(out);
        }
    }

    private ApiServer server;
    private String userId;

    /** A new user for each test, signed in; the server places it at its default spot until it posts one. */
    @Before
    public void signIn() throws Exception {
        // The mobile number is 137 plus the last eight digits of nanoTime, zero-padded; for
        // example a remainder of 42 gives 13700000042, so repeated runs rarely reuse a number.
        userId = Screens.logIn(String.format("137%08d", System.nanoTime() % 100000000L));
        server = Screens.server();
    }

    /** Which of the names the screen shows first. */
    private static String first(Activity a, String... names) {
        // The text is searched once and the earliest match wins; names that are not shown (index
        // -1) are skipped, and null comes back if none appears.
        String t = Screens.texts(a), best = null;
        for (String n : names) {
            int i = t.indexOf(n);
            if (i >= 0 && (best == null || i < t.indexOf(best))) best = n;
        }
        return best;
    }

    @Test
    public void mainComesUpOnHomeWithTheShopsAndBackAsksBeforeLeaving() throws Exception {
        Activity main = Screens.start(MainActivity.class);
        Screens.waitForText(main, "鲜果茶铺");
        assertEquals("汉堡工坊", first(main, "汉堡工坊", "港式茶餐厅", "川味小馆", "鲜果茶铺"));
        // Starting main must register the signed-in user's id as the push alias.
        assertEquals(userId, JPushInterface.getAliasForTest());
        // The requests that have answered are let go.
        Field running = HttpUtils.class.getDeclaredField("mCompositeSubscription");
        // The field is private and static, so access is forced and it is read with get(null);
        // renaming it in HttpUtils makes getDeclaredField throw.
        running.setAccessible(true);
        Screens.waitUntil(() -> !((CompositeSubscription) running.get(null)).hasSubscriptions());

        // Switching to the cart tab hides the home list, and only the HomePage broadcast, run by
        // idle, must bring its 销量最高 tab back.
        Screens.click(main, R.id.ll_cart);
        assertFalse(Screens.texts(main).contains("销量最高"));
        main.sendBroadcast(new Intent("HomePage"));
        Screens.idle();
        assertTrue(Screens.texts(main).contains("销量最高"));

        // In the first round the negative button must leave main running, which the next round's
        // isFinishing check confirms; in the second round the positive button must finish it.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            // Both the down and the up event are sent, so the check passes whichever one the
            // activity handles.
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            Screens.idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("系统提示", shadowOf(dialog).getTitle().toString());
            assertEquals("确定要退出吗？", shadowOf(dialog).getMessage().toString());
            assertFalse(main.isFinishing());
            Screens.click(dialog.getButton(button));
        }
        assertTrue(main.isFinishing());
    }

    @Test
    public void aSortTabChangesTheOrder() throws Exception {
        Activity main = Screens.start(MainActivity.class);
        Screens.waitForText(main, "鲜果茶铺");
        assertEquals("汉堡工坊", first(main, "汉堡工坊", "港式茶餐厅", "川味小馆"));
        // Each sort reloads the list asynchronously, hence waitUntil: by rating 港式茶餐厅 leads, by
        // distance 川味小馆.
        Screens.click(main, R.id.tv_praise);
        Screens.waitUntil(() -> "港式茶餐厅".equals(first(main, "汉堡工坊", "港式茶餐厅", "川味小馆")));
        Screens.click(main, R.id.tv_distance);
        Screens.waitUntil(() -> "川味小馆".equals(first(main, "汉堡工坊", "港式茶餐厅", "川味小馆")));
    }

    @Test
    public void aLocationFixOrAChosenAddressReloadsHome() throws Exception {
        Screens.locatedAt(39.984, 116.317);
        Activity main = Screens.start(MainActivity.class);
        Screens.waitForText(main, "为你优选");
        // Screen texts come joined by " | ", so the label and the geocoded name 中关村 must be
        // adjacent.
        assertTrue(Screens.texts(main).contains("送至： | 中关村"));
        // The fix must reach the server as the user's lat, in the same form, "39.984".
        assertEquals("39.984", server.userField(userId, "lat"));
        Screens.click(main, R.id.tv_distance);
        // From 中关村 the distance sort puts 鲜果茶铺 ahead of 川味小馆; after 王府井大街 is chosen the order
        // flips, which shows the reload uses the new coordinates.
        Screens.waitUntil(() -> "鲜果茶铺".equals(first(main, "鲜果茶铺", "川味小馆")));

        Screens.click(main, R.id.ll_address);
        Activity select = Screens.next();
        assertEquals(SelectAddressActivity.class, select.getClass());
        Screens.waitForText(select, "中关村");
        Screens.type(select, R.id.et_search, "王府井");
        Screens.waitForText(select, "王府井大街");
        assertFalse(Screens.texts(select).contains("王府井商圈"));
        Screens.clickText(select, "王府井大街");
        // A tap on a result must finish the picker; returnResult then hands its result to main.
        assertTrue(select.isFinishing());
        Screens.returnResult(select, main);
        Screens.waitUntil(() -> "川味小馆".equals(first(main, "鲜果茶铺", "川味小馆")));
        assertTrue(Screens.texts(main).contains("送至： | 王府井大街"));
        assertEquals("39.9146", server.userField(userId, "lat"));
    }

    /** Home after a location fix, with its banners, categories and tiles. */
    private Activity locatedHome() throws Exception {
        // Waiting for the 为你优选 tile before returning makes sure the tiles and banners are in place
        // for the callers.
        Screens.locatedAt(39.908722, 116.397499);
        Activity main = Screens.start(MainActivity.class);
        Screens.waitForText(main, "为你优选");
        return main;
    }

    @Test
    public void aCategoryOpensItsShops() throws Exception {
        Activity main = locatedHome();
        Screens.clickText(main, "甜品饮品");
        Activity shops = Screens.next();
        assertEquals(IconShopActivity.class, shops.getClass());
        Screens.waitForText(shops, "鲜果茶铺");
        String t = Screens.texts(shops);
        assertTrue(t.startsWith("甜品饮品") && t.contains("港式茶餐厅"));
        // Category 甜品饮品 must list only its two shops, under its own title.
        assertFalse(t.contains("川味小馆") || t.contains("汉堡工坊"));
    }

    @Test
    public void aSearchFindsShopsByAGoodsName() throws Exception {
        Activity main = Screens.start(MainActivity.class);
        Screens.click(main, R.id.et_search);
        Activity search = Screens.next();
        assertEquals(HomeSearchActivity.class, search.getClass());
        Screens.type(search, R.id.et_search, "奶茶");
        Screens.click(search, R.id.rl_search);
        Activity result = Screens.next();
        Screens.waitForText(result, "丝袜奶茶");
        String t = Screens.texts(result);
        assertTrue(t.contains("港式茶餐厅"));
        // A goods search shows a shop with only the matching goods, so 港式茶餐厅 appears with 丝袜奶茶 but
        // without its 叉烧饭.
        assertFalse(t.contains("叉烧饭") || t.contains("川味小馆") || t.contains("汉堡工坊") || t.contains("鲜果茶铺"));

        // row views recycled across searches: two for 川味小馆 with its five goods (one expanded) and one
        // for its 米饭 alone, each then for 港式茶餐厅 with its two rice dishes
        RecyclerView list = (RecyclerView) result.findViewById(R.id.recycle_view);
        Screens.type(result, R.id.et_search, "小馆");
        Screens.click(result, R.id.rl_search);
        // 川味小馆 has five goods; three folded behind the link leaves two shown.
        Screens.waitForText(result, "查看其它3个商品");
        // Binding position 0 twice yields two separate holders for 川味小馆, and one of them is
        // expanded before the next search.
        RecyclerView.ViewHolder five = Screens.bound(list, 0), expanded = Screens.bound(list, 0);
        Screens.click(expanded.itemView.findViewById(R.id.ll_show));
        Screens.type(result, R.id.et_search, "饭");
        Screens.click(result, R.id.rl_search);
        Screens.waitForText(result, "烧鹅饭");
        int two = Screens.positionOf(list, "烧鹅饭");
        // Rebound to 港式茶餐厅, whose two rice dishes need no fold, the holders must drop the link,
        // the expanded inner list and the 收起 label left from 川味小馆.
        assertFalse(Screens.texts(Screens.bind(list, five, two).itemView).contains("查看其它"));
        View wasExpanded = Screens.bind(list, expanded, two).itemView;
        assertEquals(View.GONE, wasExpanded.findViewById(R.id.recycle_view).getVisibility());
        assertFalse(Screens.texts(wasExpanded).contains("收起"));
        assertTrue(Screens.texts(Screens.bound(list, Screens.positionOf(list, "米饭"), two).itemView).contains("烧鹅饭"));
    }

    @Test
    public void bannersAndTilesOpenTheirScreens() throws Exception {
        Activity main = locatedHome();
        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.convenientBanner)).getChildAt(0);
        Screens.click(currentPage(pager));
        Intent shop = Screens.nextIntent();
        assertEquals(ShopInfoActivity.class.getName(), shop.getComponent().getClassName());
        // The first banner must open ShopInfoActivity for shop s2; only the intent is checked.
        assertEquals("s2", shop.getStringExtra("ShopId"));

        // Moving one page without animation and running idle lays the next page out at the pager's
        // scroll position, where currentPage finds it.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        Screens.idle();
        Screens.click(currentPage(pager));
        Activity web = Screens.next();
        assertEquals(WebUrlActivity.class, web.getClass());
        // The second banner opens WebUrlActivity, whose WebView must load /page/newuser.html from
        // the server's base URL.
        assertEquals(server.baseUrl() + "/page/newuser.html",
                shadowOf((WebView) web.findViewById(R.id.wv_recharge)).getLastLoadedUrl());

        Screens.clickText(main, "为你优选");
        Activity best = Screens.next();
        assertEquals(BestForYouActivity.class, best.getClass());
        Screens.waitForText(best, "港式茶餐厅");
        assertTrue(Screens.texts(best).startsWith("为你优选") && Screens.texts(best).contains("川味小馆"));
        // 为你优选 lists 港式茶餐厅 and 川味小馆 but not 汉堡工坊.
        assertFalse(Screens.texts(best).contains("汉堡工坊"));

        Screens.clickText(main, "优惠专区");
        Activity discount = Screens.next();
        assertEquals(DiscountZoneActivity.class, discount.getClass());
        Screens.waitForText(discount, "汉堡工坊");
        assertTrue(Screens.texts(discount).startsWith("优惠专区"));
    }

    /** The banner page in view. */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A ViewPager keeps neighbouring pages as children, so the child index is not the
            // page; the one whose left edge matches scrollX is in view, and none matches while a
            // scroll is under way.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no banner page in view");
    }

    @Test
    public void aMessageOpensItsDetail() throws Exception {
        Activity main = Screens.start(MainActivity.class);
        Screens.click(main, R.id.rl_msg);
        Activity center = Screens.next();
        assertEquals(MessageCenterActivity.class, center.getClass());
        Screens.waitForText(center, "五一满减活动");
        Screens.clickText(center, "系统升级通知");
        Activity detail = Screens.next();
        Screens.waitForText(detail, "2024-05-01");
        // The detail must show title, date and body in that order, joined by " | ".
        assertTrue(Screens.texts(detail).contains("系统升级通知 | 2024-05-01 | 为了给您更好的体验"));
    }
}
