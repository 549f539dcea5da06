// Stand-in for AndroidX GestureDetectorCompat's implementation interface under its shrunk-build name (l0.m).
package l0;

public interface m_2 {
}
