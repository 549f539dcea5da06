package app.callscreen.tasks;

/**
 * Completion listener of a Play task; kind picks what to do when the task finishes.
 * 12: the in-app review flow ended. Play tells nothing about what the user did, so nothing
 * follows, whether the flow succeeded or failed.
 */
public final class ActionHandler implements z7.a_2 {
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(z7.d_2 task) {
        switch (kind) {
            case 12:
            default:
                break;
        }
    }
}
