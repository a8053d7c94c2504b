// Stand-in for Facebook Audience Network's error value.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
