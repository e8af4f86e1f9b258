// Stand-in for Google Mobile Ads (no registry serves it; ad services are not rebuilt here).
package com.google.android.gms.ads.formats;

/** A native ad. The stand-in never delivers one. */
public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
