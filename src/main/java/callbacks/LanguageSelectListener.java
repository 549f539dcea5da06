package callbacks;

/**
 * Marks the screen that hosts the language list (LanguageActivity); the row click listener reaches
 * the screen through it.
 */
public interface LanguageSelectListener {
}
