// Working replacement for androidx.viewbinding.ViewBinding (the view-binding runtime, which no registry
// here serves): a generated binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
