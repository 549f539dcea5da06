// Stand-in for a component container under an invented name: what a SessionFactory builds its Session from.
package loader;

public interface LoaderRegistry {
}
