/*
 * Assembles one MediaFiles model from a MediaFiles element by delegating each child element to its
 * own handler through parseElement. Mezzanine, MediaFile and InteractiveCreativeFile children are
 * parsed directly under the MediaFiles route. ClosedCaptionFile children are parsed only inside a
 * single open ClosedCaptionFiles block, tracked by closedCaptionFilesDepth. The optional lists are
 * created on demand, and the closing MediaFiles tag sets xmlString from the recorded start column
 * and its own column.
 */
package vast.handlers

import ad.vast.model.MediaFiles
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.parser.VastEventHandler

internal class MediaFilesHandler : VastEventHandler {

    private var startColumn: Int? = null

    /**
     * Count of open ClosedCaptionFiles elements; a ClosedCaptionFile is parsed only while exactly
     * one is open.
     */
    private var closedCaptionFilesDepth: Int = 0

    private val mediaFiles = MediaFiles()

    override fun getEncapsulatedValue(): MediaFiles {
        return mediaFiles
    }

    override fun onVastParserEvent(
        vastParser: AdParser,
        vastParserEvent: ParserEvent,
        route: String
    ) {
        val parser = vastParser.verifyXmlParserEvent(vastParserEvent, route)

        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                // Only the column is recorded here; no MediaFiles attributes are read.
                startColumn = parser.getColumnNumber()
            }
            ParserEvent.NEXT_TAG_EVENT -> {
                // Child handlers get the incoming route extended with MediaFiles; closed caption
                // files get one more ClosedCaptionFiles segment.
                val mediaRoute = AdParser.addTagToRoute(route, TAG_MEDIA_FILES)

                // Child tags not listed here fall through without effect.
                when (parser.name) {
                    "Mezzanine" -> {
                        val mezzanineEventHandler = vastParser
                            .parseElement(MezzanineHandler::class.java, mediaRoute)
                        // mezzanineList is created only when a non-null mezzanine arrives, so it
                        // stays null if no valid one is present.
                        mezzanineEventHandler.getEncapsulatedValue()?.let {
                            if (mediaFiles.mezzanineList == null) {
                                mediaFiles.mezzanineList = ArrayList()
                            }
                            mediaFiles.mezzanineList?.add(it)
                        }
                    }
                    TAG_CLOSED_CAPTION_FILES -> {
                        closedCaptionFilesDepth++
                        if (mediaFiles.closedCaptionFileList == null) {
                            // Unlike the mezzanine list, this one exists as soon as a
                            // ClosedCaptionFiles tag opens, even if it ends up holding no file.
                            mediaFiles.closedCaptionFileList = ArrayList()
                        }
                    }
                    ClosedCaptionFileHandler.TAG_CLOSED_CAPTION_FILE -> {
                        // For example, a ClosedCaptionFile outside any ClosedCaptionFiles (depth
                        // 0) is not parsed.
                        if (closedCaptionFilesDepth == 1) {
                            val closedCaptionFileEventHandler = vastParser.parseElement(
                                ClosedCaptionFileHandler::class.java,
                                AdParser.addTagToRoute(mediaRoute, TAG_CLOSED_CAPTION_FILES)
                            )
                            closedCaptionFileEventHandler.getEncapsulatedValue()?.let {
                                mediaFiles.closedCaptionFileList?.add(it)
                            }
                        }
                    }
                    "MediaFile" -> {
                        val mediaFileHandler = vastParser
                            .parseElement(MediaFileHandler::class.java, mediaRoute)
                        // No null check or lazy creation here: mediaFileList is used directly, and
                        // each MediaFile handled adds one entry.
                        mediaFiles.mediaFileList.add(mediaFileHandler.getEncapsulatedValue())
                    }
                    "InteractiveCreativeFile" -> {
                        val interactiveCreativeFileHandler = vastParser.parseElement(
                            InteractiveCreativeFileHandler::class.java,
                            mediaRoute
                        )
                        // Same lazy creation as mezzanineList: null results are dropped, and the
                        // list exists only after the first accepted file.
                        interactiveCreativeFileHandler.getEncapsulatedValue()?.let {
                            if (mediaFiles.interactiveCreativeFileList == null) {
                                mediaFiles.interactiveCreativeFileList = ArrayList()
                            }
                            mediaFiles.interactiveCreativeFileList?.add(it)
                        }
                    }
                }
            }
            ParserEvent.END_TAG_EVENT -> {
                when (parser.name) {
                    TAG_MEDIA_FILES -> {
                        mediaFiles.xmlString =
                            VastEventHandler.obtainXmlString(vastParser.getXmlSource(), startColumn, parser.getColumnNumber())
                    }
                    TAG_CLOSED_CAPTION_FILES -> {
                        // Balances the increment on the opening tag, so a later ClosedCaptionFile
                        // outside the block is ignored.
                        closedCaptionFilesDepth--
                    }
                }
            }
            else -> {}
        }
    }

    companion object {
        const val TAG_MEDIA_FILES: String = "MediaFiles"
        const val TAG_CLOSED_CAPTION_FILES: String = "ClosedCaptionFiles"
    }
}
