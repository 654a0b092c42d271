/*
 * Shows one gun taken from the launching intent and simulates firing it. Each shot plays the
 * loaded sound, shakes the gun image, fades the parent view, may show the muzzle image, vibrate
 * and pulse the camera torch, and then removes one bullet from a 20-entry list shown in a
 * horizontal RecyclerView. Four check boxes that exclude each other pick the trigger: a click for
 * single shot or burst, press-and-hold through the touch listener, or accelerometer shakes
 * delivered to onSensorChanged. All firing paths share the isGunFiring gate, which a delayed
 * callback clears when the shot ends. The repeating modes share the runnable field, which mode
 * changes, finger release and onPause cancel on the one handler. Torch, vibration, muzzle image,
 * faster timing, automatic refill and orientation are boolean preferences read at each use.
 */
package com.torvetro.ufiregunsounds.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvetro.ufiregunsounds.Adapter.BulletAdapter;
import com.torvetro.ufiregunsounds.DBHelper.DBHelper;
import com.torvetro.ufiregunsounds.Model.BulletModel;
import com.torvetro.ufiregunsounds.Model.GunModel;
import com.torvetro.ufiregunsounds.R;
import com.torvetro.ufiregunsounds.databinding.ActivityGunBinding;
import com.torvetro.ufiregunsounds.language.BaseActivity;
import com.torvetro.ufiregunsounds.utils.HelperResizer;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class GunActivity extends BaseActivity implements SensorListener {

    ActivityGunBinding binding;
    Handler handler;
    int height, width;
    SoundPool soundPool;
    /**
     * Sample id from the latest SoundPool.load; onResume reassigns it after onPause has unloaded
     * the previous one.
     */
    int soundId;
    /**
     * Raw resource id of the gun sound from the intent, kept so onResume can load it again.
     */
    int audio;
    /**
     * Set when a shot starts and cleared by that shot's delayed callback; every firing path skips
     * a new shot while it is true, so shots never overlap.
     */
    boolean isGunFiring;
    Animation myAnimation;
    /**
     * One entry per round left; gunBullet removes entries from the front, and every empty check in
     * this class tests this list.
     */
    ArrayList<BulletModel> bulletArrayList;
    BulletAdapter bulletAdapter;
    CameraManager cameraManager;
    SensorManager sensorManager;
    Vibrator vibrator;
    SharedPreferences preferences;
    /**
     * Scratch value that the handlers reuse to hold whichever preference was just read; it carries
     * no meaning from one call to the next.
     */
    boolean flag;
    /**
     * The repeating burst or auto-hold task currently scheduled on handler; each new burst or hold
     * replaces it, and mode changes, finger release and onPause cancel it.
     */
    Runnable runnable;

    /**
     * Latest and previous accelerometer readings; onSensorChanged compares them to measure change
     * between samples.
     */
    float x, y, z, last_x, last_y, last_z;
    /**
     * -1 lets the first sample pass the 100 ms gate; its diffTime then spans the whole clock
     * value, so the computed speed is tiny and that sample never fires.
     */
    long lastUpdate = -1;

    /**
     * Compared against the scaled speed in onSensorChanged; see the worked example there.
     */
    static final int SHAKE_THRESHOLD = 1000;
    boolean favFlag;

    /**
     * Mirror of the orientation preference; reSize and the landscape button both read it.
     */
    boolean orientationFlag;
    /**
     * True while the zoom button has enlarged the gun image; it selects which size formula the
     * seek bar applies.
     */
    boolean zoomOutFlag;
    int fireHeight, fireWidth;
    /**
     * Last seek bar position, from 0 to 100; it starts at 100 to match the bar's initial progress,
     * and zooming in adds it to the measured size.
     */
    int seekBarProgress = 100;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperResizer.FS(this);
        binding = ActivityGunBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        handler = new Handler();
        bulletArrayList = new ArrayList<>();
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        preferences = getSharedPreferences("preference", Context.MODE_PRIVATE);

        ViewTreeObserver vto = binding.gunFullImage.getViewTreeObserver();

        DBHelper dbHelper = new DBHelper(this);

        Intent intent = getIntent();
        int gunImage = intent.getIntExtra("gunImage", 0);
        String gunName = intent.getStringExtra("gunName");
        int gunFireImage = intent.getIntExtra("gunFireImage", 0);
        audio = intent.getIntExtra("gunAudio", 0);

        Glide.with(this).load(gunImage).into(binding.gunFullImage);
        Glide.with(this).load(gunFireImage).into(binding.fireImage);
        binding.gunFullName.setText(gunName);

        // At most one sound stream plays at once from this pool.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                .build();
        soundId = soundPool.load(this, audio, 1);

        binding.backButton.setOnClickListener(view -> onBackPressed());

        GunModel gunModel = new GunModel(gunName, gunImage, gunFireImage, audio);
        // compareData reports whether this gun is already stored as a favorite; the result sets
        // the favorite icon and the toggle's starting state.
        favFlag = dbHelper.compareData(gunModel);
        if (favFlag) {
            binding.favBtn.setImageResource(R.drawable.fav_press);
        } else {
            binding.favBtn.setImageResource(R.drawable.fav_unpress);
        }

        // Each toggle builds a fresh GunModel from the same four values for addData or deleteData,
        // then flips favFlag to match.
        binding.favBtn.setOnClickListener(view -> {
            if (favFlag) {
                binding.favBtn.setImageResource(R.drawable.fav_unpress);
                dbHelper.deleteData(new GunModel(gunName, gunImage, gunFireImage, audio));
                favFlag = false;
            } else {
                binding.favBtn.setImageResource(R.drawable.fav_press);
                dbHelper.addData(new GunModel(gunName, gunImage, gunFireImage, audio));
                favFlag = true;
            }
        });

        // The three indicator icons reflect the stored preferences, and each defaults to on when
        // it was never saved.
        flag = preferences.getBoolean("torch", true);
        if (flag) {
            binding.torchBtn.setImageResource(R.drawable.flash_on);
        } else {
            binding.torchBtn.setImageResource(R.drawable.flash_off);
        }

        flag = preferences.getBoolean("vibrate", true);
        if (flag) {
            binding.vibrateBtn.setImageResource(R.drawable.vibration_on);
        } else {
            binding.vibrateBtn.setImageResource(R.drawable.vibration_off);
        }

        flag = preferences.getBoolean("gunFire", true);
        if (flag) {
            binding.gunFire.setImageResource(R.drawable.gun_fire_on);
        } else {
            binding.gunFire.setImageResource(R.drawable.gun_fire_off);
        }

        // Single shot is the default on every creation; the chosen mode is not stored.
        binding.singleShotBox.setChecked(true);

        // The four mode boxes act as one radio group: each click checks only itself and cancels
        // any pending burst or auto-hold task, so switching modes stops repeated fire.
        binding.singleShotBox.setOnClickListener(view -> {
            binding.singleShotBox.setChecked(true);
            binding.burstModeBox.setChecked(false);
            binding.autoHoldBox.setChecked(false);
            binding.shakebox.setChecked(false);
            handler.removeCallbacks(runnable);
        });

        binding.burstModeBox.setOnClickListener(view -> {
            binding.singleShotBox.setChecked(false);
            binding.burstModeBox.setChecked(true);
            binding.autoHoldBox.setChecked(false);
            binding.shakebox.setChecked(false);
            handler.removeCallbacks(runnable);
        });

        binding.autoHoldBox.setOnClickListener(view -> {
            binding.singleShotBox.setChecked(false);
            binding.burstModeBox.setChecked(false);
            binding.autoHoldBox.setChecked(true);
            binding.shakebox.setChecked(false);
            handler.removeCallbacks(runnable);
        });

        binding.shakebox.setOnClickListener(view -> {
            binding.singleShotBox.setChecked(false);
            binding.burstModeBox.setChecked(false);
            binding.autoHoldBox.setChecked(false);
            binding.shakebox.setChecked(true);
            handler.removeCallbacks(runnable);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.bulletView.setLayoutManager(linearLayoutManager);
        // The magazine holds 20 rounds, each shown as one bullet icon in the row.
        int magCapacity = 20;
        for (int i = 0; i < magCapacity; i++) {
            bulletArrayList.add(new BulletModel(R.drawable.bullet_icon));
        }
        bulletAdapter = new BulletAdapter(this, bulletArrayList);
        binding.bulletView.setAdapter(bulletAdapter);

        // The click fires only in single-shot or burst mode, and the speed preference picks
        // shorter timings: a single shot lasts 150 ms with speed on and 200 ms otherwise.
        binding.gunFullImage.setOnClickListener(view -> {
            flag = preferences.getBoolean("speed", false);
            if (bulletArrayList.isEmpty()) {
                return;
            }
            if (binding.singleShotBox.isChecked()) {
                if (flag) {
                    singleShotMethod(150);
                } else {
                    singleShotMethod(200);
                }
            } else if (binding.burstModeBox.isChecked()) {
                if (flag) {
                    burstModeMethod(130, 150);
                } else {
                    burstModeMethod(200, 300);
                }
            }
        });

        // Returning false leaves the event unconsumed, so the click listener above still sees the
        // gesture; that listener does nothing in auto-hold because neither of its boxes is
        // checked.
        binding.gunFullImage.setOnTouchListener((view, motionEvent) -> {
            if (binding.autoHoldBox.isChecked()) {
                flag = preferences.getBoolean("speed", false);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (flag) {
                            // With speed on, each shot lasts 100 ms and a new one is attempted
                            // every 120 ms; otherwise 200 ms and 300 ms.
                            autoHoldMethod(100, 120);
                        } else {
                            autoHoldMethod(200, 300);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger cancels the pending repeat; a shot already in
                        // progress still completes through its own delayed callback.
                        handler.removeCallbacks(runnable);
                        break;
                }
            }
            return false;
        });

        // Adds a full 20 rounds; gunBullet only shows this button once the list is empty, so the
        // result is a full magazine.
        binding.reloadBtn.setOnClickListener(view -> {
            for (int i = 0; i < magCapacity; i++) {
                bulletArrayList.add(new BulletModel(R.drawable.bullet_icon));
            }
            bulletAdapter.notifyDataSetChanged();
            binding.reloadBtn.setVisibility(View.GONE);
        });

        // Each of these toggles reads the stored value, writes its opposite with apply and swaps
        // the icon; the firing helpers read the same keys at every shot, so a change takes effect
        // on the next shot.
        binding.torchBtn.setOnClickListener(view -> {
            flag = preferences.getBoolean("torch", true);
            if (flag) {
                preferences.edit().putBoolean("torch", false).apply();
                binding.torchBtn.setImageResource(R.drawable.flash_off);
            } else {
                preferences.edit().putBoolean("torch", true).apply();
                binding.torchBtn.setImageResource(R.drawable.flash_on);
            }
        });
        binding.vibrateBtn.setOnClickListener(view -> {
            flag = preferences.getBoolean("vibrate", true);
            if (flag) {
                preferences.edit().putBoolean("vibrate", false).apply();
                binding.vibrateBtn.setImageResource(R.drawable.vibration_off);
            } else {
                preferences.edit().putBoolean("vibrate", true).apply();
                binding.vibrateBtn.setImageResource(R.drawable.vibration_on);
            }
        });
        binding.gunFire.setOnClickListener(view -> {
            flag = preferences.getBoolean("gunFire", true);
            if (flag) {
                preferences.edit().putBoolean("gunFire", false).apply();
                binding.gunFire.setImageResource(R.drawable.gun_fire_off);
            } else {
                preferences.edit().putBoolean("gunFire", true).apply();
                binding.gunFire.setImageResource(R.drawable.gun_fire_on);
            }
        });
        orientationFlag = preferences.getBoolean("orientation", false);
        // The preference is saved and the requested orientation changes immediately. The stored
        // value also drives the sizes used at the next creation.
        binding.landscapeBtn.setOnClickListener(view -> {
            if (!orientationFlag) {
                orientationFlag = true;
                preferences.edit().putBoolean("orientation", true).apply();
                binding.landscapeBtn.setImageResource(R.drawable.potrait_button);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                orientationFlag = false;
                preferences.edit().putBoolean("orientation", false).apply();
                binding.landscapeBtn.setImageResource(R.drawable.landscape_button);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        });

        // Records the image sizes once, at the first pre-draw after layout, which includes the
        // reSize calls below; width and height become the baseline for the seek bar and zoom
        // formulas. Removing the listener first keeps later redraws from overwriting them.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.gunFullImage.getViewTreeObserver().removeOnPreDrawListener(this);
                width = binding.gunFullImage.getMeasuredWidth();
                height = binding.gunFullImage.getMeasuredHeight();
                fireWidth = binding.fireImage.getMeasuredWidth();
                fireHeight = binding.fireImage.getMeasuredHeight();
                return true;
            }
        });

        // Zooming in swaps to match-parent params with 40sdp margins and then overrides the size
        // with baseline plus the current seek bar value; for example, a 560 px wide image at
        // progress 100 becomes 660 px. The other controls are hidden while zoomed.
        binding.zoomOutBtn.setOnClickListener(view -> {
            if (!zoomOutFlag) {
                ConstraintLayout.LayoutParams myParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                myParams.setMargins(getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._40sdp), getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._40sdp), getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._40sdp), getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._40sdp));

                myParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                myParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                myParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                myParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;

                binding.gunFullImage.setLayoutParams(myParams);

                binding.gunFullImage.getLayoutParams().width = width + seekBarProgress;
                binding.gunFullImage.getLayoutParams().height = height + seekBarProgress;

                binding.gunFullImage.requestLayout();
                zoomOutFlag = true;
                binding.zoomOutBtn.setImageResource(R.drawable.half_screen_button);
                binding.landscapeBtn.setVisibility(View.GONE);
                binding.gunFullName.setVisibility(View.GONE);
                binding.torchBtn.setVisibility(View.GONE);
                binding.vibrateBtn.setVisibility(View.GONE);
                binding.gunFire.setVisibility(View.GONE);
                binding.checkBoxLayout.setVisibility(View.GONE);
                binding.bulletView.setVisibility(View.GONE);
                binding.favBtn.setVisibility(View.GONE);
            } else {
                // Zooming back restores wrap-content width, a 100sdp height and a 10sdp top
                // margin, then sets the plain baseline size, so the slider offset is dropped until
                // the bar moves again.
                ConstraintLayout.LayoutParams myParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp));

                myParams.setMargins(myParams.leftMargin, getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp), myParams.rightMargin, myParams.bottomMargin);

                myParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                myParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                myParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                myParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;

                binding.gunFullImage.setLayoutParams(myParams);

                binding.gunFullImage.getLayoutParams().width = width;
                binding.gunFullImage.getLayoutParams().height = height;

                binding.gunFullImage.requestLayout();
                zoomOutFlag = false;
                binding.zoomOutBtn.setImageResource(R.drawable.full_screen_button);
                binding.landscapeBtn.setVisibility(View.VISIBLE);
                binding.gunFullName.setVisibility(View.VISIBLE);
                binding.torchBtn.setVisibility(View.VISIBLE);
                binding.vibrateBtn.setVisibility(View.VISIBLE);
                binding.gunFire.setVisibility(View.VISIBLE);
                binding.checkBoxLayout.setVisibility(View.VISIBLE);
                binding.bulletView.setVisibility(View.VISIBLE);
                binding.favBtn.setVisibility(View.VISIBLE);
            }
        });
        // The inflated layout holds one seek bar: seekBar in landscape, verticalSeekBar in portrait.
        if (binding.seekBar != null) {
            // reSize runs before the listener is attached, so its sizes are in place for the
            // pre-draw measurement.
            reSize();
            binding.seekBar.setMax(100);
            // Setting progress 100 here is the neutral point of the normal-size formula, so the
            // image starts at its measured size.
            binding.seekBar.setProgress(100);
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // At normal size the image is baseline plus progress minus 100, so it can only
                    // shrink: progress 30 on a 560 px baseline gives 490 px. Zoomed, it is
                    // baseline plus progress, so 30 gives 590 px.
                    if (!zoomOutFlag) {
                        seekBarProgress = progress;
                        binding.gunFullImage.getLayoutParams().width = width + progress - 100;
                        binding.gunFullImage.getLayoutParams().height = height + progress - 100;
                        binding.gunFullImage.requestLayout();

                    } else {
                        seekBarProgress = progress;
                        binding.gunFullImage.getLayoutParams().width = width + progress;
                        binding.gunFullImage.getLayoutParams().height = height + progress;
                        binding.gunFullImage.requestLayout();

                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } else {
            reSize();
            // Same setup and size formulas as the horizontal bar above, applied to the vertical
            // bar.
            binding.verticalSeekBar.setMax(100);
            binding.verticalSeekBar.setProgress(100);
            binding.verticalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (!zoomOutFlag) {
                        seekBarProgress = progress;
                        binding.gunFullImage.getLayoutParams().width = width + progress - 100;
                        binding.gunFullImage.getLayoutParams().height = height + progress - 100;
                        binding.gunFullImage.requestLayout();

                    } else {
                        seekBarProgress = progress;
                        binding.gunFullImage.getLayoutParams().width = width + progress;
                        binding.gunFullImage.getLayoutParams().height = height + progress;
                        binding.gunFullImage.requestLayout();

                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
    }

    @Override
    public void onSensorChanged(int sensor, float[] values) {
        // Shakes fire only in shake mode and while rounds remain; other sensors are ignored.
        if (binding.shakebox.isChecked()) {
            if (bulletArrayList.isEmpty()) {
                return;
            }
            if (sensor == SensorManager.SENSOR_ACCELEROMETER) {
                long curTime = System.currentTimeMillis();
                // Samples less than 100 ms apart are ignored, which limits how often the check
                // runs.
                if ((curTime - lastUpdate) > 100) {
                    long diffTime = (curTime - lastUpdate);
                    lastUpdate = curTime;
                    x = values[SensorManager.DATA_X];
                    y = values[SensorManager.DATA_Y];
                    z = values[SensorManager.DATA_Z];
                    // Speed is the change in the summed axes per millisecond, scaled by 10000: a
                    // sum change of 12 over 100 ms gives 12 / 100 * 10000 = 1200, above the 1000
                    // threshold, so a shot fires. Because the axes are summed before abs, opposite
                    // changes on two axes cancel.
                    float speed = Math.abs(x + y + z - last_x - last_y - last_z) / diffTime * 10000;
                    flag = preferences.getBoolean("speed", false);

                    if (speed > SHAKE_THRESHOLD) {
                        // A shake during a running shot is dropped rather than queued.
                        if (!isGunFiring) {
                            if (flag) {
                                shakeMethod(100);
                            } else {
                                shakeMethod(200);
                            }
                        }
                    }
                    // The previous reading is updated on every accepted sample, whether it fired
                    // or not.
                    last_x = x;
                    last_y = y;
                    last_z = z;
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(int sensor, int accuracy) {

    }

    /**
     * Uses the first camera in the list; setTorchMode needs API 23, so nothing happens on older
     * devices. An access error is printed and the shot continues.
     */
    public void turnOnLight() {
        flag = preferences.getBoolean("torch", true);
        if (flag) {
            try {
                String cameraId = cameraManager.getCameraIdList()[0];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cameraManager.setTorchMode(cameraId, true);
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reverses turnOnLight on the same first camera, under the same preference and API checks.
     */
    public void turnOffLight() {
        flag = preferences.getBoolean("torch", true);
        if (flag) {
            try {
                String cameraId = cameraManager.getCameraIdList()[0];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cameraManager.setTorchMode(cameraId, false);
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The 300 ms pulse outlasts every shot interval used in this class, which range from 100 to
     * 200 ms.
     */
    public void vibrate() {
        flag = preferences.getBoolean("vibrate", true);
        if (flag) {
            //deprecated in API 26
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(300);
            }
        }
    }

    /**
     * Only shows the muzzle image; each shot's delayed callback hides it again.
     */
    public void gunFireMethod() {
        flag = preferences.getBoolean("gunFire", true);
        if (flag) {
            binding.fireImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Consumes the front round. When that empties the list, the magazine preference either refills
     * 20 rounds at once and re-enables the gun image, or shows the reload button.
     */
    public void gunBullet() {
        if (bulletArrayList.isEmpty()) {
            return;
        }
        bulletArrayList.remove(0);
        bulletAdapter.notifyDataSetChanged();
        if (bulletArrayList.size() == 0) {
            flag = preferences.getBoolean("magazine", false);
            if (flag) {
                binding.gunFullImage.setEnabled(true);
                int magCapacity = 20;
                for (int i = 0; i < magCapacity; i++) {
                    bulletArrayList.add(new BulletModel(R.drawable.bullet_icon));
                }
                bulletAdapter.notifyDataSetChanged();
            } else {
                binding.reloadBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads a fresh animation for each shot and keeps it in myAnimation so that shot's delayed
     * callback can cancel it.
     */
    public void animation() {
        myAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.vibration_animation_left);
        binding.gunFullImage.startAnimation(myAnimation);
    }

    /**
     * Starts one shot unless one is already running. The fade on the parent view repeats forever
     * with a duration of interval, but the delayed callback clears it after the same interval, so
     * it plays about once. The bullet is removed only when the shot ends.
     */
    public void singleShotMethod(int interval) {
        if (!isGunFiring) {
            isGunFiring = true;
            soundPool.play(soundId, 1, 1, 0, 0, 1);
            gunFireMethod();
            animation();
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(interval);
            alphaAnimation.setInterpolator(new LinearInterpolator());
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            binding.parentView.startAnimation(alphaAnimation);
            vibrate();
            turnOnLight();
            // A separate Handler runs the end of the shot, so removing the burst or hold runnable
            // from handler does not cancel it and the gate still reopens.
            new Handler().postDelayed(() -> {
                gunBullet();
                turnOffLight();
                myAnimation.cancel();
                binding.parentView.clearAnimation();
                binding.fireImage.setVisibility(View.INVISIBLE);
                isGunFiring = false;
            }, interval);

        }
    }

    /**
     * Each tick disables the gun image, fires if no shot is running and counts that shot, then
     * reschedules itself after pause. After the fifth counted shot the repost is removed, ending
     * the burst; with speed on (130 ms shots, 150 ms pause), five shots take about 750 ms. An
     * empty list re-enables the image and ends the chain without rescheduling.
     */
    public void burstModeMethod(int interval, int pause) {
        // A fresh counter for each burst; the AtomicInteger lets the lambda change it, since
        // captured locals must be effectively final.
        AtomicInteger count = new AtomicInteger();
        runnable = () -> {
            // Disabling the image blocks clicks during the burst; each shot's end callback enables
            // it again.
            binding.gunFullImage.setEnabled(false);
            if (bulletArrayList.isEmpty()) {
                binding.gunFullImage.setEnabled(true);
                return;
            }
            if (!isGunFiring) {
                isGunFiring = true;
                gunFireMethod();
                soundPool.play(soundId, 1, 1, 0, 0, 1);
                vibrate();
                animation();
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(interval);
                alphaAnimation.setInterpolator(new LinearInterpolator());
                alphaAnimation.setRepeatCount(Animation.INFINITE);
                binding.parentView.startAnimation(alphaAnimation);
                turnOnLight();
                count.getAndIncrement();
                new Handler().postDelayed(() -> {
                    gunBullet();
                    turnOffLight();
                    myAnimation.cancel();
                    binding.parentView.clearAnimation();
                    binding.fireImage.setVisibility(View.INVISIBLE);
                    isGunFiring = false;
                    binding.gunFullImage.setEnabled(true);
                }, interval);
            }
            // The repost must come before the count check, because removeCallbacks can only remove
            // a post that already exists.
            handler.postDelayed(runnable, pause);
            if (count.get() == 5) {
                handler.removeCallbacks(runnable);
            }
        };
        handler.post(runnable);
    }

    /**
     * Repeats like burst mode but without a count: each tick fires if idle and reschedules after
     * pause, until finger release, a mode change, onPause or an empty list stops it. The pause
     * exceeds the interval in both timing pairs, so each tick finds the previous shot finished.
     */
    public void autoHoldMethod(int interval, int pause) {

        runnable = () -> {
            if (bulletArrayList.isEmpty()) {
                return;
            }
            if (!isGunFiring) {
                isGunFiring = true;
                gunFireMethod();
                soundPool.play(soundId, 1, 1, 0, 0, 1);
                vibrate();
                animation();
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(interval);
                alphaAnimation.setInterpolator(new LinearInterpolator());
                alphaAnimation.setRepeatCount(Animation.INFINITE);
                binding.parentView.startAnimation(alphaAnimation);
                turnOnLight();
                new Handler().postDelayed(() -> {
                    gunBullet();
                    turnOffLight();
                    myAnimation.cancel();
                    binding.parentView.clearAnimation();
                    binding.fireImage.setVisibility(View.INVISIBLE);
                    isGunFiring = false;
                }, interval);
            }
            handler.postDelayed(runnable, pause);
        };
        handler.post(runnable);
    }

    /**
     * Fires without checking isGunFiring itself; onSensorChanged makes that check before calling.
     */
    public void shakeMethod(int interval) {
        isGunFiring = true;
        gunFireMethod();
        soundPool.play(soundId, 1, 1, 0, 0, 1);
        vibrate();
        animation();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(interval);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        binding.parentView.startAnimation(alphaAnimation);
        turnOnLight();
        new Handler().postDelayed(() -> {
            gunBullet();
            turnOffLight();
            myAnimation.cancel();
            binding.parentView.clearAnimation();
            binding.fireImage.setVisibility(View.INVISIBLE);
            isGunFiring = false;
        }, interval);
    }

    /**
     * Stops sensor events and any repeating fire, unloads the sample and pauses streams; onResume
     * undoes each of these steps.
     */
    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
        handler.removeCallbacks(runnable);
        soundPool.unload(soundId);
        soundPool.autoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the SoundPool for good; it is created only in onCreate.
        soundPool.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME delivers samples faster than the 100 ms gate in onSensorChanged, so
        // that gate sets the effective check rate.
        sensorManager.registerListener(this, SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_DELAY_GAME);
        soundPool.autoResume();
        // Loads the sample again because onPause unloaded it; soundId now refers to this load.
        soundId = soundPool.load(this, audio, 1);
    }

    /**
     * With orientationFlag set, the display height is stored as HelperResizer.width and the width
     * as HelperResizer.height, and the gun and fire images get the pairs 840 and 140 instead of
     * 560 and 110; otherwise getheightandwidth is called instead.
     */
    private void reSize() {
        if (orientationFlag) {
            HelperResizer.width = getResources().getDisplayMetrics().heightPixels;
            HelperResizer.height = getResources().getDisplayMetrics().widthPixels;
            HelperResizer.setSize(binding.gunFullImage, 840, 469, true);
            HelperResizer.setSize(binding.fireImage, 140, 469, true);
        } else {
            HelperResizer.getheightandwidth(this);
            HelperResizer.setSize(binding.gunFullImage, 560, 469, true);
            HelperResizer.setSize(binding.fireImage, 110, 469, true);
        }

        // The buttons, seek bar icons and mode boxes get the same pairs in both orientations.
        HelperResizer.setSize(binding.backButton, 121, 121, true);
        HelperResizer.setSize(binding.zoomOutBtn, 121, 121, true);
        HelperResizer.setSize(binding.landscapeBtn, 121, 121, true);
        HelperResizer.setSize(binding.favBtn, 120, 120, true);
        HelperResizer.setSize(binding.torchBtn, 120, 120, true);
        HelperResizer.setSize(binding.vibrateBtn, 120, 120, true);
        HelperResizer.setSize(binding.gunFire, 120, 120, true);
        HelperResizer.setSize(binding.reloadBtn, 121, 121, true);
        HelperResizer.setSize(binding.seekBarPlus, 51, 51, true);
        HelperResizer.setSize(binding.seekBarMinus, 51, 51, true);
        HelperResizer.setSize(binding.singleShotBox, 70, 70, true);
        HelperResizer.setSize(binding.burstModeBox, 70, 70, true);
        HelperResizer.setSize(binding.autoHoldBox, 70, 70, true);
        HelperResizer.setSize(binding.shakebox, 70, 70, true);
    }

}
