/*
 * A constant answer: shouldExitImmediately always returns false and reads no setting.
 */
package util;

/**
 * Tells the home screen how Back leaves the app: at once, or with a second press. No setting asks
 * for a single press, so the home screen keeps its "press Back twice" exit.
 */
public class AppExitHelper {

    public static boolean shouldExitImmediately() {
        return false;
    }
}
