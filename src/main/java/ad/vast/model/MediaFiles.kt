package ad.vast.model

/**
 * The files of a linear creative; the optional lists stay null until a first item.
 */
data class MediaFiles @JvmOverloads constructor(
        var mediaFileList: MutableList<MediaFile> = ArrayList(),
        var mezzanineList: MutableList<Mezzanine>? = null,
        var closedCaptionFileList: MutableList<ClosedCaptionFile>? = null,
        var interactiveCreativeFileList: MutableList<InteractiveCreativeFile>? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
