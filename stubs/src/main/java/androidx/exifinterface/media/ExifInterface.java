// Stand-in for AndroidX ExifInterface (androidx.exifinterface:exifinterface, not served by the registry):
// only what Glide calls.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

/**
 * Glide reads each image's orientation through this class before it decodes it; the platform's
 * ExifInterface, which the AndroidX one backports, reads the same tags.
 */
public class ExifInterface {
    private final android.media.ExifInterface mExif;

    public ExifInterface(InputStream inputStream) throws IOException {
        mExif = new android.media.ExifInterface(inputStream);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return mExif.getAttributeInt(tag, defaultValue);
    }
}
