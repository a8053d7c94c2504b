/*
 * A one-method interface, so callers can pass a lambda.
 */
package permission;

/** Answers a yes/no question, such as whether permissions were granted. */
public interface BooleanCallback {
    void onResult(boolean result);
}
