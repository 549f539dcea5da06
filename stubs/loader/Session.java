// Stand-in for a built component under an invented name: what SessionFactory.createSession returns.
package loader;

public interface Session {
}
