// Stand-in for the AdMob SDK's ad request: carries nothing; the stand-in ads answer every request with a blank ad.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
