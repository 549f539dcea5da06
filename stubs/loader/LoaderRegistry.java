// Stand-in for a component container under the app's name: what a SessionFactory builds its Session from.
package loader;

public interface LoaderRegistry {
}
