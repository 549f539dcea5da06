// Stand-in for Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) under the app's name.
package app.kotlin;

/**
 * Kotlin-style runtime checks used by code ported from Kotlin.
 */
public final class KotlinChecks {

    private KotlinChecks() {
    }

    /**
     * Reports a lateinit property read before it was set.
     */
    public static void throwUninitializedProperty() {
        throw new IllegalStateException("lateinit property has not been initialized");
    }
}
