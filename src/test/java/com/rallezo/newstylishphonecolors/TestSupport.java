package com.rallezo.newstylishphonecolors;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;

import com.rallezo.newstylishphonecolors.api.CallScreenService;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import stubs.contacts.ContactsProviderStandIn;

import static org.robolectric.Shadows.shadowOf;

/** What the tests and the start share: the stand-in API server and contacts provider, and waiting on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the stand-in API server on a free port of this machine, points the app at it, registers the contacts stand-in. */
    public static ApiServer startBackends() throws Exception {
        ApiServer server = new ApiServer().start(0);
        CallScreenService.baseUrl = server.getUrl();
        Robolectric.setupContentProvider(ContactsProviderStandIn.class, ContactsContract.AUTHORITY);
        return server;
    }

    /** Rule: startBackends() before each test, the server stopped after it. */
    public static class Backends extends ExternalResource {
        public ApiServer server;

        @Override
        protected void before() throws Exception {
            server = startBackends();
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds; background threads get time between steps. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Whether `from` has started another activity that followNext can take. */
    public static boolean followNextReady(Activity from) {
        return shadowOf(from.getApplication()).peekNextStartedActivity() != null;
    }

    /** Follows the activity that `from` started, as the system would, and returns it created, started and resumed. */
    public static Activity followNext(Activity from) {
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
