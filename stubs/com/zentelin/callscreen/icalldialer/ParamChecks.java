// Stand-in for Kotlin's runtime parameter checks (kotlin.jvm.internal.Intrinsics) under the app's name.
package com.zentelin.callscreen.icalldialer;

/**
 * Argument checks of the Kotlin-generated model code: a null where a value is required throws.
 */
public class ParamChecks {

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
