// Stand-in for Google Mobile Ads: an ad error.
package v4;

/**
 * Has no getCode or getMessage, unlike the real error.
 */
public class AdError2 {
    private final int code;
    private final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + " }";
    }
}
