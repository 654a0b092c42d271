/*
 * Answers the splash's ad-id request from a MockWebServer on port 8089. It checks where
 * SplashActivity goes next, how the response body fills the static AdsVariable fields, and how
 * those fields are cached in the preference file named after the app. A refused connection, an
 * error status, declined consent or no network must each still lead on, using cached ids. setUp
 * puts the shared statics into a known state; tearDown stops the server and sets consentGiven back
 * to true, because these values outlive each test. launch() polls in real time because the
 * response arrives on OkHttp's thread and is then posted to the main looper.
 */
package com.torvetro.ufiregunsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.ump.UserMessagingPlatform;
import com.torvetro.ufiregunsounds.Activity.CategoryActivity;
import com.torvetro.ufiregunsounds.Activity.SplashActivity;
import com.torvetro.ufiregunsounds.AdsUtils.AdsVariable;
import com.torvetro.ufiregunsounds.Intro.InfoActivity;
import com.torvetro.ufiregunsounds.language.BOOKER_SpManager;
import com.torvetro.ufiregunsounds.language.LanguageScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Jobs 1 and 2: SplashActivity, AdsSplashUtils and the ad-id server at srv_link. */
@RunWith(RobolectricTestRunner.class)
public class SplashLaunchTest {
    /**
     * One server per test instance; it is started on 8089 by serve() or by the test itself, and
     * shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BOOKER_SpManager.initializingSharedPreference(app);
        // These statics carry over between tests, so the gaps are set to 60 and 2 and both preload
        // holders are cleared before each test.
        AdsVariable.oneMinAds_TimeGap = 60;
        AdsVariable.ads_CountGap = 2;
        AdsVariable.adsPreloadUtilsLanguage = AdsVariable.adsPreloadUtilsInfo = null;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        UserMessagingPlatform.consentGiven = true;
    }

    /** Starts the splash and runs the main looper (OkHttp answers on its own thread) until it finishes. */
    private SplashActivity launch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Loops until the splash finishes or ten real seconds pass, idling the main looper and
        // sleeping 50 ms between rounds so work posted from OkHttp's thread gets run. The assert
        // below fails if it never finished.
        for (long end = System.currentTimeMillis() + 10_000; !splash.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("splash finishes", splash.isFinishing());
        return splash;
    }

    private void serve(MockResponse response) throws Exception {
        // The response is queued before start, so the first request receives it.
        server.enqueue(response);
        server.start(8089);
    }

    /** Launches the app from its splash on first run and shows the language screen it reaches. */
    @Test
    public void firstRunReachesLanguageScreen() throws Exception {
        // The body is read from a stub file at a path relative to the working directory. The
        // request path must be the package name plus ".txt", and a first run goes to
        // LanguageScreenActivity with from = 1.
        serve(new MockResponse().setBody(new String(Files.readAllBytes(Paths.get("stubs/com.torvetro.ufiregunsounds.txt")))));
        Intent next = shadowOf(launch()).getNextStartedActivity();
        assertEquals("/com.torvetro.ufiregunsounds.txt", server.takeRequest().getPath());
        assertEquals(LanguageScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("from", -1));
        LanguageScreenActivity reached = Robolectric.buildActivity(LanguageScreenActivity.class, next).setup().get();
        assertFalse(reached.isFinishing());
        System.out.println("Reached: " + reached.getClass().getSimpleName());
    }

    @Test
    public void laterStartsOpenGuideThenCategories() throws Exception {
        // The server starts first and each launch gets its own queued body. With a language
        // selected the splash opens the guide; once the guide is also completed it opens the
        // categories.
        server.start(8089);
        server.enqueue(new MockResponse().setBody("ads_load$1"));
        BOOKER_SpManager.setLanguageSelected(true);
        assertEquals(InfoActivity.class.getName(), shadowOf(launch()).getNextStartedActivity().getComponent().getClassName());

        server.enqueue(new MockResponse().setBody("ads_load$1"));
        BOOKER_SpManager.setGuideCompleted(true);
        assertEquals(CategoryActivity.class.getName(), shadowOf(launch()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bodyFillsAndCachesIdsForAnOfflineStartAfterTwoAndAHalfSeconds() throws Exception {
        // The asserts below show how the body is read. Tagged values fill their fields, such as
        // native_language becoming "lang-id". pubid$ with nothing after it leaves "11", and the
        // unknown tag and the token with no $ change nothing. The "1.5" time gap and the empty
        // count gap leave the numbers set just below in place.
        serve(new MockResponse().setBody("ads_load$#pubid#native_language$lang-id#native_language_high$lang-high#banner_category$ban"
                + "#native_bg_color$000000#no_such_tag$x#junk#oneMinAds_TimeGap$1.5#ads_CountGap$\n"));
        // Set after serve but before launch, so the checks show that the numbers in the body did
        // not replace them.
        AdsVariable.oneMinAds_TimeGap = 45;
        AdsVariable.ads_CountGap = 3;
        assertNotNull(shadowOf(launch()).getNextStartedActivity());
        assertEquals("lang-id", AdsVariable.native_language);
        assertEquals("lang-high", AdsVariable.native_language_high);
        assertEquals("ban", AdsVariable.banner_category);
        assertEquals("000000", AdsVariable.native_bg_color);
        assertEquals("11", AdsVariable.native_main);
        assertEquals("1", AdsVariable.ads_load);
        assertEquals("11", AdsVariable.pubid);
        assertEquals(45, AdsVariable.oneMinAds_TimeGap);
        assertEquals(3, AdsVariable.ads_CountGap);
        SharedPreferences cache = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
        // Every public String field of AdsVariable must be cached under its own name with its
        // current value; the total of 32 cached entries is also pinned.
        for (Field f : AdsVariable.class.getFields()) {
            if (f.getType() == String.class) assertEquals(f.getName(), f.get(null), cache.getString(f.getName(), null));
        }
        assertEquals(32, cache.getAll().size());

        // Three fields are overwritten and the network removed, so the offline splash can only get
        // the earlier values back from the cache, which it does during setup. It then waits:
        // nothing has started at 2400 ms, it is finished with a next screen at 2500 ms, and the
        // server never sees a second request.
        AdsVariable.native_language = AdsVariable.native_language_high = AdsVariable.banner_category = "11";
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity offline = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("lang-id", AdsVariable.native_language);
        assertEquals("lang-high", AdsVariable.native_language_high);
        assertEquals("ban", AdsVariable.banner_category);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(shadowOf(offline).getNextStartedActivity());
        assertFalse(offline.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(offline.isFinishing());
        assertNotNull(shadowOf(offline).getNextStartedActivity());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void failedRequestErrorAnswerAndDeclinedConsentMoveOnOnceWithCache() throws Exception {
        // Seeds the cache with two ids that each failure case must load back.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putString("native_language", "cached-lang").putString("fullscreen_main", "cached-main").commit();
        // nothing listens on srv_link: connection refused
        assertMovesOnOnceWithCache(launch());

        serve(new MockResponse().setResponseCode(404));
        // create() runs no queued task, so an answer posted to the main thread stays queued
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // After the request is served and a real second passes, the splash must still be running,
        // which shows it moves on only through the main looper.
        server.takeRequest();
        Thread.sleep(1000);
        assertFalse("moves on from the main thread only", splash.isFinishing());
        assertMovesOnOnceWithCache(splash);

        // The third case gets a valid body but declined consent and must still move on with cached
        // ids. Only two requests reach the server, because the first case never connected.
        server.enqueue(new MockResponse().setBody("ads_load$1"));
        UserMessagingPlatform.consentGiven = false;
        assertMovesOnOnceWithCache(launch());
        assertEquals(2, server.getRequestCount());
    }

    private void assertMovesOnOnceWithCache(SplashActivity splash) throws Exception {
        // Runs ten seconds of main-looper time with short real sleeps between, then requires
        // exactly one started activity, the language screen, with the cached ids in place.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        assertEquals(LanguageScreenActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("cached-lang", AdsVariable.native_language);
        assertEquals("cached-main", AdsVariable.fullscreen_main);
    }
}
