package com.obleno.core.parser

/**
 * What the VAST parser hands a handler: its own start tag, a child's start tag, a text run, or
 * an end tag (its own or a child's).
 */
enum class ParserEvent {
    START_TAG_EVENT,
    NEXT_TAG_EVENT,
    TEXT_TAG_EVENT,
    /**
     * Does not say whose tag ended; the handler must check the tag's name.
     */
    END_TAG_EVENT
}
