// Part of the image-cropper replacement (Android-Image-Cropper is served by no registry here): when the crop window shows its guidelines. The app
// keeps the cropper's option types in this package; they travel as ordinals (app.messaging.ParcelCreator).
package app.crop;

public enum CropGuidelines {
    OFF, ON_TOUCH, ON
}
