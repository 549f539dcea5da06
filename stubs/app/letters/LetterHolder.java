// Stand-in for Indicator Fast Scroll's FastScrollItemIndicator.Text under the app's name
// (app.letters.LetterHolder): the letter a list position maps to (equal when the text is equal).
package app.letters;

public final class LetterHolder {
    public final String text;

    public LetterHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LetterHolder && text.equals(((LetterHolder) o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
