/*
 * Tests LanguageScreenActivity: its fourteen language rows with flag and selection images, how a
 * tap moves the selection, and what Done saves to the "Positon" and "BOOKER_SpManager" preference
 * files. It then checks which screen Done opens, the guide or the category screen, and that it
 * opens in the chosen locale. The screen is opened as the splash opens it, with from = 1, and
 * given two seconds of looper time. The default Locale is captured per test instance and put back
 * after each test, because choosing a language may change it.
 */
package com.torvetro.ufiregunsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetro.ufiregunsounds.Activity.CategoryActivity;
import com.torvetro.ufiregunsounds.Intro.InfoActivity;
import com.torvetro.ufiregunsounds.language.BOOKER_SpManager;
import com.torvetro.ufiregunsounds.language.LanguageScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Locale;

/** Job 3: LanguageScreenActivity, its list and the saved choice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class LanguageScreenTest {
    /**
     * Expected flag drawables in list order, English at index 0 through Vietnamese at index 13;
     * row i is compared to FLAGS[i].
     */
    private static final int[] FLAGS = {R.drawable.english_icon, R.drawable.hindi_icon, R.drawable.chienese_icon,
            R.drawable.dutch_icon, R.drawable.punjabi_icon, R.drawable.spanish_icon, R.drawable.portuguege_icon,
            R.drawable.french_icon, R.drawable.russian_icon, R.drawable.german_icon, R.drawable.indonesian_icon,
            R.drawable.thai_icon, R.drawable.turkish_icon, R.drawable.vietnamese_icon};
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Captured when JUnit creates the test instance, before the test body runs, so restoreLocale
     * can undo any Locale.setDefault made during the test.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    /** Opens the screen as the splash does and lets its list lay out and the click guard pass. */
    private LanguageScreenActivity open() {
        LanguageScreenActivity screen = Robolectric.buildActivity(LanguageScreenActivity.class,
                new Intent(app, LanguageScreenActivity.class).putExtra("from", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return screen;
    }

    private static View row(LanguageScreenActivity screen, int i) {
        // Looks the row up by adapter position. The result is null for a row that is not laid out,
        // so the test relies on all fourteen rows fitting on the h1000dp screen.
        return ((RecyclerView) screen.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(i).itemView;
    }

    private static int image(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private SharedPreferences booker() {
        // Reads the preference file directly, so the tests check the stored values themselves
        // rather than going through BOOKER_SpManager's getters.
        return app.getSharedPreferences("BOOKER_SpManager", Context.MODE_PRIVATE);
    }

    @Test
    public void firstRunDoneSavesTappedLanguageAndOpensGuideInIt() {
        LanguageScreenActivity screen = open();
        // On a first run, tapping row 5 and then Done must store position 5, the name "Spanish"
        // and the code "es", mark a language as selected, finish the screen and start
        // InfoActivity.
        row(screen, 5).performClick();
        screen.findViewById(R.id.doneLanguage).performClick();

        assertEquals(5, app.getSharedPreferences("Positon", Context.MODE_PRIVATE).getInt("pos", -1));
        assertEquals("Spanish", booker().getString("language_code", null));
        assertEquals("es", booker().getString("language_code_snip", null));
        assertTrue(booker().getBoolean("language_selected", false));
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
        // The guide built from that intent must already use the "es" locale, so the choice applies
        // to the very next screen.
        InfoActivity guide = Robolectric.buildActivity(InfoActivity.class, next).setup().get();
        assertEquals("es", guide.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void fourteenRowsWithFlagsAndATapMarksOnlyThatRow() {
        LanguageScreenActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals("English", ((TextView) row(screen, 0).findViewById(R.id.lan_txt)).getText().toString());
        assertEquals("Vietnamese", ((TextView) row(screen, 13).findViewById(R.id.lan_txt)).getText().toString());
        for (int i = 0; i < 14; i++) {
            assertEquals(FLAGS[i], image(row(screen, i), R.id.flag_img));
            // Before any tap only row 0 is marked, since no position has been saved in this test.
            assertEquals(i == 0 ? R.drawable.langselect : R.drawable.langunselect, image(row(screen, i), R.id.lan_select));
        }
        row(screen, 9).performClick();
        // Lets the adapter rebind after the tap, so each row is checked again with the single mark
        // now on row 9.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 14; i++) {
            assertEquals(i == 9 ? R.drawable.langselect : R.drawable.langunselect, image(row(screen, i), R.id.lan_select));
        }
    }

    @Test
    public void laterDoneWithoutTapTakesSavedRowAndOpensCategoriesInNewTask() {
        // Preferences are seeded as if by an earlier run: a language chosen, the guide completed
        // and row 9 saved. Done without a tap must then take row 9, store German and "de", and
        // apply "de" to this screen's resources.
        BOOKER_SpManager.initializingSharedPreference(app);
        BOOKER_SpManager.setLanguageSelected(true);
        BOOKER_SpManager.setGuideCompleted(true);
        app.getSharedPreferences("Positon", Context.MODE_PRIVATE).edit().putInt("pos", 9).commit();
        LanguageScreenActivity screen = open();
        assertEquals(R.drawable.langselect, image(row(screen, 9), R.id.lan_select));
        screen.findViewById(R.id.doneLanguage).performClick();

        assertEquals("German", booker().getString("language_code", null));
        assertEquals("de", booker().getString("language_code_snip", null));
        assertEquals("de", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // All three flags must be present. ANDing getFlags with their union drops any other bits,
        // so extra flags on the intent do not fail the check.
        assertEquals(newTask, next.getFlags() & newTask);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backBeforeAnyLanguageWasChosenClosesTheApp() {
        // With no language chosen yet, back finishes the screen, starts nothing and leaves
        // language_selected false.
        LanguageScreenActivity screen = open();
        screen.findViewById(R.id.back_btn_all).performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(booker().getBoolean("language_selected", false));
    }
}
