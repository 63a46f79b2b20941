// Stand-in for Google Mobile Ads' AdRequest: holds the test device ids and nothing else.
package com.google.android.gms.ads;

import d.e.b.c.a.e_2;

/** The same request type as e_2, under its public name. */
public class AdRequest extends e_2 {

    AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends e_2.a_2 {

        public Builder addTestDevice(String deviceId) {
            a.a(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
