/*
 * ServerTestBase has already started the quiz API server and pointed the app at it when start
 * runs. The run walks the real start-up path, splash then Home, draining the main looper by hand.
 * It prints each stage instead of asserting, so it shows what a user would see.
 */
package com.drarerex.oneaxargkingujarati;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.ui.activities.home.HomeActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The README's start command, not a test: with the quiz API stand-in running, it launches the
 * splash under Robolectric, grants storage, lets the splash open Home and prints what Home shows.
 */
public class AppLauncher extends ServerTestBase {

    @Test
    public void start() {
        System.out.println("Quiz API stand-in at " + server.baseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        // Discards anything the splash started before the grant, so the read after the delay sees
        // only the screen opened in response to it.
        shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash asks for " + String.join(", ", asked) + ": granted");
        // Request code 1 and two GRANTED results answer the splash's request with the same
        // permission names it asked for, read back above.
        splash.onRequestPermissionsResult(1, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Advancing the main looper's clock by two seconds runs the splash's delayed hand-off,
        // which would otherwise never fire under a paused looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("After 2 s the splash opens " + next.getComponent().getShortClassName());

        HomeActivity home = launch(HomeActivity.class, next);
        RecyclerView list = view(home, R.id.recyclerView);
        LinearLayout banners = view(home, R.id.bannerContainer);
        // The wait needs the categories, at least one banner and the last banner's drawable,
        // because the loop below casts each banner's drawable to BitmapDrawable and reads its
        // size.
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && banners.getChildCount() > 0
                && ((ImageView) banners.getChildAt(banners.getChildCount() - 1)).getDrawable() != null);
        System.out.println("Home shows " + banners.getChildCount() + " banners:");
        for (int i = 0; i < banners.getChildCount(); i++) {
            BitmapDrawable image = (BitmapDrawable) ((ImageView) banners.getChildAt(i)).getDrawable();
            System.out.println("  banner " + (i + 1) + ": image " + image.getBitmap().getWidth() + "x"
                    + image.getBitmap().getHeight());
        }
        System.out.println("and the categories:");
        for (String name : texts(rows(list))) {
            System.out.println("  " + name);
        }
    }
}
