package app.webview;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The companion object of HtmlTemplate, in the form Kotlin compiles a companion: it holds no
 * members of its own, HtmlTemplate's constants stand on HtmlTemplate.
 */
public final class HtmlTemplateCompanion {
    private HtmlTemplateCompanion() {
    }

    /**
     * The marker is never read; this constructor only gives outside code a way to the private one.
     */
    public HtmlTemplateCompanion(DefaultConstructorMarker marker) {
        this();
    }
}
