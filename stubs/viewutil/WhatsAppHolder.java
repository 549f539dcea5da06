// Stand-in for Material's ViewUtils.RelativePadding under the app's name.
package viewutil;

/**
 * A view's relative padding (start/top/end/bottom), kept so window insets can be added to it.
 */
public class WhatsAppHolder {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public WhatsAppHolder(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
