/*
 * Constant HTML fragments for building a full-viewport page. Callers join them in document order:
 * html, then head holding meta and style, then body, then the closing tags.
 */
package app.webview;

public final class HtmlTemplate {
    public static final String META_TAG =
            "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\"/>";

    public static final String BODY_TAG =
            "<body style='padding:0;margin:0;text-align:center'>";
    public static final String BODY_TAG_END = "</body>";
    public static final String HEAD_TAG = "<head>";
    public static final String HEAD_TAG_END = "</head>";
    public static final String HTML_TAG = "<html>";
    public static final String HTML_TAG_END = "</html>";
    /**
     * Makes every img fill the page area, while object-fit: contain keeps its aspect ratio.
     */
    public static final String STYLE_IMG =
            "<style>img{position: absolute; top: 0; left: 0; width: 100%; height: 100%; object-fit: contain;}</style>";
    public static final HtmlTemplateCompanion Companion = new HtmlTemplateCompanion(null);

}
