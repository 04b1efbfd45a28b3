/*
 * Robolectric tests for the 我的 tab and the screens reached from it: profile, nickname and avatar,
 * reviews, delivery addresses with a map picker, coupons, settings and a phone change, all checked
 * against Screens.server(). Each test signs in its own fixed number, apart from aReviewIsDeleted,
 * which uses an existing seeded user. Only the address test applies PlacesGeocoder through a
 * method-level @Config, so geocoding elsewhere is Robolectric's default. pickPlace drives the map
 * picker and returns its result to the form that opened it.
 */
package com.ixvafen.waimaiuser;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.waimaiuser.activity.AgreementActivity;
import com.ixvafen.waimaiuser.activity.CouponActivity;
import com.ixvafen.waimaiuser.activity.EditAddressActivity;
import com.ixvafen.waimaiuser.activity.EditNameActivity;
import com.ixvafen.waimaiuser.activity.ExplainActivity;
import com.ixvafen.waimaiuser.activity.MainActivity;
import com.ixvafen.waimaiuser.activity.MyAddressActivity;
import com.ixvafen.waimaiuser.activity.MyEvaluateActivity;
import com.ixvafen.waimaiuser.activity.PersonalActivity;
import com.ixvafen.waimaiuser.activity.ReplacePhoneActivity;
import com.ixvafen.waimaiuser.activity.SafetyCenterActivity;
import com.ixvafen.waimaiuser.activity.SelectAddressMapActivity;
import com.ixvafen.waimaiuser.activity.SettingActivity;
import com.ixvafen.waimaiuser.activity.ShopInfoActivity;
import com.ixvafen.waimaiuser.activity.UpdatePhoneActivity;
import com.ixvafen.waimaiuser.activity.WebUrlActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private ApiServer server;
    private String userId;

    /** The server stand-in; each test signs its own user in. */
    @Before
    public void startServer() throws Exception {
        server = Screens.server();
    }

    @Test
    public void mineTabShowsTheUserDialsCustomerServiceAndOpensItsScreens() throws Exception {
        userId = Screens.logIn("13500000801");
        Activity main = Screens.start(MainActivity.class);
        Screens.click(main, R.id.ll_wode);
        Screens.waitForText(main, "13500000801");

        // Customer service opens a popup whose number must be dialled with ACTION_DIAL and a tel:
        // URI built from the shown text.
        Screens.click(main, R.id.tv_call);
        TextView phone = Screens.popup().findViewById(R.id.tv_phone);
        assertEquals("400-800-1234", phone.getText().toString());
        Screens.click(phone);
        Intent dial = Screens.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        // rows and screens are matched by index, so a row added to one array needs its activity at
        // the same index in the other; only each intent's target class is checked.
        int[] rows = {R.id.ll_personal, R.id.ll_evaluate, R.id.rl_address, R.id.ll_coupon, R.id.iv_col};
        Class<?>[] screens = {PersonalActivity.class, MyEvaluateActivity.class, MyAddressActivity.class,
                CouponActivity.class, SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Screens.click(main, rows[i]);
            assertEquals(screens[i].getName(), Screens.nextIntent().getComponent().getClassName());
        }
    }

    @Test
    public void newNicknameShowsAfterSavingAndAPickedAvatarIsUploaded() throws Exception {
        userId = Screens.logIn("13500000802");
        Activity personal = Screens.start(PersonalActivity.class);
        Screens.waitForText(personal, "13500000802");

        Screens.click(personal, R.id.tv_name);
        Activity edit = Screens.next();
        assertEquals(EditNameActivity.class, edit.getClass());
        Screens.type(edit, R.id.et_name, "阿星");
        Screens.click(edit, R.id.tv_edit);
        Screens.waitForToast("修改成功");
        assertTrue(edit.isFinishing());
        // The saved nickname shows only after personal is resumed, so the screen must reload the
        // user then.
        Screens.resume(personal);
        Screens.waitForText(personal, "阿星");

        Screens.click(personal, R.id.iv_img);
        Screens.click(Screens.popup().findViewById(R.id.tv_Album));
        // A 40 by 30 picture picked from the album must be uploaded, after which personal finishes
        // on its own, hence waitUntil.
        Screens.pickPicture(personal, "me.png", 40, 30);
        Screens.waitUntil(personal::isFinishing);
        // The avatar URL must point under /files/ on the server, and the nickname saved before
        // must still be there.
        assertTrue(server.userField(userId, "headUrl").startsWith(server.baseUrl() + "/files/"));
        assertEquals("阿星", server.userField(userId, "nickName"));
    }

    @Test
    public void aReviewIsDeleted() throws Exception {
        // 小王 of the seed, whose two earlier reviews have the shops' replies
        userId = Screens.logIn("13900000001");
        // Adds a rating-4 review by this user for shop s3, which the row must name 汉堡工坊.
        server.addReview("s3", userId, 4, "汉堡很香", "", "2024-06-01T12:00:00");
        Activity reviews = Screens.start(MyEvaluateActivity.class);
        Screens.waitForText(reviews, "汉堡很香");
        assertTrue(Screens.texts(Screens.row(reviews, "汉堡很香")).contains("汉堡工坊"));
        // a row view recycled from the review without a reply for one with a reply
        RecyclerView list = (RecyclerView) Screens.row(reviews, "汉堡很香").getParent();
        int replied = Screens.positionOf(list, "宫保鸡丁很下饭");
        // A holder bound first to the new review, which has no reply, and then to a replied one
        // must show 商家已回复, so rebinding has to set the reply part every time.
        View recycled = Screens.bound(list, Screens.positionOf(list, "汉堡很香"), replied).itemView;
        assertTrue(Screens.texts(recycled).contains("商家已回复"));

        Screens.click(Screens.row(reviews, "汉堡很香").findViewById(R.id.rl_delet));
        Screens.waitForToast("删除成功!");
        // Removal from the list happens after the toast, so the test waits for the row to go.
        Screens.waitUntil(() -> !Screens.texts(reviews).contains("汉堡很香"));
    }

    /** Places for the AMap stand-ins: a square at any fix, and 望京SOHO for a search with 望京. */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
            // Any fix is named 天安门广场 at the queried coordinates, which pickPlace waits for when
            // the map opens.
            listener.onGeocode(places("天安门广场", lat, lng));
        }

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            // Only a name containing 望京 finds 望京SOHO, at fixed coordinates; every other query gets
            // an empty list.
            listener.onGeocode(name.contains("望京") ? places("望京SOHO", 39.9965, 116.4807) : new ArrayList<Address>());
        }

        private static List<Address> places(String name, double lat, double lng) {
            Address a = new Address(Locale.CHINA);
            a.setFeatureName(name);
            a.setLocality("北京市");
            a.setAddressLine(0, "北京市" + name);
            a.setLatitude(lat);
            a.setLongitude(lng);
            List<Address> out = new ArrayList<>();
            out.add(a);
            return out;
        }
    }

    /** The map picker opened from the screen: the place is picked (searched for first when a keyword is given). */
    private static void pickPlace(Activity from, String keyword, String place) throws Exception {
        // The map opens on the reverse lookup of the fix, 天安门广场.
        Screens.click(from, R.id.tv_address);
        Activity map = Screens.next();
        assertEquals(SelectAddressMapActivity.class, map.getClass());
        Screens.waitForText(map, "天安门广场");
        if (keyword != null) {
            Screens.type(map, R.id.et_search, keyword);
            Screens.waitForText(map, place);
        }
        // A search result is clicked on its ll_item and a nearby place on its text_title, since
        // the two rows use different views.
        Screens.click(Screens.row(map, place).findViewById(keyword != null ? R.id.ll_item : R.id.text_title));
        Screens.returnResult(map, from);
        // Waiting for the place in the form shows the returned result was applied.
        Screens.waitForText(from, place);
    }

    @Test
    @Config(shadows = PlacesGeocoder.class)
    public void anAddressIsAddedWithAPickedPlaceEditedAndDeleted() throws Exception {
        userId = Screens.logIn("13500000804");
        // The fix is set before any screen starts, so the map picker opened later has a position.
        Screens.locatedAt(39.9087, 116.3975);

        Activity list = Screens.start(MyAddressActivity.class);
        Screens.click(list, R.id.tv_edit);
        Activity add = Screens.next();
        Screens.type(add, R.id.et_name, "李雷");
        Screens.click(add, R.id.rb_sir);
        Screens.type(add, R.id.et_phone, "13600000001");
        Screens.type(add, R.id.et_numberplate, "3号楼2单元");
        Screens.click(add, R.id.tv_sure);
        // Saving without a picked place must be refused with a toast and keep the form open.
        Screens.waitForToast("请填写收货地址!");
        assertFalse(add.isFinishing());

        pickPlace(add, "望京", "望京SOHO");
        Screens.click(add, R.id.tv_sure);
        Screens.waitForToast("添加成功");
        assertTrue(add.isFinishing());
        Screens.resume(list);
        Screens.waitForText(list, "3号楼2单元");
        // The row joins name, the title chosen by rb_sir (先生) and phone.
        assertTrue(Screens.texts(list).contains("李雷 | 先生 | 13600000001"));

        Screens.click(Screens.row(list, "3号楼2单元").findViewById(R.id.iv_edit));
        Activity edit = Screens.next();
        assertEquals(EditAddressActivity.class, edit.getClass());
        assertTrue(Screens.texts(edit).contains("望京SOHO"));
        Screens.type(edit, R.id.et_name, "韩梅梅");
        Screens.click(edit, R.id.rb_lady);
        // With no keyword, the nearby 天安门广场 from the fix replaces 望京SOHO.
        pickPlace(edit, null, "天安门广场");
        Screens.click(edit, R.id.tv_sure);
        Screens.waitForToast("修改成功");
        Screens.resume(list);
        Screens.waitForText(list, "韩梅梅");
        assertTrue(Screens.texts(list).contains("女士"));

        Screens.click(Screens.row(list, "韩梅梅").findViewById(R.id.iv_edit));
        edit = Screens.next();
        assertTrue(Screens.texts(edit).contains("天安门广场"));
        // On the edit screen tv_edit deletes the address.
        Screens.click(edit, R.id.tv_edit);
        Screens.waitForToast("删除成功!");
        Screens.resume(list);
        Screens.waitUntil(() -> !Screens.texts(list).contains("韩梅梅"));
    }

    @Test
    public void couponsListAndAShopCouponOpensItsShop() throws Exception {
        userId = Screens.logIn("13500000805");
        Activity coupons = Screens.start(CouponActivity.class);
        Screens.waitForText(coupons, "满30.00减6.00");
        String shown = Screens.texts(coupons);
        assertTrue(shown, shown.contains("平台红包") && shown.contains("川味小馆") && shown.contains("汉堡工坊"));

        // A platform coupon has no shop, so tapping it must start nothing.
        Screens.click(Screens.row(coupons, "平台红包"));
        assertEquals(null, Screens.nextIntent());
        Screens.click(Screens.row(coupons, "川味小馆"));
        Activity shop = Screens.next();
        assertEquals(ShopInfoActivity.class, shop.getClass());
        // The 川味小馆 coupon must open its shop with ShopId s1.
        assertEquals("s1", shop.getIntent().getStringExtra("ShopId"));

        Screens.click(coupons, R.id.tv_edit);
        Activity explain = Screens.next();
        assertEquals(ExplainActivity.class, explain.getClass());
        assertTrue(Screens.texts(explain).contains("优惠券使用说明"));
    }

    @Test
    public void settingsOpenTheSafetyCentreAndTheAboutScreen() throws Exception {
        userId = Screens.logIn("13500000806");
        Activity settings = Screens.start(SettingActivity.class);
        Screens.click(settings, R.id.ll_safety_center);
        Activity safety = Screens.next();
        assertEquals(SafetyCenterActivity.class, safety.getClass());
        String shown = Screens.texts(safety);
        // The shown text is the failure message, so a miss prints what the screen held.
        assertTrue(shown, shown.contains("修改支付密码") && shown.contains("更换手机号") && shown.contains("绑定支付宝"));

        Screens.click(settings, R.id.ll_about);
        Activity about = Screens.next();
        assertEquals(AgreementActivity.class, about.getClass());
        Screens.waitForText(about, "1.0");
        Screens.click(about, R.id.ll_AgreeMent);
        assertEquals(WebUrlActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
    }

    @Test
    public void thePhoneIsChangedAndABadNewNumberIsRefused() throws Exception {
        userId = Screens.logIn("13500000807");
        Activity safety = Screens.start(SafetyCenterActivity.class);
        Screens.click(safety, R.id.ll_update_phone);
        Activity step1 = Screens.next();
        assertEquals(UpdatePhoneActivity.class, step1.getClass());
        // The current number is masked to its first three and last four digits: 13500000807 shows
        // as 135****0807.
        assertTrue(Screens.texts(step1).contains("135****0807"));
        Screens.click(step1, R.id.tv_code);
        Screens.waitForToast("验证码已发送");
        // The code is taken from the server for the current number under type "3"; the new
        // number's code below uses type "2".
        Screens.type(step1, R.id.et_code, server.smsCode("13500000807", "3"));
        Screens.click(step1, R.id.tv_sure);
        Screens.waitUntil(step1::isFinishing);

        Activity step2 = Screens.next();
        assertEquals(ReplacePhoneActivity.class, step2.getClass());
        // Seven digits must be refused with a toast before any code is sent.
        Screens.type(step2, R.id.tv_phone, "1350000");
        Screens.click(step2, R.id.tv_code);
        Screens.waitForToast("手机号格式无效！");
        Screens.type(step2, R.id.tv_phone, "13500000817");
        Screens.click(step2, R.id.tv_code);
        Screens.waitForToast("验证码已发送");
        Screens.type(step2, R.id.et_code, server.smsCode("13500000817", "2"));
        Screens.click(step2, R.id.tv_sure);
        Screens.waitForToast("修改成功!");
        assertTrue(step2.isFinishing());
        // The server's mobile must become the new number while the same user id is kept.
        assertEquals("13500000817", server.userField(userId, "mobile"));
    }
}
