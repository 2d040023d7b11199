package ads;

import common.ApiFeature;

public final class AdConstants {

    public static final ApiFeature additionalVideoCsi = new ApiFeature("additional_video_csi", 1L);

    /**
     * Array form of the single feature, for callers that take a list.
     */
    public static final ApiFeature[] additionalVideoCsiList = {AdConstants.additionalVideoCsi};
}
