package vast.parser;

import com.obleno.core.parser.ParserEvent;

/**
 * A handler of one VAST element that {@link AdParser#parseElement} drives; it hands its result
 * out through {@link #getEncapsulatedValue()}.
 */
public interface VastEventHandler {

    Object getEncapsulatedValue();

    void onVastParserEvent(AdParser vastParser, ParserEvent vastParserEvent, String route);

    /**
     * An element's XML: from the start tag that ends at {@code startColumn} to the end tag that
     * ends at {@code endColumn}, the columns that the pull parser gave on those tags (1-based;
     * the source is parsed as one line, so a column is an offset). Null when either is unknown.
     */
    static String obtainXmlString(String xmlSource, Integer startColumn, Integer endColumn) {
        // The result is null when the source or either column is unknown.
        if (xmlSource == null || startColumn == null || endColumn == null) return null;
        // Columns outside the source are clamped to it.
        int afterStartTag = Math.max(0, Math.min(startColumn - 1, xmlSource.length()));
        // This searches back for the '<' that opens the start tag. For "<Ad><X>y</X></Ad>", start
        // column 8 and end column 13 give afterStartTag 7, start 4, end 12, and the result
        // "<X>y</X>".
        int start = Math.max(0, xmlSource.lastIndexOf('<', afterStartTag - 1));
        // end is never before start, so substring does not throw.
        int end = Math.max(start, Math.min(endColumn - 1, xmlSource.length()));
        return xmlSource.substring(start, end);
    }
}
