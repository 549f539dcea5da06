// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under the app's name
// (app.functional.Mapper): a one-argument function, e.g. list position -> fast-scroll letter.
package app.functional;

import kotlin.jvm.functions.Function1;

public interface Mapper extends Function1 {
}
