// Stand-in for a Firebase components internal (the app's name contexts.ContextSupplier): something that hands
// out the application context.
package contexts;

import android.content.Context;

public interface ContextSupplier {
    Context getContext();
}
