/*
 * Preloads Google Mobile Ads interstitial and native ads ahead of time so that other screens can
 * read a ready ad from the public fields. Each preload method tries a list of ad unit ids in
 * order, moving to the next id only from the failure callback of the previous request. An id equal
 * to "11" (ignoring case) is skipped, and a request is made only while the matching ad field is
 * null. Interstitial requests share the isRunning guard and require a network connection. Native
 * requests use neither the guard nor the network check.
 */
package com.torvetro.ufiregunsounds.AdsUtils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdsPreloadUtils {

    /**
     * Activity passed to every ad request builder and to the network check; it is kept for the
     * lifetime of this helper.
     */
    Activity context;

    /**
     * Stores the activity only; no ad is requested until one of the preload methods is called.
     */
    public AdsPreloadUtils(Activity context) {
        this.context = context;
    }


    /**
     * Ready interstitial ad, or null when none is loaded. The field is static, so an ad loaded
     * through one instance is visible to every instance. It is set in onAdLoaded and reset to null
     * whenever a request fails or when every id passed to a multi-id call is "11".
     */
    public static InterstitialAd interstitialAdmob;
    /**
     * Ready native ads, one per size. Null means a preload call may start a new request, and a
     * non-null value makes those calls return without loading. These fields belong to the
     * instance, unlike the interstitial.
     */
    public NativeAd smallNativeAdmob, bigNativeAdmob;
    /**
     * Loader of the request currently in flight for each native size. A fallback step overwrites
     * the field, and the loaded listeners read it back, so they check the newest loader rather
     * than the one that delivered the ad.
     */
    public AdLoader smallNativeAdLoader, bigNativeAdLoader;
    /**
     * Guard for interstitial requests: false while a load chain is pending, true otherwise. Each
     * interstitial method clears it before calling the ad SDK, and sets it back in every terminal
     * callback, or at once when an ad is already cached. A call made while it is false does
     * nothing.
     */
    public boolean isRunning = true;


    /**
     * Loads an interstitial from one ad unit id. After a first failure the same id is requested
     * once more before the chain ends.
     */
    public void callPreloadInterstitial(String admobId) {
        // Without an active, connected network the call returns before the guard is touched, so a
        // later call can still start a load.
        if (!isNetworkAvailable(context)) {
            return;
        }
        // An id of "11" skips the whole request, and neither the guard nor the cached ad changes.
        if (!admobId.equalsIgnoreCase("11")) {
            if (isRunning) {
                // Cleared before the asynchronous load so that a second call made before a
                // callback arrives sees false and does nothing.
                isRunning = false;
                // An ad that is already cached is kept, and no new request is sent.
                if (interstitialAdmob == null) {
                    InterstitialAd.load(context, admobId, new AdRequest.Builder().build(),
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd mInterstitialAd) {
                                    // A successful load both publishes the ad and releases the
                                    // guard, so the next call can preload again once the ad has
                                    // been consumed and nulled.
                                    interstitialAdmob = mInterstitialAd;
                                    isRunning = true;
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    // The first failure clears the field and repeats the request
                                    // with the same id. The guard stays false until this second
                                    // attempt reports back.
                                    interstitialAdmob = null;
                                    InterstitialAd.load(context, admobId, new AdRequest.Builder().build(),
                                            new InterstitialAdLoadCallback() {
                                                @Override
                                                public void onAdLoaded(InterstitialAd mInterstitialAd) {
                                                    interstitialAdmob = mInterstitialAd;
                                                    isRunning = true;
                                                }

                                                @Override
                                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                    // Second failure: the error is logged, the field
                                                    // stays null and the guard is released, so a later
                                                    // call starts a fresh two-attempt chain.
                                                    Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                                    interstitialAdmob = null;
                                                    isRunning = true;
                                                }
                                            });

                                }
                            });
                } else {
                    // Nothing was loaded, so the guard is released right away. Without this,
                    // isRunning would stay false and every later call would return without work.
                    isRunning = true;
                }
            }
        }
    }

    /**
     * Loads an interstitial from two ids: admobId first, then admobIdNormal if the first request
     * fails. If admobId is "11", admobIdNormal is used with one retry of itself. If both are "11",
     * the cached interstitial is discarded.
     */
    public void callPreloadInterstitialDouble(String admobId, String admobIdNormal) {
        if (!isNetworkAvailable(context)) {
            return;
        }
        // The primary id decides which chain runs. The fallback id in the first chain is passed to
        // the SDK without the "11" comparison.
        if (!admobId.equalsIgnoreCase("11")) {
            if (isRunning) {
                isRunning = false;
                if (interstitialAdmob == null) {
                    InterstitialAd.load(context, admobId, new AdRequest.Builder().build(),
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd mInterstitialAd) {
                                    interstitialAdmob = mInterstitialAd;
                                    isRunning = true;
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    interstitialAdmob = null;
                                    // Fallback after the primary id fails: a single request for
                                    // admobIdNormal. Its outcome ends the chain either way.
                                    InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(),
                                            new InterstitialAdLoadCallback() {
                                                @Override
                                                public void onAdLoaded(InterstitialAd mInterstitialAd) {
                                                    interstitialAdmob = mInterstitialAd;
                                                    isRunning = true;
                                                }

                                                @Override
                                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                    // Both ids failed: the error is logged, and the
                                                    // guard is released with no ad cached.
                                                    Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                                    interstitialAdmob = null;
                                                    isRunning = true;
                                                }
                                            });

                                }
                            });
                } else {
                    // An ad is already cached, so the guard is released without a request.
                    isRunning = true;
                }
            }
        } else {
            // Primary id skipped. For example, with ("11", "x"), "x" is requested, and if it fails
            // "x" is requested once more.
            if (!admobIdNormal.equalsIgnoreCase("11")) {
                if (isRunning) {
                    isRunning = false;
                    if (interstitialAdmob == null) {
                        InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(),
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd mInterstitialAd) {
                                        interstitialAdmob = mInterstitialAd;
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        interstitialAdmob = null;
                                        // Retry of the same admobIdNormal after its first failure,
                                        // matching the single-id method.
                                        InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(),
                                                new InterstitialAdLoadCallback() {
                                                    @Override
                                                    public void onAdLoaded(InterstitialAd mInterstitialAd) {
                                                        interstitialAdmob = mInterstitialAd;
                                                        isRunning = true;
                                                    }

                                                    @Override
                                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                                        interstitialAdmob = null;
                                                        isRunning = true;
                                                    }
                                                });

                                    }
                                });
                    } else {
                        // The cached ad stays and the guard is reopened.
                        isRunning = true;
                    }
                }
            } else {
                // Both ids are "11", so any cached interstitial is dropped and nothing is loaded.
                // The guard is not changed here.
                interstitialAdmob = null;
            }
        }
    }


    /**
     * Loads the small native ad from admobId, falling back to admobIdNormal when that request
     * fails. If admobId is "11", only admobIdNormal is requested, and if both are "11" nothing
     * happens. No network check is made before the request.
     */
    public void callPreloadSmallNativeDouble(String admobId, String admobIdNormal) {
        if (!admobId.equalsIgnoreCase("11")) {
            if (smallNativeAdmob == null) {
                // Video assets in the native ad start with sound on.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                // These options are captured by the failure listener, so the fallback request uses
                // the same video settings.
                NativeAdOptions adOptionsSmall = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                // The loader is stored in the field before loadAd runs, because the loaded
                // listener reads the field to decide whether to keep the ad.
                smallNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                // The primary request failed, so the field is replaced by a loader
                                // for the fallback id. From here on, the loaded listeners of both
                                // requests consult this new loader.
                                smallNativeAdLoader = new AdLoader.Builder(context, admobIdNormal)
                                        .withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                // The last id failed too. Nothing is retried, and
                                                // smallNativeAdmob keeps its previous value.
                                                super.onAdFailedToLoad(loadAdError);
                                            }
                                        })
                                        .withNativeAdOptions(adOptionsSmall)
                                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                            @Override
                                            public void onNativeAdLoaded(NativeAd nativeSmallAd) {
                                                // The ad is stored only when the loader now held in
                                                // the field reports it is not loading. For a
                                                // completed single request this lets the ad through.
                                                if (!smallNativeAdLoader.isLoading()) {
                                                    smallNativeAdmob = nativeSmallAd;
                                                }
                                            }
                                        }).build();
                                // Starts the fallback request from inside the failure callback, so
                                // the ids are tried one after another, never at the same time.
                                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
                            }
                        })
                        .withNativeAdOptions(adOptionsSmall)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeSmallAd) {
                                if (!smallNativeAdLoader.isLoading()) {
                                    smallNativeAdmob = nativeSmallAd;
                                }
                            }
                        }).build();
                // Starts the first request. The result arrives later through the listeners, and
                // this method returns immediately.
                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        } else {
            // Primary id skipped: a single request for admobIdNormal with no further fallback.
            if (!admobIdNormal.equalsIgnoreCase("11")) {
                if (smallNativeAdmob == null) {
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                    NativeAdOptions adOptionsSmall = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                    smallNativeAdLoader = new AdLoader.Builder(context, admobIdNormal)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // Only the default handling runs, so a failure here leaves the
                                    // small native ad unset.
                                    super.onAdFailedToLoad(loadAdError);
                                }
                            })
                            .withNativeAdOptions(adOptionsSmall)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(NativeAd nativeSmallAd) {
                                    if (!smallNativeAdLoader.isLoading()) {
                                        smallNativeAdmob = nativeSmallAd;
                                    }
                                }
                            }).build();
                    // Single request with admobIdNormal; its failure ends the attempt.
                    smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
                }

            }
        }
    }


    /**
     * Same two-step chain as the small variant, but it fills bigNativeAdmob and bigNativeAdLoader,
     * so the two sizes can load independently and at the same time.
     */
    public void callPreloadBigNativeDouble(String admobId, String admobIdNormal) {
        if (!admobId.equalsIgnoreCase("11")) {
            if (bigNativeAdmob == null) {
                // Video in the large native ad also starts unmuted.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                NativeAdOptions adOptionsBig = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                bigNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                // Primary id failed, so the big loader field is replaced by a
                                // loader for admobIdNormal, which the loaded listeners then check.
                                bigNativeAdLoader = new AdLoader.Builder(context, admobIdNormal)
                                        .withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                // Final failure in the chain: no retry, and
                                                // bigNativeAdmob is left as it was.
                                                super.onAdFailedToLoad(loadAdError);
                                            }
                                        })
                                        .withNativeAdOptions(adOptionsBig)
                                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                            @Override
                                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                                // The ad is kept only when the current big loader is
                                                // not loading, so a callback arriving while the
                                                // field holds a loader still in progress is dropped.
                                                if (!bigNativeAdLoader.isLoading()) {
                                                    bigNativeAdmob = nativeAd;
                                                }
                                            }
                                        }).build();
                                // The fallback request runs only after the primary one has
                                // reported failure.
                                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
                            }
                        })
                        .withNativeAdOptions(adOptionsBig)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                if (!bigNativeAdLoader.isLoading()) {
                                    bigNativeAdmob = nativeAd;
                                }
                            }
                        }).build();
                // Starts the primary large native request and returns without waiting.
                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        } else {
            // admobId is "11", so admobIdNormal is requested alone, unless it is "11" as well.
            if (!admobIdNormal.equalsIgnoreCase("11")) {
                if (bigNativeAdmob == null) {
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                    NativeAdOptions adOptionsBig = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                    bigNativeAdLoader = new AdLoader.Builder(context, admobIdNormal)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                    // Default handling only, so a failure here leaves
                                    // bigNativeAdmob null.
                                    super.onAdFailedToLoad(loadAdError);

                                }
                            })
                            .withNativeAdOptions(adOptionsBig)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(NativeAd nativeAd) {
                                    if (!bigNativeAdLoader.isLoading()) {
                                        bigNativeAdmob = nativeAd;
                                    }
                                }
                            }).build();
                    // Single request for the normal id; there is no further fallback in this
                    // branch.
                    bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
                }

            }
        }
    }

    /**
     * Requests one small native ad from a single id, with no fallback and no retry. It does
     * nothing when the id is "11" or a small ad is already cached.
     */
    public void callPreloadSmallNative(String admobId) {
        if (!admobId.equalsIgnoreCase("11")) {
            if (smallNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                NativeAdOptions adOptionsSmall = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                smallNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // A failure is not retried, so a later call with a null field has
                                // to start again.
                                super.onAdFailedToLoad(loadAdError);

                            }
                        })
                        .withNativeAdOptions(adOptionsSmall)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeSmallAd) {
                                // The same loading check as the other small native listeners
                                // guards the store.
                                if (!smallNativeAdLoader.isLoading()) {
                                    smallNativeAdmob = nativeSmallAd;
                                }
                            }
                        }).build();
                // Starts the single request. The ad, if any, appears later in smallNativeAdmob.
                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Three-step small native chain: admobId, then admobMediumId, then admobIdNormal, each tried
     * only after the one before it fails. A leading "11" moves the start point to the next id. For
     * example, ("11", "m", "n") tries "m", then "n", and ("11", "11", "n") tries only "n".
     */
    public void callPreloadSmallNative(String admobId, String admobMediumId, String admobIdNormal) {
        if (!admobId.equalsIgnoreCase("11")) {
            if (smallNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                NativeAdOptions adOptionsSmall = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                smallNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                // First fallback. The field now points at the medium-id loader,
                                // and the later ids in this chain are passed on without the "11"
                                // comparison.
                                smallNativeAdLoader = new AdLoader.Builder(context, admobMediumId)
                                        .withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                                // Second fallback, created from within the medium
                                                // request's failure listener. The field is replaced
                                                // a third time.
                                                smallNativeAdLoader = new AdLoader.Builder(context, admobIdNormal)
                                                        .withAdListener(new AdListener() {
                                                            @Override
                                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                                // Every id in the chain failed. smallNativeAdmob is
                                                                // left unset and nothing is retried.
                                                                super.onAdFailedToLoad(loadAdError);
                                                            }
                                                        })
                                                        .withNativeAdOptions(adOptionsSmall)
                                                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                                            @Override
                                                            public void onNativeAdLoaded(NativeAd nativeSmallAd) {
                                                                if (!smallNativeAdLoader.isLoading()) {
                                                                    smallNativeAdmob = nativeSmallAd;
                                                                }
                                                            }
                                                        }).build();
                                                // Starts the last request in the chain.
                                                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
                                            }
                                        })
                                        .withNativeAdOptions(adOptionsSmall)
                                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                            @Override
                                            public void onNativeAdLoaded(NativeAd nativeSmallAd) {
                                                if (!smallNativeAdLoader.isLoading()) {
                                                    smallNativeAdmob = nativeSmallAd;
                                                }
                                            }
                                        }).build();
                                // Starts the medium-id request after the primary request failed.
                                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
                            }
                        })
                        .withNativeAdOptions(adOptionsSmall)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeSmallAd) {
                                if (!smallNativeAdLoader.isLoading()) {
                                    // Reached only if the primary request succeeds and its loader
                                    // is still the one in the field, since a fallback would have
                                    // replaced it.
                                    smallNativeAdmob = nativeSmallAd;
                                }
                            }
                        }).build();
                // Starts the primary request; each fallback is set up lazily inside the failure
                // listeners.
                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        } else {
            // admobId is "11", so the chain starts at the medium id and can fall back to the
            // normal id.
            if (!admobMediumId.equalsIgnoreCase("11")) {
                if (smallNativeAdmob == null) {
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                    NativeAdOptions adOptionsSmall = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                    smallNativeAdLoader = new AdLoader.Builder(context, admobMediumId)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                    // Medium id failed, so a loader for the normal id replaces the
                                    // field and is started below.
                                    smallNativeAdLoader = new AdLoader.Builder(context, admobIdNormal)
                                            .withAdListener(new AdListener() {
                                                @Override
                                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                    // End of the two-step chain: the failure is passed
                                                    // to the default handler only.
                                                    super.onAdFailedToLoad(loadAdError);
                                                }
                                            })
                                            .withNativeAdOptions(adOptionsSmall)
                                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                                @Override
                                                public void onNativeAdLoaded(NativeAd nativeSmallAd) {
                                                    if (!smallNativeAdLoader.isLoading()) {
                                                        smallNativeAdmob = nativeSmallAd;
                                                    }
                                                }
                                            }).build();
                                    // Starts the normal-id request as the final fallback.
                                    smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
                                }
                            })
                            .withNativeAdOptions(adOptionsSmall)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(NativeAd nativeSmallAd) {
                                    if (!smallNativeAdLoader.isLoading()) {
                                        smallNativeAdmob = nativeSmallAd;
                                    }
                                }
                            }).build();
                    smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
                }
            } else {
                // Both earlier ids are "11", so a single request is made for the normal id. If
                // that is "11" too, the call does nothing.
                if (!admobIdNormal.equalsIgnoreCase("11")) {
                    if (smallNativeAdmob == null) {
                        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                        NativeAdOptions adOptionsSmall = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                        smallNativeAdLoader = new AdLoader.Builder(context, admobIdNormal)
                                .withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        super.onAdFailedToLoad(loadAdError);
                                    }
                                })
                                .withNativeAdOptions(adOptionsSmall)
                                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(NativeAd nativeSmallAd) {
                                        if (!smallNativeAdLoader.isLoading()) {
                                            smallNativeAdmob = nativeSmallAd;
                                        }
                                    }
                                }).build();
                        // The only request in this branch; its failure is not followed by another
                        // attempt.
                        smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
                    }

                }
            }
        }
    }

    /**
     * Requests one large native ad from a single id, without fallback, when the id is not "11" and
     * no large ad is cached.
     */
    public void callPreloadBigNative(String admobId) {
        if (!admobId.equalsIgnoreCase("11")) {
            if (bigNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                NativeAdOptions adOptionsBig = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                bigNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Default failure handling only; bigNativeAdmob stays null until
                                // another call succeeds.
                                super.onAdFailedToLoad(loadAdError);

                            }
                        })
                        .withNativeAdOptions(adOptionsBig)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                // The ad is kept only when the loader now in the field reports it
                                // has finished loading.
                                if (!bigNativeAdLoader.isLoading()) {
                                    bigNativeAdmob = nativeAd;
                                }
                            }
                        }).build();
                // Starts the request and returns before any result is known.
                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Three-step large native chain mirroring the small one: admobId, admobIdMedium,
     * admobIdNormal. Each "11" at the front moves the start to the next id, and all three being
     * "11" means no request. It reads and writes only the big fields.
     */
    public void callPreloadBigNative(String admobId, String admobIdMedium, String admobIdNormal) {
        if (!admobId.equalsIgnoreCase("11")) {
            if (bigNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                NativeAdOptions adOptionsBig = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                bigNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                // First fallback: the medium-id loader replaces the field that the
                                // listeners inspect.
                                bigNativeAdLoader = new AdLoader.Builder(context, admobIdMedium)
                                        .withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                                // Second fallback, created only after the medium
                                                // request has also failed.
                                                bigNativeAdLoader = new AdLoader.Builder(context, admobIdNormal)
                                                        .withAdListener(new AdListener() {
                                                            @Override
                                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                                // All three ids failed. Nothing further is
                                                                // requested, and bigNativeAdmob is left unchanged.
                                                                super.onAdFailedToLoad(loadAdError);
                                                            }
                                                        })
                                                        .withNativeAdOptions(adOptionsBig)
                                                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                                            @Override
                                                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                                                if (!bigNativeAdLoader.isLoading()) {
                                                                    bigNativeAdmob = nativeAd;
                                                                }
                                                            }
                                                        }).build();
                                                // Starts the final normal-id request.
                                                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
                                            }
                                        })
                                        .withNativeAdOptions(adOptionsBig)
                                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                            @Override
                                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                                if (!bigNativeAdLoader.isLoading()) {
                                                    bigNativeAdmob = nativeAd;
                                                }
                                            }
                                        }).build();
                                // Starts the medium-id request after the primary failure.
                                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
                            }
                        })
                        .withNativeAdOptions(adOptionsBig)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                if (!bigNativeAdLoader.isLoading()) {
                                    // Stored only when this request succeeded before any fallback
                                    // replaced bigNativeAdLoader.
                                    bigNativeAdmob = nativeAd;
                                }
                            }
                        }).build();
                // Starts the primary large native request; fallbacks are chained from its failure
                // listener.
                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        } else {
            // Primary id skipped: the chain becomes medium then normal.
            if (!admobIdMedium.equalsIgnoreCase("11")) {
                if (bigNativeAdmob == null) {
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                    NativeAdOptions adOptionsBig = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                    bigNativeAdLoader = new AdLoader.Builder(context, admobIdMedium)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                    // The medium request failed, so a loader for the normal id
                                    // takes over the field.
                                    bigNativeAdLoader = new AdLoader.Builder(context, admobIdNormal)
                                            .withAdListener(new AdListener() {
                                                @Override
                                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                    // End of the medium-to-normal chain: the error goes
                                                    // to the default handler only.
                                                    super.onAdFailedToLoad(loadAdError);
                                                }
                                            })
                                            .withNativeAdOptions(adOptionsBig)
                                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                                @Override
                                                public void onNativeAdLoaded(NativeAd nativeAd) {
                                                    if (!bigNativeAdLoader.isLoading()) {
                                                        bigNativeAdmob = nativeAd;
                                                    }
                                                }
                                            }).build();
                                    // Starts the normal-id fallback.
                                    bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
                                }
                            })
                            .withNativeAdOptions(adOptionsBig)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(NativeAd nativeAd) {
                                    if (!bigNativeAdLoader.isLoading()) {
                                        bigNativeAdmob = nativeAd;
                                    }
                                }
                            }).build();
                    // Starts the medium-id request that begins this shorter chain.
                    bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
                }
            } else {
                // Only the normal id is left to try, provided it is not "11" as well.
                if (!admobIdNormal.equalsIgnoreCase("11")) {
                    if (bigNativeAdmob == null) {
                        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                        NativeAdOptions adOptionsBig = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                        bigNativeAdLoader = new AdLoader.Builder(context, admobIdNormal)
                                .withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // A failure of the single remaining id is not retried.
                                        super.onAdFailedToLoad(loadAdError);
                                    }
                                })
                                .withNativeAdOptions(adOptionsBig)
                                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(NativeAd nativeAd) {
                                        if (!bigNativeAdLoader.isLoading()) {
                                            bigNativeAdmob = nativeAd;
                                        }
                                    }
                                }).build();
                        // The only request in this branch.
                        bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
                    }

                }
            }
        }
    }

    /**
     * Three-step interstitial chain: admobId, admobIdMedium, admobIdNormal. Requests are
     * sequential, with the next one sent from the previous failure callback, and isRunning stays
     * false until the chain ends. Leading "11" ids shift the start point. With only the normal id
     * usable, that id is retried once, and with all three "11", any cached interstitial is
     * dropped.
     */
    public void callPreloadInterstitialDouble(String admobId, String admobIdMedium, String admobIdNormal) {
        // A missing connection ends the call before the guard or cached ad is touched.
        if (!isNetworkAvailable(context)) {
            return;
        }
        if (!admobId.equalsIgnoreCase("11")) {
            if (isRunning) {
                isRunning = false;
                if (interstitialAdmob == null) {
                    InterstitialAd.load(context, admobId, new AdRequest.Builder().build(),
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd mInterstitialAd) {
                                    interstitialAdmob = mInterstitialAd;
                                    isRunning = true;
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    interstitialAdmob = null;
                                    // The primary id failed: the field is cleared and the medium
                                    // id is requested. The guard stays false during this step.
                                    InterstitialAd.load(context, admobIdMedium, new AdRequest.Builder().build(),
                                            new InterstitialAdLoadCallback() {
                                                @Override
                                                public void onAdLoaded(InterstitialAd mInterstitialAd) {
                                                    interstitialAdmob = mInterstitialAd;
                                                    isRunning = true;
                                                }

                                                @Override
                                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                    interstitialAdmob = null;
                                                    // The medium id failed as well, so the normal id is
                                                    // the last attempt in this chain.
                                                    InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(),
                                                            new InterstitialAdLoadCallback() {
                                                                @Override
                                                                public void onAdLoaded(InterstitialAd mInterstitialAd) {
                                                                    interstitialAdmob = mInterstitialAd;
                                                                    isRunning = true;
                                                                }

                                                                @Override
                                                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                                    // All three ids failed. The error is logged and the
                                                                    // guard is reopened, leaving no interstitial cached.
                                                                    Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                                                    interstitialAdmob = null;
                                                                    isRunning = true;
                                                                }
                                                            });

                                                }
                                            });

                                }
                            });
                } else {
                    // An interstitial is already cached, so no request is made and the guard is
                    // reopened right away.
                    isRunning = true;
                }
            }
        } else {
            // admobId is "11": the chain runs medium then normal under the same guard rules.
            if (!admobIdMedium.equalsIgnoreCase("11")) {
                if (isRunning) {
                    isRunning = false;
                    if (interstitialAdmob == null) {
                        InterstitialAd.load(context, admobIdMedium, new AdRequest.Builder().build(),
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd mInterstitialAd) {
                                        interstitialAdmob = mInterstitialAd;
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        interstitialAdmob = null;
                                        // Final attempt of the medium-started chain, using the
                                        // normal id.
                                        InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(),
                                                new InterstitialAdLoadCallback() {
                                                    @Override
                                                    public void onAdLoaded(InterstitialAd mInterstitialAd) {
                                                        interstitialAdmob = mInterstitialAd;
                                                        isRunning = true;
                                                    }

                                                    @Override
                                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                        // Both remaining ids failed. The guard is released
                                                        // so that a later call can try again.
                                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                                        interstitialAdmob = null;
                                                        isRunning = true;
                                                    }
                                                });

                                    }
                                });
                    } else {
                        // A cached ad makes the request unnecessary, and the guard is released.
                        isRunning = true;
                    }
                }
            } else {
                // Only the normal id is left. Like the single-id method, it gets one retry of
                // itself after a first failure.
                if (!admobIdNormal.equalsIgnoreCase("11")) {
                    if (isRunning) {
                        isRunning = false;
                        if (interstitialAdmob == null) {
                            InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(),
                                    new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(InterstitialAd mInterstitialAd) {
                                            interstitialAdmob = mInterstitialAd;
                                            isRunning = true;
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            interstitialAdmob = null;
                                            // Retry of the same normal id after its first failure.
                                            InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(),
                                                    new InterstitialAdLoadCallback() {
                                                        @Override
                                                        public void onAdLoaded(InterstitialAd mInterstitialAd) {
                                                            interstitialAdmob = mInterstitialAd;
                                                            isRunning = true;
                                                        }

                                                        @Override
                                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                            // Second failure of the normal id: logged, and the
                                                            // guard is released with no ad.
                                                            Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                                            interstitialAdmob = null;
                                                            isRunning = true;
                                                        }
                                                    });

                                        }
                                    });
                        } else {
                            // The cached ad is kept and the guard is reopened.
                            isRunning = true;
                        }
                    }
                } else {
                    // Every id is "11", so the shared interstitial is discarded and no load
                    // starts. The guard keeps whatever value it had.
                    interstitialAdmob = null;
                }
            }
        }
    }

    /**
     * Reports whether the device has a connected active network. The interstitial methods use it
     * to skip requests while offline.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the device has no active network. The check below treats that the same as a
        // disconnected network.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when a network exists and reports itself connected. A connecting or suspended
        // network returns false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
