/*
 * Supplies a component for a container, with the kind code given at construction choosing the
 * path. Kind 0 reads one piece of app or device information from a Context and returns it with the
 * label as an InfoEntry. Every other kind calls a TracedComponent's factory inside a system trace
 * section named by the label.
 */
package app.devinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.o3_2;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentProvider;
import components.TracedComponent;
import keys.ComponentKey;

public final class DeviceInfoProvider implements ComponentProvider {
    /**
     * 0 selects the info lookup and any other value selects the traced factory; payload must be of
     * the type that path casts it to.
     */
    public final int kind;
    public final String label;
    public final Object payload;

    public DeviceInfoProvider(int kind, Object payload, String label) {
        this.kind = kind;
        this.label = label;
        this.payload = payload;
    }

    @Override // components.ComponentProvider
    public final Object provide(o3_2 container) {
        int targetSdkVersion;
        int minSdkVersion;
        int kind = this.kind;
        Object payload = this.payload;
        String label = this.label;
        // Stays empty when a lookup finds nothing, so the InfoEntry always gets a non-null value.
        String value = "";
        switch (kind) {
            case 0:
                InfoSource source = (InfoSource) payload;
                Context context = (Context) container.a(Context.class);
                // The payload's ComponentKey id picks the value: 17 gives the target SDK, 18 the
                // min SDK, 19 the device type, and any other id the installer package.
                switch (((ComponentKey) source).id) {
                    case 17:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            targetSdkVersion = applicationInfo.targetSdkVersion;
                            value = String.valueOf(targetSdkVersion);
                            break;
                        }
                        break;
                    case 18:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            minSdkVersion = applicationInfo2.minSdkVersion;
                            value = String.valueOf(minSdkVersion);
                            break;
                        }
                        break;
                    case 19:
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The checks run in the order tv, watch, auto, embedded, and the first
                        // match wins; a device reporting both television and watch features yields
                        // "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                            break;
                        }
                        break;
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // A null installer name leaves the value empty; any other name passes
                        // through FirebaseCommonRegistrar.safeValue.
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.safeValue(installerPackageName);
                        }
                        break;
                }
                return new InfoEntry(label, value);
            default:
                TracedComponent tracedComponent = (TracedComponent) payload;
                try {
                    Trace.beginSection(label);
                    return tracedComponent.factory.provide(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
