// Stand-in for an AndroidX core font-file entry (FontResourcesParserCompat) under the app's name.
package fonts;

/**
 * One font-style entry: its weight value and whether it is the chosen one.
 */
public class StyledEntry {
    public int value;
    public boolean checked;

    public StyledEntry(int value, boolean checked) {
        this.value = value;
        this.checked = checked;
    }
}
