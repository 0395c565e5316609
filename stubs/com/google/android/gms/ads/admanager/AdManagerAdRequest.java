// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest (Google Mobile Ads).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest() {
    }

    /**
     * Has no targeting setters, unlike the SDK's builder.
     */
    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
