// Stand-in for Glide's FactoryPools.Factory under the app's name (g4.a): create makes a new
// pooled object.
package g4;

public interface a_2 {

    Object create();
}
