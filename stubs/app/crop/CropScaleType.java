// Part of the image-cropper replacement (Android-Image-Cropper is served by no registry here): how the image is scaled in the crop view. The app
// keeps the cropper's option types in this package; they travel as ordinals (app.messaging.ParcelCreator).
package app.crop;

public enum CropScaleType {
    FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE
}
