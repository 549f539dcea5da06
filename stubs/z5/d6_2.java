// Stand-in for a Firebase measurement value source under the app's name (z5.d6): zza() gives the value.
package z5;

public interface d6_2 {
    Object zza();
}
