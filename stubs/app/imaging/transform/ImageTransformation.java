// Stand-in for a Glide blur transformation (glide-transformations' BlurTransformation, not served)
// under the app's name (app.imaging.transform.ImageTransformation): the same blur as za.a_2,
// with the given sampling factor.
package app.imaging.transform;

public class ImageTransformation extends za.a_2 {

    public ImageTransformation(int sampling) {
        super(sampling);
    }
}
