/*
 * Each test gets its own server, started before the test and stopped after it. Its base URL is
 * published in the quiz.api.url system property. The helpers handle what Robolectric leaves to the
 * test: waiting for replies that arrive on other threads, running lifecycle steps, laying out
 * lists so their rows exist, and reading views and texts.
 */
package com.drarerex.oneaxargkingujarati;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.DrareRex.oneaxargkingujarati.R;

import quizapi.QuizApiServer;

/**
 * Starts the quiz API stand-in on a free port for each test and points the app at it; the package
 * name is set on the DataManager as the splash sets it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected QuizApiServer server;

    @Before
    public void startServer() throws Exception {
        server = QuizApiServer.start(0);
        // Overwritten for every test, so each run talks only to the server started for it.
        System.setProperty("quiz.api.url", server.baseUrl());
        QuizApp app = (QuizApp) RuntimeEnvironment.getApplication();
        // Setting the package name here lets tests open any screen directly, without going through
        // the splash.
        app.getDataManager().setPackageName(app.getPackageName());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds; replies arrive from I/O threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Gives up after 15 seconds with an AssertionError instead of hanging the run.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Each pass drains what is already posted to the main looper, then sleeps 20 ms so
            // other threads can post more. The condition is checked first, so one that already
            // holds returns without idling.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, post-create, resume and visible.
        // Anything the screen loads asynchronously still needs waitUntil.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Leaves the screen and comes back to it, as switching apps does; returns its banner row. */
    protected static ViewGroup bannersAfterComingBack(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause, stop, restart, start, resume is the sequence Android runs when a user leaves the
        // app and returns.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
        return activity.findViewById(R.id.bannerContainer);
    }

    protected static Intent categoryIntent(String categoryId, String title) {
        return new Intent().putExtra("CATEGORY_ID", categoryId).putExtra("title", title);
    }

    /** Lays the list out on a large screen and returns the views of its rows, in order. */
    protected static List<View> rows(RecyclerView list) {
        // A fixed tall size gives every row of these short lists a bound holder. A list taller
        // than 4000 pixels would leave holders null and fail with a NullPointerException below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    protected static List<String> texts(List<View> views) {
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            // Each row view must itself be a TextView; any other row type throws
            // ClassCastException.
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    protected static <T extends View> T view(Activity activity, int id) {
        // The return type is inferred from the caller's assignment, so a wrong type fails with
        // ClassCastException at the caller, not here.
        return activity.findViewById(id);
    }
}
