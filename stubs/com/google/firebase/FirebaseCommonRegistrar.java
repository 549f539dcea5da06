// Stand-in for Firebase common's FirebaseCommonRegistrar: only the value
// cleaner its callers use, which makes a string safe as a user-agent value.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
