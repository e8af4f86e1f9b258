/*
 * Process-wide static slot for an image Uri, shared without any instance.
 */
package app.crop;

import android.net.Uri;

public class ImageUriHolder {
    public static Uri imageUri;
}
