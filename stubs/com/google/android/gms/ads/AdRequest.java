// Stand-in for Google Mobile Ads' AdRequest: only the builder that ImagePicker uses.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * The real builder also takes keywords and extras.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
