// Stand-in for a component factory under the app's name: builds a Session from a LoaderRegistry.
package loader;

public interface SessionFactory {
    Session createSession(LoaderRegistry registry);
}
