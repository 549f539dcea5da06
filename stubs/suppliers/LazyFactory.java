// Stand-in for a Firebase components internal (the app's name suppliers.LazyFactory): makes its value when
// first asked.
package suppliers;

public interface LazyFactory {
    Object create();
}
