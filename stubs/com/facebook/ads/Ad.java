// Stand-in for Facebook Audience Network (not served by any registry here): no ad ever loads.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
