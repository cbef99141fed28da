// Stand-in for Google Mobile Ads, an ad service that can't be had here: no ad is ever served, every load
// fails with "no fill" (error code 3), so the app goes on without ads.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static class Builder {
        /**
         * The ids are ignored; the real builder keeps them.
         */
        public Builder setTestDeviceIds(List<String> ids) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
