// Stand-in for Kotlin's kotlin.text.StringsKt under the app's name (qd.m): E0(text) = trim(text).
package qd;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    public static CharSequence E0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
