/*
 * Opens the settings dialog on CategoryActivity and checks each of its entries: share, rating by
 * stars, privacy policy and language. Each test builds a fresh CategoryActivity through
 * settings(), which stores it in the category field that next() reads started intents from.
 * settings() must therefore run before next(). rateWith() chains on settings() to open the rating
 * view, tap a star and then Rate now.
 */
package com.torvetro.ufiregunsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.torvetro.ufiregunsounds.Activity.CategoryActivity;
import com.torvetro.ufiregunsounds.Activity.PrivacyPolicyActivity;
import com.torvetro.ufiregunsounds.language.LanguageScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 9: the settings dialog on CategoryActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private CategoryActivity category;

    private Dialog settings() {
        // The 1100 ms wait runs delayed work from setup before the settings button is tapped. The
        // dialog is then taken as the most recent one shown.
        category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        category.findViewById(R.id.category_settingBtn).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private Dialog rateWith(int star) {
        // star is a view id, and 0 means no star is tapped; Rate now is tapped either way.
        Dialog d = settings();
        d.findViewById(R.id.rateApp).performClick();
        if (star != 0) d.findViewById(star).performClick();
        d.findViewById(R.id.rate_now).performClick();
        return d;
    }

    private Intent next() {
        return shadowOf(category).getNextStartedActivity();
    }

    @Test
    public void shareSendsTheAppAndItsStoreLink() {
        Dialog d = settings();
        d.findViewById(R.id.shareApp).performClick();
        assertFalse(d.isShowing());
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text travels inside the chooser's EXTRA_INTENT; passing it as the assert
        // message prints it if a check fails.
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(category.getString(R.string.app_name)));
        assertTrue(text, text.contains("play.google.com/store/apps/details?id=com.torvetro.ufiregunsounds"));
    }

    @Test
    public void lowRatingThanksAndCloses() {
        for (int star : new int[]{R.id.rate_star1, R.id.rate_star3}) {
            // One and three stars both end with the "Thank you" toast, a closed dialog and no
            // started activity.
            Dialog d = rateWith(star);
            assertFalse(d.isShowing());
            assertEquals("Thank you", ShadowToast.getTextOfLatestToast());
            assertNull(next());
        }
    }

    @Test
    public void highRatingOpensTheStoreListingOrItsWebPage() {
        Dialog d = rateWith(R.id.rate_star4);
        assertFalse(d.isShowing());
        // Four stars closes the dialog and sends a VIEW intent with the market: link for the app's
        // package.
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.torvetro.ufiregunsounds", store.getDataString());

        // no store app: only the web listing resolves
        String web = "https://play.google.com/store/apps/details?id=com.torvetro.ufiregunsounds";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser only for the web link and turns on activity checks, so the market
        // intent no longer resolves. Five stars must then fall back to the web listing.
        shadowOf(category.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(category.getApplication()).checkActivities(true);
        d = rateWith(R.id.rate_star5);
        assertFalse(d.isShowing());
        assertEquals(web, next().getDataString());
    }

    @Test
    public void noStarDoesNothingAndNoThanksCloses() {
        // Rate now without a star leaves the dialog open and shows no toast; only No thanks closes
        // it.
        Dialog d = rateWith(0);
        assertTrue(d.isShowing());
        assertNull(ShadowToast.getLatestToast());
        assertNull(next());
        d.findViewById(R.id.no_thanks).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void privacyPolicyLoadsItsLinkAndBackCloses() {
        settings().findViewById(R.id.privacyPolicy).performClick();
        Intent i = next();
        assertEquals(PrivacyPolicyActivity.class.getName(), i.getComponent().getClassName());
        PrivacyPolicyActivity p = Robolectric.buildActivity(PrivacyPolicyActivity.class, i).setup().get();
        WebView web = p.findViewById(R.id.web_view);
        // The WebView loads the privacy_link string. The 1600 ms wait then runs delayed work
        // before the back button is tapped.
        assertEquals(p.getString(R.string.privacy_link), shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        p.findViewById(R.id.btnBack).performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void languageOpensTheLanguageScreen() {
        Dialog d = settings();
        d.findViewById(R.id.language).performClick();
        assertFalse(d.isShowing());
        // The language entry closes the dialog and starts LanguageScreenActivity.
        assertEquals(LanguageScreenActivity.class.getName(), next().getComponent().getClassName());
    }
}
