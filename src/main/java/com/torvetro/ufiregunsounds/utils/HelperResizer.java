package com.torvetro.ufiregunsounds.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sizes views from a 1080 x 1920 design space to the screen. getheightandwidth (or a caller
 * writing width and height) must run before setSize.
 */
public class HelperResizer {
    /**
     * Both are 0 until set; setSize before that gives views a size of 0 x 0.
     */
    public static int width;
    public static int height;

    /**
     * Full screen without a title: hides the status and navigation bars. Call before
     * setContentView.
     */
    public static void FS(Activity activity) {
        // requestWindowFeature throws once content is set, so FS must run before setContentView.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = activity.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With IMMERSIVE_STICKY, a swipe shows the bars for a moment and they hide again by
        // themselves.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Reads the display width and height in pixels into width and height.
     */
    public static void getheightandwidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /**
     * Sets the view's size from design units: w scales by width / 1080; h scales by the same
     * factor when sameRatio is true (keeps the shape), else by height / 1920.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        // Needs existing layout params; a view without any throws NullPointerException here.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Multiplying before dividing keeps integer precision: on a 720-pixel width, w = 540 gives
        // 720 * 540 / 1080 = 360.
        params.width = width * w / 1080;
        if (sameRatio) {
            params.height = width * h / 1080;
        } else {
            // On 1080 x 2400, h = 300 gives 2400 * 300 / 1920 = 375 here, but 300 with sameRatio.
            params.height = height * h / 1920;
        }
        view.setLayoutParams(params);
    }

    /**
     * Same as setSize(view, w, h, false).
     */
    public static void setSize(View view, int w, int h) {
        setSize(view, w, h, false);
    }
}
