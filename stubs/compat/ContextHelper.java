// Stands in for androidx.core.content.ContextCompat under the app's name compat.ContextHelper,
// the same class as compat.PermissionHelper (whose lock it shares).
package compat;

public class ContextHelper extends PermissionHelper {
}
