package listeners;

/**
 * The owner of the favourites list (FavouritesPresenter): the favourites adapter keeps it, and
 * its remove button reaches the presenter's list and edit-mode views through it.
 */
public interface ContactActions {
}
