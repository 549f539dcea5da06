// Stand-in for a Firebase components internal: a component whose
// factory is run inside a trace section.
package components;

public final class TracedComponent {
    public final ComponentProvider factory;

    public TracedComponent(ComponentProvider factory) {
        this.factory = factory;
    }
}
