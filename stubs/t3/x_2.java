// Stand-in for Glide's ModelLoaderFactory under the app's name (t3.x): j(factories) = build.
package t3;

public interface x_2 {
    w_2 j(b0_2 factories);
}
