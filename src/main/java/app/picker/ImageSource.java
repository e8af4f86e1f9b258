/*
 * The two places a picked image can come from: the camera or the gallery.
 */
package app.picker;

public enum ImageSource {
    CAMERA,
    GALLERY
}
