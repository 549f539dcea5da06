// Stand-in for Firebase's platform-info LibraryVersion (a name and a value) under the app's name.
package app.devinfo;

/**
 * One named piece of app or device information, for example "target-sdk" and "34".
 */
public final class InfoEntry {
    public final String name;
    public final String value;

    public InfoEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
