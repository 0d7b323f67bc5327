/*
 * Robolectric tests that start the app from its launcher intent and check the home screen's
 * banner, animations, immersive flags, interstitial ad and link buttons. Time on the main looper
 * moves only when a test calls idleFor, which is what lets the stub interstitial's one-second
 * delayed load run. Tests press buttons by their child index in mainLayout and read the intent
 * each press started from the activity's shadow.
 */
package com.alnefen.photoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.alnefen.photoeditor";

    private ActivityController<?> controller;
    private HomeActivity activity;

    @Before
    public void launch() throws Exception {
        ShadowChoreographer.setPaused(true); // no time passes by itself
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // Taking the class from the package's launch intent ties the test to the manifest; the
        // cast below throws ClassCastException if the launcher is not HomeActivity.
        controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        activity = (HomeActivity) controller.setup().get();
    }

    /**
     * button is a child index in mainLayout; returns null when the press started no activity.
     */
    private Intent click(int button) {
        activity.mainLayout.getChildAt(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsFromLauncher() {
        int immersive = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        assertSame(activity.fbBannerAdView, activity.bannerAdContainer.getChildAt(0));
        assertNotNull(activity.mainLayout.getAnimation());
        assertNotNull(activity.appiconImage.getAnimation());
        // Two seconds cover the stub interstitial's 1000 ms delayed load and let the banner be
        // laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The stub AdView measures Math.round(50 * density) pixels, which is 50 at density 1.0.
        assertEquals(50, activity.bannerAdContainer.getHeight()); // mdpi
        assertEquals(immersive, activity.homeLayout.getSystemUiVisibility());
        controller.pause().stop();
        // Clearing the flags shows that the restart and resume below set them again.
        activity.homeLayout.setSystemUiVisibility(0);
        controller.restart().start().resume();
        assertEquals(immersive, activity.homeLayout.getSystemUiVisibility());
        controller.pause().stop().destroy();
        // Destroying the activity must destroy both ads: the stub AdView drops its background and
        // the stub interstitial resets its loaded flag.
        assertNull(activity.fbBannerAdView.getBackground());
        assertFalse(activity.interstitialAd.isAdLoaded());
    }

    @Test
    public void startOpensMainActivityBeforeAndAfterTheAdLoads() {
        // Before the ad has loaded, the press still starts MainActivity.
        assertEquals(MainActivity.class.getName(), click(1).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.interstitialAd.isAdLoaded());
        Intent next = click(1);
        // The stub's show() clears the loaded flag and dismisses at once, and MainActivity is
        // still started afterwards.
        assertFalse(activity.interstitialAd.isAdLoaded());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void opensLinksAndShares() {
        // filterEquals compares action, data, type, component and categories but not extras, so
        // the share text is checked separately below.
        assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_link))).filterEquals(click(2)));
        assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK)).filterEquals(click(3)));
        Intent share = click(4);
        assertTrue(new Intent(Intent.ACTION_SEND).setType("text/plain").filterEquals(share));
        assertEquals("Hey check out my app at: " + STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
