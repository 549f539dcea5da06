package listener;

/**
 * Contact pick callback of Select_Contact_Activity: the list rows report their position through
 * callbacks.CategoryListener.onCategorySelected, which hands it to onDialogDismissed.
 */
public interface CategoryListener extends callbacks.CategoryListener {
    void onDialogDismissed(int position);

    @Override
    default void onCategorySelected(int position) {
        onDialogDismissed(position);
    }
}
