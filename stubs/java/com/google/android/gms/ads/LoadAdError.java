/*
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: only the members this
 * app calls. There is no ad server, so every load ends in onAdFailedToLoad ("No ad available").
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public static final String NO_AD = "No ad available: there is no ad server";

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
