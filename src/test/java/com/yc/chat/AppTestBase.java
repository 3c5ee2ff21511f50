package com.yc.chat;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.viewmodel.LoginViewModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.chat.contact.UserManager;
import standin.server.StandinServer;

/**
 * Base of the app's tests: the server stand-in on loopback (one per JVM, seeded from stubs/), the
 * client settings pointed at it before Robolectric creates {@link Application}, and the few
 * steps that every job's test takes (wait for the network, find and click by text, log in).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String PASSWORD = "Pass1234";
    public static final String PAY_PASSWORD = "123456";
    private static final AtomicInteger users = new AtomicInteger();
    protected static StandinServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StandinServer.start(0, Paths.get("stubs/standin/server/seed.json"));
            server.applyClientSettings();
        }
    }

    /**
     * The app's singletons outlive Robolectric's per-test Application, which is created (and runs
     * onCreate) before each test: drop them after each test so the next start makes its own.
     */
    /** Screens that start() opened. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Closes this test's screens first: replies that land after the test then meet no window, so
     * nothing of theirs lays out while Robolectric sets up the next test.
     */
    @After
    public void closeScreensAndResetApp() throws Exception {
        closeScreens();
        resetApp();
    }

    protected void closeScreens() {
        for (ActivityController<?> screen : screens) {
            for (Runnable step : new Runnable[]{screen::pause, screen::stop, screen::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException alreadyThere) {
                    // a screen that the app already paused, stopped or finished
                }
            }
        }
        screens.clear();
    }

    public void resetApp() throws Exception {
        for (String name : new String[]{"app.chat.contact.UserManager", "app.chat.contact.IMManager",
                "app.chat.contact.FriendManager", "app.chat.contact.GroupManager", "com.yc.chat.db.AppDatabase"}) {
            for (Field f : Class.forName(name).getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && f.getType().getName().equals(name)) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // blankj's SPUtils caches the previous test's SharedPreferences (and so its values)
        Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        spUtils.setAccessible(true);
        ((Map<?, ?>) spUtils.get(null)).clear();
    }

    protected Application app() {
        return (Application) RuntimeEnvironment.getApplication();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds (network and relay replies come from other threads). */
    protected void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            pause();
        }
    }

    /** A fresh account on the server: its name is also its phone number's stand-in. */
    protected String newUser(String prefix) {
        String account = prefix + users.incrementAndGet() + "_" + System.nanoTime() % 100000;
        String phone = "139" + String.format("%08d", Math.abs(account.hashCode()) % 100000000);
        server.createUser(account, phone, PASSWORD, PAY_PASSWORD, prefix + users.get());
        return account;
    }

    /** The same account logs in on another device: the server refuses this one's session from then on. */
    protected void loginElsewhere(String account) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginName", account);
        map.put("password", PASSWORD);
        assertTrue(ApiManager.getApiServer().login(map).blockingFirst().isSuccess());
    }

    /** Logs in through the app's own login view model, as the login screen does. */
    protected void login(String account) {
        for (int attempt = 1; ; attempt++) {
            new LoginViewModel(app()).login(account, PASSWORD, false);
            long end = System.currentTimeMillis() + 15000;
            while (!loggedInAs(account) && System.currentTimeMillis() < end) {
                pause();
            }
            // a late 401 to the previous user's request logs the new one out again: let it land, then check
            for (int i = 0; i < 15 && loggedInAs(account); i++) {
                pause();
            }
            if (loggedInAs(account) || attempt == 3) {
                waitFor("login of " + account, () -> loggedInAs(account));
                return;
            }
        }
    }

    private static boolean loggedInAs(String account) {
        return UserManager.getInstance().isLogin() && account.equals(UserManager.getInstance().getGDAccount());
    }

    private void pause() {
        idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    protected <A extends Activity> A start(Class<A> cls) {
        return start(new Intent(app(), cls));
    }

    @SuppressWarnings("unchecked")
    protected <A extends Activity> A start(Intent intent) {
        try {
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
            screens.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app asked for (fails when there is none). */
    protected Intent nextStarted() {
        idle();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null) {
            fail("no activity was started");
        }
        return intent;
    }

    /** Starts the next activity the app asked for, as the system would. */
    protected <A extends Activity> A launchNext() {
        Intent intent = nextStarted();
        if (intent.getComponent() == null) {
            intent.setComponent(intent.resolveActivity(app().getPackageManager()));
        }
        return start(intent);
    }

    /** The first visible view under root whose text equals text (null when none). */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected void click(View view) {
        if (view == null) {
            fail("nothing to click");
        }
        view.performClick();
        idle();
    }

    protected void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            view = dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
        }
        if (view == null) {
            fail("no view shows \"" + text + "\"");
        }
        click(view);
    }

    protected void type(EditText edit, String text) {
        edit.setText(text);
        idle();
    }

    /** The texts of the latest dialog (XPopup popups are dialogs too), joined by "|". */
    protected String dialogText() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder sb = new StringBuilder();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view instanceof TextView && view.isShown()) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    protected String toast() {
        idle();
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }
}
