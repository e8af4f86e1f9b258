// Stand-in for Google Mobile Ads (no registry serves it; ad services are not rebuilt here).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** An ad request. The stand-in serves no ad: each load fails with ERROR_CODE_NO_FILL. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Tells listener on the main thread that the load found no ad. */
    void fail(final AdListener listener) {
        // Each load fails without any network request, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
