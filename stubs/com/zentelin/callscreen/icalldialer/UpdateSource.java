// Stand-in for Firebase Remote Config (FirebaseRemoteConfig) under the app's name
// UpdateSource: there is no config server here, so every fetch completes unsuccessfully and no
// newer version is ever reported.
package com.zentelin.callscreen.icalldialer;

public class UpdateSource {

    /** Told once when a fetch has completed. */
    public interface OnFetchListener {
        void onFetchComplete(boolean successful);
    }

    /** The pending fetch (Play Tasks' Task); listeners added after completion are told at once. */
    public static final class FetchTask {
        private final boolean successful;

        FetchTask(boolean successful) {
            this.successful = successful;
        }

        public FetchTask addListener(Object listener) {
            if (listener instanceof OnFetchListener) {
                ((OnFetchListener) listener).onFetchComplete(successful);
            }
            return this;
        }
    }

    public FetchTask fetch() {
        return new FetchTask(false);
    }
}
