/*
 * Holds one Play services Feature, additional_video_csi at version 1, and a one-element array of
 * it.
 */
package ads;

import com.google.android.gms.common.Feature;

public final class AdConstants {

    public static final Feature additionalVideoCsi = new Feature("additional_video_csi", 1L);

    public static final Feature[] additionalVideoCsiList = {AdConstants.additionalVideoCsi};
}
