package com.zq.profile_picture;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.zq.profile_picture.basic.Information;
import com.zq.profile_picture.tools.other.AppSharedUtil;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.AppServer;

/** Runs the app in Robolectric against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.get();
        // A new process starts with no member; the statics would keep the last test's.
        Information.setToken("");
        Information.setMemberFlag("0");
    }

    /** Lets the main thread run, and the network answer, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            // The condition is checked before any idling, so one that already holds returns
            // without running the looper.
            if (System.currentTimeMillis() > end) fail("timed out");
            // Runs main-looper tasks due in the next 50 ms. The sleep lets network threads deliver
            // their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A member registered and logged in at the server, whose token the app holds as after login. */
    @SuppressWarnings("unchecked")
    protected String loginAs(String phone, String password) throws Exception {
        Map<String, String> p = new HashMap<>();
        p.put("phonenumber", phone);
        p.put("password", password);
        p.put("repassword", password);
        // One map serves both calls. The login answer carries the token under data.app_sso_token.
        server.answer("/app/sso/registered", p, p);
        Map<String, String> data = (Map<String, String>) server.answer("/app/sso/login", p, p).get("data");
        String token = data.get("app_sso_token");
        // Stored both in the preferences and in Information, as the app's login does.
        AppSharedUtil.put(RuntimeEnvironment.getApplication(), "token", token);
        Information.setToken(token);
        return token;
    }

    /** Lets the main thread run, and the network answer, for about a second. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1000;
        // The time condition makes this always wait the full second.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen that the activity started last, launched as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The null check comes first, so a screen that started nothing fails with "started null"
        // and does not throw NullPointerException.
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + cls.getSimpleName() + ", started " + intent);
        }
        return launch(cls, intent);
    }

    /** The latest toast's text, also for the toasts ToastUtils shows in a view of its own. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Falls back to ShadowToast's text when the toast has no view or no message TextView.
        TextView view = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return view != null ? view.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
