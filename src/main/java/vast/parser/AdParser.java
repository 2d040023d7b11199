package vast.parser;

import com.obleno.core.parser.ParserEvent;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.StringReader;

import vast.VastParserEventHandler;

/**
 * Pull-parses a VAST (or DAAST) document and drives one handler per element: the handler gets
 * its own start tag, then every start tag, text run and end tag inside it, until its own end tag.
 * A handler hands a child to a handler of its own with {@link #parseElement} or reads it as text
 * with {@link #parseStringElement}; a child it leaves alone keeps coming to it.
 * The document is parsed as one line (line breaks read as spaces), so the parser's columns are
 * offsets into {@link #getXmlSource()}.
 */
public class AdParser {

    private final String xmlSource;
    private final boolean strict;
    private final XmlPullParser parser;

    public AdParser(String xmlString) throws XmlPullParserException {
        this(xmlString, false);
    }

    /**
     * @param strict when true, elements that break the rules the handlers check (an InLine
     *               Linear without MediaFiles, a VAST with no Ad nor Error ...) are kept.
     */
    public AdParser(String xmlString, boolean strict) throws XmlPullParserException {
        // Each line break becomes one space, so the length is unchanged. The parser then sees a
        // single line, and every column maps to the same offset in xmlSource.
        this.xmlSource = xmlString.replace('\r', ' ').replace('\n', ' ');
        this.strict = strict;
        // Factory features default to off, so the parser is not namespace-aware.
        // getAttributeValue(null, name) therefore matches attributes by their raw names.
        this.parser = XmlPullParserFactory.newInstance().newPullParser();
    }

    public static String addTagToRoute(String route, String tag) {
        // For example, ("", "Ad") gives "Ad", and ("Ad", "InLine") gives "Ad/InLine".
        return route.isEmpty() ? tag : route + "/" + tag;
    }

    public XmlPullParser getParser() {
        return parser;
    }

    public String getXmlSource() {
        return xmlSource;
    }

    public boolean isStrict() {
        return strict;
    }

    /**
     * Parses the whole document, whose root must be {@code rootName}, with a new handler of
     * {@code handlerClass}.
     */
    public <T> T parse(Class<T> handlerClass, String rootName) throws XmlPullParserException, IOException {
        // Input is set on each call, so parse always starts from the beginning of the document.
        parser.setInput(new StringReader(xmlSource));
        int type = parser.next();
        // This skips the whitespace and other tokens before the root. A document with no element
        // throws.
        while (type != XmlPullParser.START_TAG) {
            if (type == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("no root element", parser, null);
            }
            type = parser.next();
        }
        // The root name is compared exactly, including case.
        if (!rootName.equals(parser.getName())) {
            throw new XmlPullParserException("root is " + parser.getName() + ", not " + rootName, parser, null);
        }
        // The root element gets an empty route.
        return parseElement(handlerClass, "");
    }

    /**
     * Parses the element at whose start tag the parser stands with a new handler of
     * {@code handlerClass}; returns the handler with the parser on the element's end tag.
     */
    public <T> T parseElement(Class<T> handlerClass, String route) throws XmlPullParserException, IOException {
        T handler;
        try {
            // A handler class must have a no-argument constructor. Otherwise this throws
            // IllegalArgumentException carrying the class name.
            handler = handlerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(handlerClass.getName(), e);
        }
        // The pull parser gives an end tag the same depth as its start tag. Only an end tag at
        // this depth closes the element.
        int depth = parser.getDepth();
        send(handler, ParserEvent.START_TAG_EVENT, route);
        while (true) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    // If the handler parses the child itself, the parser is left on the child's
                    // end tag and the loop goes on after it. Otherwise the child's text, children
                    // and end tag come to this handler.
                    send(handler, ParserEvent.NEXT_TAG_EVENT, route);
                    break;
                case XmlPullParser.TEXT:
                    // Whitespace-only text such as indentation is never sent.
                    if (!parser.getText().trim().isEmpty()) {
                        send(handler, ParserEvent.TEXT_TAG_EVENT, route);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // The element's own end tag is sent before returning, so the handler can take
                    // its xmlString there.
                    send(handler, ParserEvent.END_TAG_EVENT, route);
                    if (parser.getDepth() == depth) {
                        return handler;
                    }
                    break;
                case XmlPullParser.END_DOCUMENT:
                    // A document cut off inside an element always throws rather than returning a
                    // partial handler.
                    throw new XmlPullParserException("document ends inside an element", parser, null);
                default:
                    break;
            }
        }
    }

    /**
     * Reads the element at whose start tag the parser stands as its trimmed text (null when
     * empty), leaving the parser on its end tag.
     */
    public String parseStringElement() throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        StringBuilder text = new StringBuilder();
        while (true) {
            int type = parser.next();
            if (type == XmlPullParser.TEXT) {
                // Text from nested elements is appended too. For example, "<a>x<b>y</b></a>" reads
                // as "xy".
                text.append(parser.getText());
            } else if (type == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (type == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("document ends inside an element", parser, null);
            }
        }
        String value = text.toString().trim();
        // Blank or empty content reads as null, never as "".
        return value.isEmpty() ? null : value;
    }

    /** The parser, once it is checked to stand where {@code event} says. */
    public XmlPullParser verifyXmlParserEvent(ParserEvent event, String route) throws XmlPullParserException {
        int expected;
        switch (event) {
            case TEXT_TAG_EVENT:
                expected = XmlPullParser.TEXT;
                break;
            case END_TAG_EVENT:
                expected = XmlPullParser.END_TAG;
                break;
            default:
                // START_TAG_EVENT and NEXT_TAG_EVENT both expect a start tag.
                expected = XmlPullParser.START_TAG;
                break;
        }
        if (parser.getEventType() != expected) {
            throw new XmlPullParserException(event + " at " + route + " but the parser is at "
                    + XmlPullParser.TYPES[parser.getEventType()], parser, null);
        }
        return parser;
    }

    private void send(Object handler, ParserEvent event, String route) {
        // A handler must implement VastEventHandler or VastParserEventHandler. Any other type
        // fails on the cast.
        if (handler instanceof VastEventHandler) {
            ((VastEventHandler) handler).onVastParserEvent(this, event, route);
        } else {
            ((VastParserEventHandler) handler).onVastParserEvent(this, event, route);
        }
    }
}
