// Stand-in for Firebase's app component registry (FirebaseApp.getInstance().get(...)) under the
// app's name ComponentProvider: the only component asked for is the remote config,
// UpdateSource.
package com.zentelin.callscreen.icalldialer;

public final class ComponentProvider {
    private static final ComponentProvider INSTANCE = new ComponentProvider();
    private final UpdateSource updateSource = new UpdateSource();

    private ComponentProvider() {
    }

    public static ComponentProvider getInstance() {
        return INSTANCE;
    }

    public Object getComponent() {
        return updateSource;
    }
}
