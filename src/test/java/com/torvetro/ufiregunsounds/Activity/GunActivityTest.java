/*
 * Drives the gun screen under Robolectric with fake camera, vibrator and accelerometer services.
 * It checks firing modes, the bullet count, toggles saved to the "preference" SharedPreferences
 * file, zoom and sliders, orientation and sound release. Each test opens the screen through
 * open(), acts through the binding fields and advances the main looper with idle(), whose
 * millisecond steps make timed work, such as the 200 ms shot, land at exact times. Helpers read
 * results back from shadows: SoundPool playbacks, the adapter item count, the torch state, the
 * vibrator and drawable resource ids.
 */
package com.torvetro.ufiregunsounds.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.torvetro.ufiregunsounds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Job 7: the gun screen, opened as GunAdapter opens it. */
@RunWith(RobolectricTestRunner.class)
public class GunActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private ActivityController<GunActivity> controller;

    @Before
    public void giveTheHostACameraAndVibrator() throws Exception {
        // A paused choreographer runs frame callbacks only as the looper clock moves, so
        // animations and posted work advance only through idle().
        ShadowChoreographer.setPaused(true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Registers camera 0 and starts its torch off, so torch() has a state to read before any
        // shot turns it on.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        cameras.setTorchMode("0", false);
        // Reports a vibrator as present, so the screen's vibration can be seen through
        // isVibrating.
        shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).setHasVibrator(true);
        // The accelerometer must exist before the screen registers its listener, or shake() has no
        // listener to deliver to.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
        // This is the file the screen reads its settings from, so tests can flip speed or magazine
        // between shots.
        prefs = app.getSharedPreferences("preference", Context.MODE_PRIVATE);
    }

    private GunActivity open() {
        Intent intent = new Intent(app, GunActivity.class)
                .putExtra("gunName", "AK47")
                .putExtra("gunImage", R.drawable.ak47)
                .putExtra("gunFireImage", R.drawable.muzzle_flash_assault_rifle)
                .putExtra("gunAudio", R.raw.ak47_fire);
        // setup() carries the screen through create, start, resume and visible; idle(50) then lets
        // posted layout and loading work run before the test acts.
        controller = Robolectric.buildActivity(GunActivity.class, intent).setup();
        idle(50);
        return controller.get();
    }

    /** With the choreographer paused, the clock moves 1 ms at a time so every task runs on time. */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idle();
        for (long i = 0; i < ms; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
    }

    private static int shots(GunActivity a) {
        // Each shot plays the gun sound once, so the count of recorded playbacks is the shot
        // count.
        return shadowOf(a.soundPool).getResourcePlaybacks(R.raw.ak47_fire).size();
    }

    private static int bullets(GunActivity a) {
        // The bullet row's adapter holds one item per remaining bullet: 20 when the magazine is
        // full.
        return a.binding.bulletView.getAdapter().getItemCount();
    }

    private static boolean torch() {
        return shadowOf((CameraManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CAMERA_SERVICE)).getTorchMode("0");
    }

    private static ShadowVibrator vibrator(GunActivity a) {
        return shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE));
    }

    private static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static void touch(View v, int action) {
        // Down and up share one time and the point (10, 10), and go straight to the view rather
        // than through the window.
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0));
    }

    /** The screen times readings by the wall clock, so they come at least 150 ms apart. */
    private void shake(GunActivity a, float x) throws InterruptedException {
        Thread.sleep(150);
        shadowOf((SensorManager) a.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {x, 0f, 9.8f}).build());
    }

    @Test
    public void aTapFiresOneShot() {
        GunActivity a = open();
        assertEquals(20, bullets(a));
        touch(a.binding.gunFullImage, MotionEvent.ACTION_DOWN);
        touch(a.binding.gunFullImage, MotionEvent.ACTION_UP);
        // idle(0) runs only what is due now, so the checks below see the shot as it starts.
        idle(0);

        assertTrue(shadowOf(a.soundPool).wasResourcePlayed(R.raw.ak47_fire));
        assertEquals(View.VISIBLE, a.binding.fireImage.getVisibility());
        assertTrue(vibrator(a).isVibrating());
        assertTrue(torch());
        assertNotNull(a.binding.gunFullImage.getAnimation());
        // 200 ms is the normal shot length: after it the torch and flash are off and one bullet is
        // spent, 20 to 19.
        idle(200);
        assertFalse(torch());
        assertEquals(View.INVISIBLE, a.binding.fireImage.getVisibility());
        assertEquals(19, bullets(a));
    }

    @Test
    public void tapsDuringAShotAreDroppedAndSpeedShortensIt() {
        GunActivity a = open();
        a.binding.gunFullImage.performClick();
        idle(199);
        // A tap 199 ms into the shot is dropped, leaving one playback.
        a.binding.gunFullImage.performClick();
        assertEquals(1, shots(a));
        // At 200 ms the shot ends and takes its bullet: 19.
        idle(1);
        assertEquals(19, bullets(a));

        // speed is read at each shot, since it is set after opening; with it the torch goes off at
        // 150 ms instead of 200.
        prefs.edit().putBoolean("speed", true).apply();
        a.binding.gunFullImage.performClick();
        idle(149);
        assertTrue(torch());
        idle(1);
        assertFalse(torch());
        assertEquals(2, shots(a));
        assertEquals(18, bullets(a));
    }

    @Test
    public void burstFiresFiveShotsThenStops() {
        GunActivity a = open();
        // In burst mode one tap fires five shots; 3000 ms leaves room for all of them, leaving 20
        // - 5 = 15 bullets and the gun image enabled again.
        a.binding.burstModeBox.performClick();
        a.binding.gunFullImage.performClick();
        idle(3000);
        assertEquals(5, shots(a));
        assertEquals(15, bullets(a));
        assertTrue(a.binding.gunFullImage.isEnabled());
    }

    @Test
    public void holdingFiresUntilLiftedAndModeBoxesStayExclusive() {
        GunActivity a = open();
        // In auto mode a 1000 ms hold gives four shots and lifting stops the fire, so the next
        // 1000 ms adds none: 20 - 4 = 16 bullets.
        a.binding.autoHoldBox.performClick();
        touch(a.binding.gunFullImage, MotionEvent.ACTION_DOWN);
        idle(1000);
        assertEquals(4, shots(a));
        touch(a.binding.gunFullImage, MotionEvent.ACTION_UP);
        idle(1000);
        assertEquals(4, shots(a));
        assertEquals(16, bullets(a));

        // A new press fires the fifth shot at once; switching to shake mode during the hold must
        // stop the auto fire, so 1000 ms later the count is still 5.
        touch(a.binding.gunFullImage, MotionEvent.ACTION_DOWN);
        idle(0);
        a.binding.shakebox.performClick();
        idle(1000);
        assertEquals(5, shots(a));
        assertTrue(a.binding.shakebox.isChecked());
        // The four mode boxes act as one choice: checking one unchecks the others.
        assertFalse(a.binding.autoHoldBox.isChecked() || a.binding.singleShotBox.isChecked()
                || a.binding.burstModeBox.isChecked());
        a.binding.singleShotBox.performClick();
        assertTrue(a.binding.singleShotBox.isChecked());
        assertFalse(a.binding.shakebox.isChecked());
    }

    @Test
    public void aShakeOverTheThresholdFiresOneShotOnlyInShakeMode() throws Exception {
        GunActivity a = open();
        // Outside shake mode even a jump of 200 fires nothing.
        shake(a, 0f);
        shake(a, 200f);
        idle(300);
        assertEquals(0, shots(a));

        a.binding.shakebox.performClick();
        controller.pause().resume(); // the listener released on pause is registered again
        // Speed is the change of x+y+z per ms times 10000, over 1000 to fire: a change of 1 in
        // 150 ms or more stays under 67, a change of 200 passes unless the readings are 2 s apart.
        shake(a, 0f);
        // The first reading after resume is the base, and 0 to 1 stays under the threshold.
        shake(a, 1f);
        assertEquals(0, shots(a));
        // 1 to 201 is a change of 200 in about 150 ms, roughly 200 / 150 * 10000 ≈ 13333, well
        // over 1000; the shot starts inside the sensor callback, before any idle.
        shake(a, 201f);
        assertEquals(1, shots(a));
        idle(200);
        // Once the 200 ms shot ends its bullet is spent.
        assertEquals(19, bullets(a));
    }

    @Test
    public void anEmptyMagazineShowsReloadOrRefillsWithThePreference() {
        GunActivity a = open();
        // Twenty taps 200 ms apart, each after the previous shot ends, empty the magazine.
        for (int i = 0; i < 20; i++) {
            a.binding.gunFullImage.performClick();
            idle(200);
        }
        assertEquals(0, bullets(a));
        assertEquals(View.VISIBLE, a.binding.reloadBtn.getVisibility());
        // With no bullets a tap fires nothing, so the count stays at 20.
        a.binding.gunFullImage.performClick();
        assertEquals(20, shots(a));
        a.binding.reloadBtn.performClick();
        assertEquals(20, bullets(a));
        assertEquals(View.GONE, a.binding.reloadBtn.getVisibility());

        // With the magazine preference on, 20 more shots leave the magazine full and the reload
        // button hidden.
        prefs.edit().putBoolean("magazine", true).apply();
        for (int i = 0; i < 20; i++) {
            a.binding.gunFullImage.performClick();
            idle(200);
        }
        assertEquals(20, bullets(a));
        assertEquals(View.GONE, a.binding.reloadBtn.getVisibility());
    }

    @Test
    public void togglesChangeTheirIconPersistAndSilenceTheShot() {
        GunActivity a = open();
        // Each toggle turns its feature off; closing and reopening shows that the off state was
        // saved.
        a.binding.torchBtn.performClick();
        a.binding.vibrateBtn.performClick();
        a.binding.gunFire.performClick();
        controller.pause().stop().destroy();

        a = open();
        assertEquals(R.drawable.flash_off, icon(a.binding.torchBtn));
        assertEquals(R.drawable.vibration_off, icon(a.binding.vibrateBtn));
        assertEquals(R.drawable.gun_fire_off, icon(a.binding.gunFire));
        // With all three off, a shot still plays the sound but shows no flash, no vibration and no
        // torch.
        a.binding.gunFullImage.performClick();
        assertEquals(1, shots(a));
        assertEquals(View.INVISIBLE, a.binding.fireImage.getVisibility());
        assertFalse(vibrator(a).isVibrating());
        assertFalse(torch());

        a.binding.torchBtn.performClick();
        a.binding.vibrateBtn.performClick();
        a.binding.gunFire.performClick();
        assertEquals(R.drawable.flash_on, icon(a.binding.torchBtn));
        assertEquals(R.drawable.vibration_on, icon(a.binding.vibrateBtn));
        assertEquals(R.drawable.gun_fire_on, icon(a.binding.gunFire));
        // Turning them back on writes true for each key.
        assertTrue(prefs.getBoolean("torch", false) && prefs.getBoolean("vibrate", false)
                && prefs.getBoolean("gunFire", false));
    }

    @Test
    public void zoomEnlargesTheGunAndHidesTheControlsAndThePortraitSliderResizesIt() {
        GunActivity a = open();
        // The portrait layout has no horizontal slider, so its seekBar field is null.
        assertNull(a.binding.seekBar);
        int w = a.binding.gunFullImage.getWidth();
        int h = a.binding.gunFullImage.getHeight();
        assertTrue(w > 0 && h > 0);
        // The vertical slider starts at 100, and each step away from it changes both sides by one
        // pixel: 40 gives w - 60 and h - 60.
        assertEquals(100, a.binding.verticalSeekBar.getProgress());
        a.binding.verticalSeekBar.setProgress(40);
        assertEquals(w - 60, a.binding.gunFullImage.getLayoutParams().width);
        assertEquals(h - 60, a.binding.gunFullImage.getLayoutParams().height);

        // Zoom adds 100 to the current size: at progress 40 the width goes from w - 60 to w + 40,
        // and the listed controls are hidden.
        a.binding.zoomOutBtn.performClick();
        assertEquals(w + 40, a.binding.gunFullImage.getLayoutParams().width);
        assertEquals(R.drawable.half_screen_button, icon(a.binding.zoomOutBtn));
        for (View v : new View[] {a.binding.landscapeBtn, a.binding.gunFullName, a.binding.torchBtn,
                a.binding.vibrateBtn, a.binding.gunFire, a.binding.checkBoxLayout,
                a.binding.bulletView, a.binding.favBtn}) {
            assertEquals(View.GONE, v.getVisibility());
        }
        // While zoomed the size is the base plus the progress: 90 gives h + 90.
        a.binding.verticalSeekBar.setProgress(90);
        assertEquals(h + 90, a.binding.gunFullImage.getLayoutParams().height);

        // Leaving zoom restores the base size w by h, whatever the slider shows, and shows the
        // controls again.
        a.binding.zoomOutBtn.performClick();
        assertEquals(w, a.binding.gunFullImage.getLayoutParams().width);
        assertEquals(h, a.binding.gunFullImage.getLayoutParams().height);
        assertEquals(R.drawable.full_screen_button, icon(a.binding.zoomOutBtn));
        assertEquals(View.VISIBLE, a.binding.checkBoxLayout.getVisibility());
        assertEquals(View.VISIBLE, a.binding.favBtn.getVisibility());
    }

    @Test
    public void landscapeButtonPersistsTheChoiceAndTheTurnedScreenUsesTheHorizontalSlider() {
        GunActivity a = open();
        // The button saves the landscape choice and requests landscape.
        a.binding.landscapeBtn.performClick();
        assertTrue(prefs.getBoolean("orientation", false));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        assertEquals(R.drawable.potrait_button, icon(a.binding.landscapeBtn));
        // While the screen is not created again, the button still toggles both ways.
        a.binding.landscapeBtn.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, a.getRequestedOrientation());
        a.binding.landscapeBtn.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());

        // The device turns the screen and creates it again.
        controller.pause().stop().destroy();
        // +land stays for the rest of this test, so every later open() uses the landscape
        // resources.
        RuntimeEnvironment.setQualifiers("+land");
        a = open();
        // In landscape the vertical slider is absent and the horizontal one works the same way: 70
        // gives w - 30.
        assertNull(a.binding.verticalSeekBar);
        assertEquals(R.drawable.potrait_button, icon(a.binding.landscapeBtn));
        int w = a.binding.gunFullImage.getWidth();
        assertEquals(100, a.binding.seekBar.getProgress());
        a.binding.seekBar.setProgress(70);
        assertEquals(w - 30, a.binding.gunFullImage.getLayoutParams().width);

        // Choosing portrait saves false and releases the orientation request.
        a.binding.landscapeBtn.performClick();
        assertFalse(prefs.getBoolean("orientation", true));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, a.getRequestedOrientation());
        assertEquals(R.drawable.landscape_button, icon(a.binding.landscapeBtn));

        // Held sideways with the portrait choice, the next gun still opens on its horizontal slider.
        controller.pause().stop().destroy();
        a = open();
        a.binding.seekBar.setProgress(70);
        assertEquals(a.binding.gunFullImage.getWidth() - 30, a.binding.gunFullImage.getLayoutParams().width);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void atPhoneSizeTheGunAndTheModeBoxesLieWithinTheWindow() throws Exception {
        GunActivity a = open();
        // Glide decodes the bullets on its own threads and answers on the main looper.
        View bullet = a.binding.bulletView.getChildAt(0).findViewById(R.id.bulletImage);
        // Waits up to 200 rounds of 10 ms, about 2 s, for the first bullet's drawable: it sleeps
        // real time for Glide's threads and idles 1 ms to deliver the result.
        for (int t = 0; t < 200 && ((ImageView) bullet).getDrawable() == null; t++) {
            Thread.sleep(10);
            idle(1);
        }
        idle(50);
        // Each view must have a size and lie fully inside the decor view on this 411 by 891 dp
        // screen.
        View window = a.getWindow().getDecorView();
        for (View v : new View[] {a.binding.gunFullImage, a.binding.singleShotBox, a.binding.burstModeBox,
                a.binding.autoHoldBox, a.binding.shakebox}) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                    && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
        }
    }

    @Test
    public void closingTheScreenReleasesTheSound() {
        GunActivity a = open();
        // PlayerBase.mState: 0 is PLAYER_STATE_RELEASED.
        assertNotEquals(0, (int) ReflectionHelpers.getField(a.soundPool, "mState"));
        controller.pause().stop().destroy();
        // Destroying the screen must release its SoundPool.
        assertEquals(0, (int) ReflectionHelpers.getField(a.soundPool, "mState"));
    }
}
