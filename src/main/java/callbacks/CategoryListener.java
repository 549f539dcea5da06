package callbacks;

/**
 * Told which row of a list was chosen: a style category, a colour, a contact or a quick-response
 * message, by its adapter position.
 */
public interface CategoryListener {
    void onCategorySelected(int position);
}
