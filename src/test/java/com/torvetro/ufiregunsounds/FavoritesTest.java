/*
 * Drives GunActivity, CategoryActivity and FavoriteActivity under Robolectric to check that the
 * heart button writes to the favourites store and that the favourites list reflects it. Helpers
 * build a GunActivity from its four intent extras, read the heart's drawable state, advance the
 * paused main looper by a set number of milliseconds, and read rows of the favourites
 * RecyclerView. Activities built in one test share the same stored favourites, so a heart tapped
 * on one screen shows up on the next. The static AdsVariable fields the tests change are reset
 * after each test.
 */
package com.torvetro.ufiregunsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetro.ufiregunsounds.Activity.CategoryActivity;
import com.torvetro.ufiregunsounds.Activity.FavoriteActivity;
import com.torvetro.ufiregunsounds.Activity.GunActivity;
import com.torvetro.ufiregunsounds.AdsUtils.AdsVariable;
import com.torvetro.ufiregunsounds.DBHelper.DBHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 8: the heart on GunActivity and the favourites screen. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /**
     * Builds and fully sets up a GunActivity from the same four extras the list screens send: the
     * name plus image, flash and sound resource ids.
     */
    private static GunActivity gun(String name, int image, int flash, int sound) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GunActivity.class).putExtra("gunName", name)
                .putExtra("gunImage", image).putExtra("gunFireImage", flash).putExtra("gunAudio", sound);
        return Robolectric.buildActivity(GunActivity.class, i).setup().get();
    }

    private static GunActivity ak() {
        return gun("AK47", R.drawable.ak47, R.drawable.muzzle_flash_assault_rifle, R.raw.ak47_fire);
    }

    /**
     * Compares the heart's drawable against both state drawables by constant state. The inner
     * assert requires it to match exactly one of them, so a third image fails instead of reading
     * as unhearted.
     */
    private static boolean hearted(GunActivity g) {
        ImageView heart = g.findViewById(R.id.favBtn);
        Object state = heart.getDrawable().getConstantState();
        assertTrue(state.equals(g.getDrawable(R.drawable.fav_press).getConstantState()) != state.equals(g.getDrawable(R.drawable.fav_unpress).getConstantState()));
        return state.equals(g.getDrawable(R.drawable.fav_press).getConstantState());
    }

    /**
     * Moves the main looper's clock forward by ms and runs every delayed task that falls due in
     * that window.
     */
    private static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.gunFavRecyclerView);
    }

    /**
     * Reads the gun name in the r-th laid-out child, which is the r-th row only while the list has
     * not scrolled.
     */
    private static String row(Activity a, int r) {
        return ((TextView) list(a).getChildAt(r).findViewById(R.id.gunName)).getText().toString();
    }

    @After
    public void resetAds() {
        // These two fields are static and outlive the test, so they are set to "11" and 0 before
        // the next test runs.
        AdsVariable.fullscreen_favorite = "11";
        AdsVariable.favoriteFlag = 0;
    }

    @Test
    public void heartedGunIsListedAndOpens() {
        ak().findViewById(R.id.favBtn).performClick();
        CategoryActivity c = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // Runs 1100 ms of queued main-thread work so the tap on the favourites button lands after
        // it.
        pass(1100);
        c.findViewById(R.id.category_gunFavBtn).performClick();
        // The favourites screen is built from the intent CategoryActivity actually started, so the
        // test follows the real navigation rather than a hand-made intent.
        Intent open = shadowOf(c).getNextStartedActivity();
        FavoriteActivity f = Robolectric.buildActivity(FavoriteActivity.class, open).setup().get();
        pass(1100);
        assertEquals("AK47", row(f, 0));
        list(f).getChildAt(0).performClick();
        pass(1000);
        // The row tap must hand GunActivity every extra that was saved with the row, so the gun
        // that opens matches the one that was hearted.
        Intent i = shadowOf(f).getNextStartedActivity();
        assertEquals(GunActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("AK47", i.getStringExtra("gunName"));
        assertEquals(R.drawable.ak47, i.getIntExtra("gunImage", 0));
        assertEquals(R.drawable.muzzle_flash_assault_rifle, i.getIntExtra("gunFireImage", 0));
        assertEquals(R.raw.ak47_fire, i.getIntExtra("gunAudio", 0));
    }

    @Test
    public void heartSavesRemovesAndShowsStateOnReopening() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        GunActivity g = ak();
        // A new gun starts unhearted; one click presses the heart and stores exactly one row.
        assertFalse(hearted(g));
        g.findViewById(R.id.favBtn).performClick();
        assertTrue(hearted(g));
        assertEquals(1, db.fetchData().size());

        // A second GunActivity for the same gun reads the stored row, so the heart shows pressed
        // on reopening. Clicking it removes the row, and a third instance comes up unhearted.
        GunActivity again = ak();
        assertTrue(hearted(again));
        again.findViewById(R.id.favBtn).performClick();
        assertFalse(hearted(again));
        assertTrue(db.fetchData().isEmpty());
        assertFalse(hearted(ak()));
    }

    @Test
    public void listFollowsRemovalsOnResumeDownToTheEmptyText() {
        ak().findViewById(R.id.favBtn).performClick();
        gun("AWM", R.drawable.awm, R.drawable.muzzle_flash_sniper_140, R.raw.awm_fire).findViewById(R.id.favBtn).performClick();
        // The controller is kept so the screen can be paused, stopped and resumed around changes
        // made in other activities.
        ActivityController<FavoriteActivity> fc = Robolectric.buildActivity(FavoriteActivity.class).setup();
        FavoriteActivity f = fc.get();
        pass(100);
        assertEquals(2, list(f).getChildCount());

        // The favourites screen is stopped before AK47 is unhearted. After restart and resume it
        // must re-read the store and show only AWM, with the empty text still gone.
        fc.pause().stop();
        GunActivity g = ak();
        g.findViewById(R.id.favBtn).performClick();
        fc.restart().start().resume();
        pass(100);
        assertEquals(1, list(f).getChildCount());
        assertEquals("AWM", row(f, 0));
        assertEquals(View.GONE, f.findViewById(R.id.emptyText).getVisibility());

        // Removing the last favourite while the screen is stopped leaves it, once resumed, showing
        // the empty text with the list hidden; no looper wait is needed for that.
        fc.pause().stop();
        gun("AWM", R.drawable.awm, R.drawable.muzzle_flash_sniper_140, R.raw.awm_fire).findViewById(R.id.favBtn).performClick();
        fc.restart().start().resume();
        assertEquals(View.VISIBLE, f.findViewById(R.id.emptyText).getVisibility());
        assertEquals(View.GONE, list(f).getVisibility());
    }

    @Test
    public void adTapWaitsASecondBehindItsDialogThenTheNextTapOpensAtOnce() {
        // With an interstitial unit id set, the first row tap shows a progress dialog and opens
        // the gun only after about a second. Nothing has started at 900 ms; by 1100 ms the dialog
        // is gone and AK47 has opened.
        AdsVariable.fullscreen_favorite = "ca-app-pub-test/interstitial";
        ak().findViewById(R.id.favBtn).performClick();
        FavoriteActivity f = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        pass(1100);
        list(f).getChildAt(0).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        pass(900);
        assertNull(shadowOf(f).getNextStartedActivity());
        pass(200);
        assertFalse(progress.isShowing());
        assertEquals("AK47", shadowOf(f).getNextStartedActivity().getStringExtra("gunName"));

        // The second tap opens the gun straight away, with no looper wait in between.
        list(f).getChildAt(0).performClick();
        assertEquals("AK47", shadowOf(f).getNextStartedActivity().getStringExtra("gunName"));
    }
}
