// Stand-in for AppCompat's owner of a text field's selection menu (its paste role) under the app's name.
package ringtones;

/**
 * Owner of a text field's selection menu; loadState is set while a paste can be made.
 */
public class RingtoneSelector {
    public Object loadState;
}
