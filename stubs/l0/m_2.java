// Stand-in for AndroidX GestureDetectorCompat's implementation interface under the app's name (l0.m).
package l0;

public interface m_2 {
}
