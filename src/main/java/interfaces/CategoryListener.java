package interfaces;

/**
 * Item selection callback of the button-style screen (Activity_Button_BG).
 */
public interface CategoryListener {
    void onItemClick(int position);
}
