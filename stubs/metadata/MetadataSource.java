// Stand-in for libphonenumber's MetadataSource under the invented name metadata.MetadataSource: where the
// phone-number helper gets its region metadata. Its callers only hold it.
package metadata;

public interface MetadataSource {
}
