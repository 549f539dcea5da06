// Stand-in for a Firebase component source under the app's name (u7.o): what u7.n_2.a builds a manager from.
package u7;

public interface o_2 {
}
