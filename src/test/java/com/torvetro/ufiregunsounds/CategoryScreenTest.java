/*
 * Checks the category screen under Robolectric: each category button starts MainActivity with its
 * category name and writes the speed preference, and taps inside the guard interval start nothing.
 * It also checks that the banner hides when no ad loads, that back brings up an exit dialog, and
 * that the start screen's shoot button leads here. Time moves only through pass(), which advances
 * the main looper clock.
 */
package com.torvetro.ufiregunsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.torvetro.ufiregunsounds.Activity.CategoryActivity;
import com.torvetro.ufiregunsounds.Activity.MainActivity;
import com.torvetro.ufiregunsounds.Activity.StartActivity;
import com.torvetro.ufiregunsounds.AdsUtils.AdsVariable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Jobs 5 (categories), 10 (exit dialog) and 11 (start screen). */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {

    private CategoryActivity open() {
        CategoryActivity a = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        pass(1100); // the clock starts near 0, inside the 1 s tap guard
        return a;
    }

    private static void pass(long ms) {
        // Advances the main looper's clock and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean speed(CategoryActivity a) {
        return a.getSharedPreferences("preference", 0).getBoolean("speed", false);
    }

    @After
    public void resetAds() {
        // Restores the ad unit value that bannerHidesItselfWhenNoAdComes overwrites, since the
        // static field outlives each test.
        AdsVariable.banner_category = "11";
    }

    @Test
    public void eachCategoryButtonOpensItsGunListAndSetsSpeed() {
        CategoryActivity a = open();
        int[] ids = {R.id.handguns, R.id.assault_rifles, R.id.shotguns, R.id.sub_machine_guns, R.id.machine_guns, R.id.snipers};
        String[] names = {"Handguns", "Assault Rifles", "Shotguns", "Sub Machine Guns", "Machine Guns", "Snipers"};
        // Only assault rifles, sub machine guns and machine guns turn speed on; the rest turn it
        // off.
        boolean[] fast = {false, true, false, true, true, false};
        // Starting with speed true shows that the false categories clear it rather than leave it.
        a.getSharedPreferences("preference", 0).edit().putBoolean("speed", true).apply();
        for (int k = 0; k < ids.length; k++) {
            a.findViewById(ids[k]).performClick();
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(names[k], i.getStringExtra("gunCategory"));
            assertEquals(names[k], fast[k], speed(a));
            // Moves past the tap guard so the next button is accepted.
            pass(1000);
        }
    }

    @Test
    public void secondTapWithinASecondOpensNothing() {
        CategoryActivity a = open();
        a.findViewById(R.id.handguns).performClick();
        shadowOf(a).getNextStartedActivity();
        // 900 ms after the first tap, both a category and the favourites button are ignored; 100
        // ms more, 1000 ms in all, lets the next tap through.
        pass(900);
        a.findViewById(R.id.snipers).performClick();
        a.findViewById(R.id.category_gunFavBtn).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        pass(100);
        a.findViewById(R.id.snipers).performClick();
        assertEquals("Snipers", shadowOf(a).getNextStartedActivity().getStringExtra("gunCategory"));
    }

    @Test
    public void bannerHidesItselfWhenNoAdComes() {
        // With an ad unit set the screen asks for a banner; no ad arrives in the test, and both
        // banner views end up gone.
        AdsVariable.banner_category = "ca-app-pub-test/banner";
        CategoryActivity a = open();
        assertEquals(View.GONE, a.findViewById(R.id.mainbanner).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ad_view_container).getVisibility());
    }

    @Test
    public void backShowsTheExitDialogWhichClosesTheTaskOrItself() {
        CategoryActivity a = open();
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Later only dismisses the dialog, while Exit finishes the screen.
        d.findViewById(R.id.laterBtn).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());

        a.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.exitBtn).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void shootButtonOpensCategoriesAndFinishes() {
        StartActivity s = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Shoot opens the categories and finishes the start screen.
        s.findViewById(R.id.shootBtn).performClick();
        assertEquals(CategoryActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }
}
