/* Stand-in for the consent SDK that the splash asks (no consent SDK is served here): consent is never required. */
package app.consent;

import android.content.Context;

public class ConsentDebugSettings {
    private final boolean testDevice;

    ConsentDebugSettings(boolean testDevice) {
        this.testDevice = testDevice;
    }

    public boolean isTestDevice() {
        return testDevice;
    }

    public static class ConsentDebugSettingsBuilder {
        public ConsentDebugSettingsBuilder(Context context) {
        }

        public ConsentDebugSettingsBuilder setDebugGeography(int geography) {
            return this;
        }

        public ConsentDebugSettingsBuilder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(false);
        }
    }
}
