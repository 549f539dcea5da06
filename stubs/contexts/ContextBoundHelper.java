// Stand-in for a Firebase components internal (the app's name contexts.ContextBoundHelper): a helper made
// around a context by a lazy factory; it only keeps the context.
package contexts;

import android.content.Context;

public final class ContextBoundHelper {
    public final Context context;

    public ContextBoundHelper(Context context) {
        this.context = context;
    }
}
