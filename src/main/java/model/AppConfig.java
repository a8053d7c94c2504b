/*
 * Plain fields filled from the server's config JSON, with no logic. Nested classes group each ad
 * network's IDs, the ad ratio pair and one more-apps tile.
 */
package model;

import java.util.List;

/**
 * The "config" object of the server's reply (see UpdateResponse). Flags are 0 or 1; the four
 * positions arrive as strings holding whole numbers.
 */
public class AppConfig {
    public AdIds googleAdIds;
    public AdIds facebookAdIds;
    public AdRatio adRatio;
    public int rateUsCount, flickrImg, blogData, progressDelay;
    public int rotateDataDisabled, showProgress, reloadAdView, moreAppShow;
    public String interstitialPosition, directPosition, rotatePosition, showAdAfterDays;
    /** 1 or 2 offers an update to versionCode, at updateUrl. */
    public int updateType, versionCode;
    public String updateUrl;
    /** The more-apps tiles of the home screen. */
    public List<MoreApp> ads;

    /**
     * Same shape for both networks: app, banner, interstitial and native IDs as strings.
     */
    public static class AdIds {
        public String appId, bannerId, interstitialId, nativeId;
    }

    public static class AdRatio {
        public int googleRatio, facebookRatio;
    }

    public static class MoreApp {
        public String title, imageUrl, packageName;
    }
}
