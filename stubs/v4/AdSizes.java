// Stand-in for Google Mobile Ads: banner sizes.
package v4;

public class AdSizes {
    /**
     * Holds no dimensions, unlike the real banner size.
     */
    public static final AdSizes BANNER = new AdSizes();

    private AdSizes() {
    }
}
