/*
 * Shows the landing screen: it attaches and loads a banner ad, hides the system bars, plays
 * entrance animations on the main layout and icon, and preloads an interstitial ad. Button
 * handlers open the editor screen, a privacy policy page, the store listing or a share sheet.
 * Opening the editor goes through the interstitial when one has loaded, and its listener starts
 * MainActivity once the ad is dismissed. onDestroy releases both ad objects created in onCreate.
 */
package com.alnefen.photoeditor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class HomeActivity extends AppCompatActivity {

    ImageView appiconImage;

    View homeLayout;

    LinearLayout mainLayout;
    LinearLayout bannerAdContainer;

    //FB ad variables
    AdView fbBannerAdView;

    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        AudienceNetworkAds.initialize(HomeActivity.this);

        bannerAdContainer = findViewById(R.id.bannerAdContainer);
        // The placement id comes from string resources, and the banner is added to its container
        // before it is asked to load.
        fbBannerAdView = new AdView(HomeActivity.this, getResources().getString(R.string.facebook_banner_ad_placement), AdSize.BANNER_HEIGHT_50);
        bannerAdContainer.addView(fbBannerAdView);
        fbBannerAdView.loadAd();

        homeLayout = findViewById(R.id.homeLayout);
        // Sticky immersive mode lets the bars reappear briefly on a swipe and then hide again. The
        // same flags are reapplied in onStart, onRestart and onResume so the screen returns to
        // full screen after being left.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        homeLayout.setSystemUiVisibility(uiOptions);

        mainLayout = findViewById(R.id.mainLayout);

        mainLayout.setAnimation(AnimationUtils.loadAnimation(HomeActivity.this,R.anim.layoutanim));

        appiconImage = findViewById(R.id.appicon_home);

        appiconImage.setAnimation(AnimationUtils.loadAnimation(HomeActivity.this,R.anim.iconanim));

        AudienceNetworkAds.initialize(this);

        interstitialAd = new InterstitialAd(HomeActivity.this, getString(R.string.facebook_interstitial_ad_placement));

        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Starts MainActivity when the shown ad is dismissed. The other callbacks are left
                // empty, so a failed load only means isAdLoaded stays false.
                HomeActivity.this.startActivity(new Intent(HomeActivity.this, MainActivity.class));
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // Loading starts in onCreate so an ad can be ready before the first tap. The listener is
        // passed in through this load config.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());

    }

    public void openMainActivity(View v)
    {
        // Without a loaded ad, for example while it is still loading or after it failed,
        // MainActivity is started directly.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(new Intent(HomeActivity.this, MainActivity.class));
        }

    }

    public void openPrivacyPolicyLink(View v)
    {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_link))));
    }

    public void openRateUs(View v)
    {
        // The URI is built from the runtime package name, and ACTION_VIEW lets the system choose
        // an app to open it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }

    public void shareApp(View v)
    {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.alnefen.photoeditor");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    protected void onStart() {
        homeLayout = findViewById(R.id.homeLayout);
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        homeLayout.setSystemUiVisibility(uiOptions);
        super.onStart();
    }

    @Override
    protected void onRestart() {
        homeLayout = findViewById(R.id.homeLayout);
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        homeLayout.setSystemUiVisibility(uiOptions);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        homeLayout = findViewById(R.id.homeLayout);
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        homeLayout.setSystemUiVisibility(uiOptions);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Both ad objects are created in onCreate, so they exist here and are destroyed before the
        // activity goes.
        fbBannerAdView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
