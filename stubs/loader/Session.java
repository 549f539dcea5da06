// Stand-in for a built component under the app's name: what SessionFactory.createSession returns.
package loader;

public interface Session {
}
