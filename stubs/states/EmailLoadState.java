// Stand-in for AppCompat's paste state of a text field under the app's name.
package states;

/**
 * State of a text field's paste action: the clip to paste and the field (an EditText) it goes to.
 */
public class EmailLoadState {
    public Object clip;
    public Object input;

    public EmailLoadState(Object clip, Object input) {
        this.clip = clip;
        this.input = input;
    }
}
