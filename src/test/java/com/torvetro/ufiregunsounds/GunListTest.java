/*
 * Opens MainActivity for the category name in the gunCategory extra and checks the gun rows it
 * lists and the intent a row tap sends to GunActivity. It also checks the empty state for an
 * unknown category, how taps are throttled when an interstitial id is set, and the delayed back
 * button. The class config makes the screen 2000dp tall so every row is laid out as a child and
 * can be read by index.
 */
package com.torvetro.ufiregunsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetro.ufiregunsounds.Activity.GunActivity;
import com.torvetro.ufiregunsounds.Activity.MainActivity;
import com.torvetro.ufiregunsounds.AdsUtils.AdsVariable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Job 6: the gun list of one category. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough for every row of the longest list
public class GunListTest {

    static MainActivity open(String category) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("gunCategory", category);
        // Builds the list screen, then runs 1100 ms of queued main-thread work so delayed setup
        // has finished before rows are read.
        MainActivity a = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        pass(1100);
        return a;
    }

    static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static RecyclerView list(MainActivity a) {
        return a.findViewById(R.id.gunRecyclerView);
    }

    /** Glide decodes on its own threads and answers on the main looper. */
    static void awaitImage(ImageView v) throws InterruptedException {
        // Polls up to 200 times, 10 ms apart (about two seconds), idling the main looper after
        // each sleep so the decoded image can reach the view. If no drawable arrives, the assert
        // fails.
        for (int t = 0; t < 200 && v.getDrawable() == null; t++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(v.getDrawable());
    }

    static String name(RecyclerView rv, int row) {
        // Reads child index row, which matches the adapter position only because the tall screen
        // keeps every row laid out from the top.
        return ((TextView) rv.getChildAt(row).findViewById(R.id.gunName)).getText().toString();
    }

    @After
    public void resetAds() {
        // Static ad fields are reset after each test so a changed unit id or counter does not
        // carry into the next test.
        AdsVariable.fullscreen_main = "11";
        AdsVariable.mainFlag = 0;
    }

    @Test
    public void rowOpensTheGun() {
        MainActivity a = open("Snipers");
        RecyclerView rv = list(a);
        assertEquals("AWM", name(rv, 0));
        rv.getChildAt(0).performClick();
        pass(10);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(GunActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("AWM", i.getStringExtra("gunName"));
        assertEquals(R.drawable.awm, i.getIntExtra("gunImage", 0));
        assertEquals(R.drawable.muzzle_flash_sniper_140, i.getIntExtra("gunFireImage", 0));
        assertEquals(R.raw.awm_fire, i.getIntExtra("gunAudio", 0));
    }

    @Test
    public void eachCategoryShowsItsGuns() throws InterruptedException {
        // The four arrays line up by category index: row count, first name and last name. For
        // example, Handguns has 10 rows, from "Tautus Model 66" at index 0 to "R45" at index 10 -
        // 1 = 9.
        String[] categories = {"Handguns", "Assault Rifles", "Shotguns", "Sub Machine Guns", "Machine Guns", "Snipers"};
        int[] sizes = {10, 12, 7, 10, 5, 10};
        String[] first = {"Tautus Model 66", "AK47", "Remington 870", "H&K MP5", "M249", "AWM"};
        String[] last = {"R45", "MK47 Mutant", "Sawed-off", "Skorpion", "DP-28", "VSS Vintorez"};
        for (int k = 0; k < categories.length; k++) {
            MainActivity a = open(categories[k]);
            RecyclerView rv = list(a);
            assertEquals(sizes[k], rv.getChildCount());
            assertEquals(first[k], name(rv, 0));
            assertEquals(last[k], name(rv, sizes[k] - 1));
            // Every row's image must load, not only the first few.
            for (int r = 0; r < sizes[k]; r++) {
                awaitImage(rv.getChildAt(r).findViewById(R.id.gunImage));
            }
            assertEquals(View.GONE, a.findViewById(R.id.main_emptyText).getVisibility());
        }
    }

    @Test
    public void unknownCategoryShowsTheEmptyText() {
        // A category name that matches nothing hides both the list and the native ad container and
        // shows the empty text.
        MainActivity a = open("Lasers");
        assertEquals(View.VISIBLE, a.findViewById(R.id.main_emptyText).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.gunRecyclerView).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.mainNative).getVisibility());
    }

    @Test
    public void interstitialTapsStillOpenTheGun() {
        AdsVariable.fullscreen_main = "ca-app-pub-test/interstitial";
        MainActivity a = open("Machine Guns");
        RecyclerView rv = list(a);
        for (int row = 0; row < 3; row++) { // taps 1 and 3 wait for the ad's answer, tap 2 opens at once
            rv.getChildAt(row).performClick();
            // row % 2 == 0 is true for rows 0 and 2 (taps 1 and 3), when nothing has started yet;
            // for row 1 the intent is already there.
            assertEquals(row % 2 == 0, shadowOf(a).peekNextStartedActivity() == null);
            pass(10);
            // After 10 ms each tap's gun has opened, carrying the name of the tapped row.
            assertEquals(name(rv, row), shadowOf(a).getNextStartedActivity().getStringExtra("gunName"));
            rv.getChildAt(4).performClick(); // within the second: ignored
            pass(10);
            assertNull(shadowOf(a).getNextStartedActivity());
            // The rest of the second passes before the next loop tap, so that tap is not ignored.
            pass(1000);
        }
        // The expected 3 matches the three taps that opened a gun, not the six taps made in all.
        assertEquals(3, AdsVariable.mainFlag);
    }

    @Test
    public void backClosesTheListAfterASecond() {
        MainActivity a = open("Shotguns");
        // Back finishes the screen only after a delay: not yet at 900 ms, but by 1100 ms.
        a.findViewById(R.id.main_backBtn).performClick();
        pass(900);
        assertFalse(a.isFinishing());
        pass(200);
        assertTrue(a.isFinishing());
    }
}
