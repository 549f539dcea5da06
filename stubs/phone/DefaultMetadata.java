// Stand-in for libphonenumber's default metadata wiring under the app's name: source is the metadata source
// PhoneNumberUtil.getInstance() reads (DefaultMetadataDependenciesProvider).
package phone;

import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;

public final class DefaultMetadata {
    public static final MetadataSource source = DefaultMetadataDependenciesProvider.getInstance().getPhoneNumberMetadataSource();

    private DefaultMetadata() {
    }
}
