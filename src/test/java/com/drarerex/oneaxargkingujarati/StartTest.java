/*
 * Robolectric tests for the launch flow. One checks that MainActivity's content root carries an
 * ActivityMainBinding whose first child shows the app name. The others drive SplashActivity
 * through its storage-permission answer: they call onRequestPermissionsResult directly and advance
 * the paused main looper's clock. Robolectric logs the permission request as a started activity,
 * so each splash test drains that entry before checking what the splash opens next.
 */
package com.drarerex.oneaxargkingujarati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.databinding.ActivityMainBinding;
import com.drarerex.oneaxargkingujarati.ui.activities.home.HomeActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.main.MainActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Start: the splash asks for storage, waits 2 s once granted and opens Home; MainActivity opens
 * with its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void mainActivityOpensWithItsLayout() {
        // setup() takes the activity through create, start, resume and visible, so its layout is
        // already inflated when the views are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content frame holds whatever setContentView installed, and its first child is the
        // layout root; getBinding returns a binding only if that root was set through data
        // binding.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(root) instanceof ActivityMainBinding);
        // This relies on the root's first child being the title TextView; a reordered layout fails
        // here with a ClassCastException rather than an assertion.
        assertEquals(activity.getString(R.string.app_name), ((TextView) root.getChildAt(0)).getText().toString());
    }

    @Test
    public void splashOpensHomeTwoSecondsAfterStorageIsGranted() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // The cast only succeeds if Robolectric built the manifest's application class as QuizApp.
        assertEquals("com.DrareRex.oneaxargkingujarati",
                ((QuizApp) RuntimeEnvironment.getApplication()).getDataManager().getPackageName());
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        // Draining this entry means the later getNextStartedActivity calls see only what the
        // splash itself starts.
        shadowOf(splash).getNextStartedActivity(); // the permission request itself
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);

        // Both results are granted here, while the refusal test flips only the first; so the
        // storage permission in asked[0] alone decides whether Home opens.
        splash.onRequestPermissionsResult(1, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // 1900 ms and then 200 more bracket the 2 s delay: nothing has started at 1.9 s, and Home
        // has started by 2.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish itself after starting Home, or Back would return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashStaysWhenStorageIsRefused() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        shadowOf(splash).getNextStartedActivity(); // the permission request itself
        splash.onRequestPermissionsResult(1, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // Five seconds is well past the 2 s delay, so a start scheduled anyway would have shown up
        // by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
