/*
 * One class fills several roles, with kind and target deciding the behaviour. The Class
 * constructor sets kind 3 and stores the type's no-argument declared constructor, made accessible,
 * so newInstance can build objects even when that constructor is private; lookup and creation
 * failures are rethrown wrapped in r_2. onAction treats target as a DownloadClickListener and puts
 * the downloading string in its adapter's title text. Each method casts target to the type its
 * role needs, so a call that does not match how the object was built throws ClassCastException.
 */
package app.callscreen.listeners;

import app.callscreen.ui.CategoryAdapter;
import app.callscreen.ui.DownloadClickListener;
import util.AppUtils;
import app.viewaction.ViewActionListener;
import factory.InstanceFactory;

import com.zentelin.callscreen.icalldialer.R;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import java.lang.reflect.Constructor;

public final class ConstructorWrapper implements PermissionRequestErrorListener, ViewActionListener, InstanceFactory {

    public final int kind;
    public final java.lang.Object target;

    public ConstructorWrapper(final int instr, final java.lang.Object any) {
        this.kind = instr;
        this.target = any;
    }

    @Override
    public final void onAction() {
        AppUtils.setTextResource(CategoryAdapter.appContext, R.string.downloaging, ((DownloadClickListener) this.target).adapter.titleText);
    }

    @Override
    public final Object newInstance() {
        try {
            // A null argument array counts as no arguments, matching the no-argument constructor
            // stored by the Class constructor.
            return ((Constructor) this.target).newInstance(null);
        } catch (final Exception ex) {
            throw new androidx.fragment.app.r_2(ex);
        }
    }

    /**
     * Permission request errors are ignored.
     */
    @Override
    public final void onError(DexterError dexterError) {
    }

    @Override
    public final java.lang.String toString() {
        switch (kind) {
            case 2:
                // Only kind 2 takes this path, and target must be a String; a target of "abc"
                // prints as "<abc>".
                return "<" + (java.lang.String) target + ">";
            default:
                return super.toString();
        }

    }

    public ConstructorWrapper(final Class<?> type) {
        this.kind = 3;

        try {
            this.target = (type.getDeclaredConstructor());
        } catch (Exception ex) {
            throw new androidx.fragment.app.r_2(ex);
        }

        if (this.target != null) {
            ((Constructor) target).setAccessible(true);
        }
    }
}
