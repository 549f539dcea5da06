// Stand-in for a component factory under an invented name: builds a Session from a LoaderRegistry.
package loader;

public interface SessionFactory {
    Session createSession(LoaderRegistry registry);
}
