// Stand-in for Google Mobile Ads: why a request brought no ad.
package v4;

public class LoadAdError extends AdError2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
