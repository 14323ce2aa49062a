// Stand-in for the AdMob SDK's ad request: carries nothing; the stand-in ads answer each request with a blank ad
// (native ads fail without a network connection).
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
