/*
 * Checks InfoActivity, the two-page guide, under Robolectric: the pager's pages, the swap between
 * Next and Done, the two dot images, and that Done records completion in BOOKER_SpManager and
 * moves on to CategoryActivity. Each test opens the guide through the same helper and advances the
 * main looper after each tap so delayed work can run.
 */
package com.torvetro.ufiregunsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torvetro.ufiregunsounds.Activity.CategoryActivity;
import com.torvetro.ufiregunsounds.AdsUtils.AdsVariable;
import com.torvetro.ufiregunsounds.Intro.InfoActivity;
import com.torvetro.ufiregunsounds.language.BOOKER_SpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 4: the two-page guide, InfoActivity. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    private static InfoActivity open() {
        // introFlag is static, so it is zeroed before each start to give every test the same
        // value, then one second of queued main-thread work runs after setup.
        AdsVariable.introFlag = 0;
        InfoActivity guide = Robolectric.setupActivity(InfoActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return guide;
    }

    private static int image(View parent, int id) {
        // Returns the resource id the view's drawable was created from, so images are compared by
        // id rather than by bitmap.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nextThenDoneCompletesGuideAndOpensCategories() {
        InfoActivity guide = open();
        guide.findViewById(R.id.nextbtn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        guide.findViewById(R.id.donebtn).performClick();
        // Runs two seconds of queued work so anything Done scheduled has finished before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Done must mark the guide completed, start CategoryActivity and finish the guide.
        assertTrue(BOOKER_SpManager.getGuideCompleted());
        assertEquals(CategoryActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void twoPagesWithTheirImageAndTextsAndNextSwapsButtonAndDots() {
        InfoActivity guide = open();
        ViewPager pager = guide.findViewById(R.id.vp_ia_info_images);
        assertEquals(2, pager.getAdapter().getCount());
        int[][] pages = {{R.drawable.info_logo_1, R.string.chooseyourweapon, R.string.info_txt},
                {R.drawable.info_2_logo, R.string.infotxt2_header, R.string.info_txt2}};
        // The pager may hold its pages in any child order, so each expected page is found by its
        // image id before its header and body texts are checked. A page whose image is missing
        // leaves shown null, and the text lookup then fails the test.
        for (int[] page : pages) {
            View shown = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (image(pager.getChildAt(i), R.id.imageViewmain) == page[0]) shown = pager.getChildAt(i);
            }
            assertEquals(guide.getString(page[1]), ((TextView) shown.findViewById(R.id.logotxt1)).getText().toString());
            assertEquals(guide.getString(page[2]), ((TextView) shown.findViewById(R.id.logotxt2)).getText().toString());
        }
        // On page one Next is visible, Done is invisible rather than gone, and the first dot uses
        // the pressed image.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.nextbtn).getVisibility());
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.donebtn).getVisibility());
        assertEquals(R.drawable.info_swipe_press, image(guide.getWindow().getDecorView(), R.id.info_swipe_1));

        guide.findViewById(R.id.nextbtn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll(); // the host draws no frames: run the pager's scroll step as a frame would
        // After the scroll step the pager is on page two: the buttons swap and the pressed dot
        // moves to the second one. Reaching the last page alone does not mark the guide completed.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.nextbtn).getVisibility());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.donebtn).getVisibility());
        assertEquals(R.drawable.info_swipe_unpress, image(guide.getWindow().getDecorView(), R.id.info_swipe_1));
        assertEquals(R.drawable.info_swipe_press, image(guide.getWindow().getDecorView(), R.id.info_swipe_2));
        assertFalse(BOOKER_SpManager.getGuideCompleted());
    }
}
