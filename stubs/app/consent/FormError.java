/* Stand-in for the consent SDK that the splash asks (no consent SDK is served here): consent is never required. */
package app.consent;

public class FormError {
}
