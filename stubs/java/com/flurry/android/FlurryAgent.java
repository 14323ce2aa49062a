// Stand-in for the Flurry analytics SDK: the builder keeps the API key it is given; nothing is sent anywhere.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {
    public static String apiKey;

    public static final class Builder {
        public void build(Context context, String key) {
            apiKey = key;
        }
    }
}
