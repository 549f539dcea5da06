// Stand-in for Indicator Fast Scroll's FastScrollItemIndicator.Text under the app's name (ra.a): the
// letter a list position maps to in the fast scroller (a value class: equal when the text is equal).
package ra;

public final class a_2 {
    public final String text;

    public a_2(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && text.equals(((a_2) o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "Text(text=" + text + ")";
    }
}
