package com.ixvafen.waimaiuser;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvafen.waimaiuser.base.BaseApp;
import com.ixvafen.waimaiuser.network.Net;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric the way a user would: starts screens, follows the screens they
 * open, types, taps, waits for the server's answers and reads what a screen shows.
 */
public final class Screens {
    /**
     * One server for the whole JVM; each test's user keeps its data apart.
     */
    private static ApiServer server;
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    private Screens() {
    }

    /** The server stand-in on a free loopback port, started once per JVM; the app is pointed at it. */
    public static synchronized ApiServer server() throws Exception {
        if (server == null) {
            // Port 0 takes a free loopback port.
            server = ApiServer.start(0);
            // Set only on the first start, before any screen of the app makes a request.
            System.setProperty("api.server", server.baseUrl());
        }
        // Screens of an earlier test are dropped; resume only knows screens started after this
        // call.
        controllers.clear();
        // Each test has a fresh app, so the cached Retrofit clients are built again for it.
        Net.retrofit_2 = null;
        Net.retrofits = null;
        return server;
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        // setup() runs the screen through create, start and resume and makes it visible.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        // Kept so resume can pause and resume this screen; resume fails on a screen not started
        // through start or next.
        controllers.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** The screen the app started last (from any activity or the application), or null. */
    public static Activity next() {
        // Each call takes one started intent off the queue, so a screen is built only once.
        Intent intent = nextIntent();
        if (intent == null) {
            return null;
        }
        // An intent with no component, such as the dialler, cannot be built here; nextIntent reads
        // those.
        if (intent.getComponent() == null) {
            throw new AssertionError("not a screen of the app: " + intent);
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The app's own intent is used, so its extras reach the new screen.
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The user comes back to a screen that another one covered. */
    public static void resume(Activity activity) {
        // Pause then resume only; onStop and onStart do not run.
        controllers.get(activity).pause().resume();
        idle();
    }

    /** Answers a permission request the screen made by granting everything it asked for. */
    public static void grantRequested(Activity activity) {
        // Only the last request is answered; an earlier unanswered one stays unanswered.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    public static void idle() {
        // Runs only what is due on the main looper now; answers from network threads arrive later,
        // hence the polling in waitUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run, for animations, delays and count-downs. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for answers from the server until the condition holds (10 s at most). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // The condition is checked after every idle, and once more after the deadline before
        // failing.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            // A null answer counts as not yet.
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Gives network threads time to post their answers to the main looper.
            Thread.sleep(20);
        }
    }

    /** Waits until the screen shows the text. */
    public static void waitForText(final Activity activity, final String text) throws Exception {
        try {
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return texts(activity).contains(text);
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; screen shows: " + texts(activity));
        }
    }

    public static void waitForToast(final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the latest toast counts; an older toast with the same text makes this pass
                // at once.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * Sets the text in one go, with no key events.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * A null view fails here by name instead of with a NullPointerException. performClick does not
     * check that the view is visible or enabled.
     */
    public static void click(View view) {
        if (view == null) {
            throw new AssertionError("no view to click");
        }
        view.performClick();
        idle();
    }

    /** Every visible text on the screen, in layout order, joined by " | ". */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        // A hidden view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty field shows its hint, as the user sees it.
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            // Newlines become spaces so each view stays one entry; a missing hint becomes empty
            // and is dropped.
            String shown = text == null ? "" : text.toString().replace('\n', ' ').trim();
            if (!shown.isEmpty()) {
                out.add(shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void snapshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A screen not laid out yet has no size; 480 x 800 is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Waits for the answers from the server until the app starts a screen, and builds it. */
    public static Activity waitForNext() throws Exception {
        final Activity[] started = new Activity[1];
        try {
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Every intent found is taken off the queue and built at once.
                    started[0] = next();
                    return started[0] != null;
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("no screen started");
        }
        return started[0];
    }

    /** The content of the popup window the app shows (a PopupWindow is a window of its own), or null. */
    public static View popup() {
        android.widget.PopupWindow window = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Null for a dismissed popup as well as for none.
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    /** Every visible text under the view, in layout order, joined by " | ". */
    public static String texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return String.join(" | ", out);
    }

    /** Waits until the view (a popup, a screen's root) shows the text. */
    public static void waitForText(final View root, final String text) throws Exception {
        try {
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return texts(root).contains(text);
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; view shows: " + texts(root));
        }
    }

    /** The visible view on the screen that shows exactly the text. */
    public static View viewWithText(Activity activity, String text) {
        View found = withText(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("\"" + text + "\" not shown; screen shows: " + texts(activity));
        }
        return found;
    }

    /** Taps the visible text: the view showing exactly it, or its nearest parent that takes taps. */
    public static void clickText(View root, String text) {
        View view = withText(root, text);
        // Climbs to the nearest parent with a click listener; with none, the text view itself is
        // clicked.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        // The loop has run view down to null, so the text view is looked up again.
        click(view == null ? withText(root, text) : view);
    }

    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** The list row (an item of a RecyclerView) that shows the text. */
    public static View row(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" not shown; view shows: " + texts(root));
        }
        // Stops at the direct child of a RecyclerView; with no list above, the topmost parent is
        // returned.
        while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View withText(View view, String text) {
        // Exact match on the whole text, untrimmed, unlike what texts() shows.
        return find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The first visible view under the root, in layout order, that matches (what hidden views hold is passed over). */
    private static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A screen opened for a result has finished: its result goes back to the screen that opened it. */
    public static void returnResult(Activity from, Activity to) {
        ShadowActivity result = shadowOf(from);
        // The picker's own intent tells the opener which of its requests this result answers.
        shadowOf(to).receiveResult(from.getIntent(), result.getResultCode(), result.getResultIntent());
        idle();
    }

    /** What the app asked to start last (a screen, the dialler), taken but not built, or null. */
    public static Intent nextIntent() {
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The system's permission dialog is answered through grantRequested.
        while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    /** Starts the server and signs the user of the mobile in as LoginActivity leaves the app; returns the user id. */
    public static String logIn(String mobile) throws Exception {
        // Started first: it sets the base URL and resets the network clients before the model is
        // filled.
        ApiServer server = server();
        String token = server.signIn(mobile);
        String id = server.userIdByMobile(mobile);
        BaseApp.getModel().setId(id);
        BaseApp.getModel().setUtoken(token);
        BaseApp.getModel().setUserPhone(mobile);
        return id;
    }

    /** The signed-in user's call as the app makes it (POST /api/User/name, name=value pairs): the whole answer. */
    public static JsonObject answer(String name, String... params) throws Exception {
        StringBuilder query = new StringBuilder();
        // Name/value pairs: an odd count throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < params.length; i += 2) {
            // Values are URL-encoded in UTF-8, names are not; everything goes in the query string,
            // not the POST body.
            query.append(i == 0 ? "?" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/User/" + name + query).openConnection();
        c.setRequestMethod("POST");
        // Sent as the app sends them, so logIn must come first.
        c.setRequestProperty("token", BaseApp.getModel().getUtoken());
        c.setRequestProperty("userid", BaseApp.getModel().getId());
        // HttpURLConnection throws an IOException here for an HTTP error status, before any JSON
        // is read.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** What another screen or device of the user did: a call that must succeed (code 200); the answer's data. */
    public static JsonElement call(String name, String... params) throws Exception {
        JsonObject answer = answer(name, params);
        // The code in the JSON body is checked, not the HTTP status.
        if (answer.get("code").getAsInt() != 200) {
            throw new AssertionError(name + " failed: " + answer);
        }
        return answer.get("data");
    }

    /** The row of the list whose visible texts include the text, scrolled to as a user would, or null. */
    public static View rowIn(RecyclerView list, String text) {
        // A list with no adapter counts as empty.
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int p = 0; p < count; p++) {
            // Scrolling lays the row out; the first laid-out child showing the text is returned,
            // whichever position it holds.
            list.scrollToPosition(p);
            idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** The adapter position of the list's row that shows the text, scrolled to as a user would. */
    public static int positionOf(RecyclerView list, String text) {
        View row = rowIn(list, text);
        if (row == null) {
            throw new AssertionError("\"" + text + "\" not in the list");
        }
        return list.getChildAdapterPosition(row);
    }

    /** A new row view of the list's adapter, made as the list makes one, bound to the rows at the positions in turn. */
    public static RecyclerView.ViewHolder bound(RecyclerView list, int... positions) {
        // The view type comes from the first position; an empty positions list throws. The holder
        // is not one of the list's children.
        return bind(list, list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(positions[0])), positions);
    }

    /** The row view bound again by the list's adapter, as on recycling, to the rows at the positions in turn. */
    @SuppressWarnings("unchecked")
    public static RecyclerView.ViewHolder bind(RecyclerView list, RecyclerView.ViewHolder row, int... positions) {
        // Each bind overwrites the last; what survives from earlier binds is what a recycling test
        // looks for.
        for (int p : positions) {
            ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(row, p);
        }
        idle();
        return row;
    }

    /** The visible view on the screen with the id (a screen may hold hidden ones with the same id), or null. */
    public static View shownView(Activity activity, int id) {
        return find(activity.getWindow().getDecorView(), v -> v.getId() == id);
    }

    /** The list row (an item of a RecyclerView) on the screen that shows the text. */
    public static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /**
     * Saves a picture (width x height) in the Pictures folder, picks it in the image picker the
     * screen has just asked for and hands it back to the screen.
     */
    public static void pickPicture(Activity screen, String name, int width, int height) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Rewritten under the same name on every call, so the picker lists one file of that name.
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The screen must already have asked for the picker; this only waits for it.
        Activity picker = waitForNext();
        clickText(picker, name);
        returnResult(picker, screen);
    }

    /** Waits until the screen keeps a value in its field: an answer (an upload's address) it does not show. */
    public static void waitForField(Activity screen, String field) throws Exception {
        // Only the screen's own class is searched; a field declared in a superclass throws
        // NoSuchFieldException.
        Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        // A value already set before the upload passes at once.
        waitUntil(() -> f.get(screen) != null);
    }

    /** The device knows where it is: location allowed and a fix at the spot. */
    public static void locatedAt(double lat, double lng) {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Granted before the fix so the app may read it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The permissions the welcome and login screens ask for, already granted. */
    public static void grantStartPermissions() {
        // Granted ahead so these screens make no request to answer.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
