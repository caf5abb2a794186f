// Stand-in for CWAC AndDown (com.commonsware.cwac.anddown, not served; the original wraps the native
// hoedown library): turns Markdown into HTML through org.commonmark:commonmark.
package com.commonsware.cwac.anddown;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class AndDown {
    private final Parser parser = Parser.builder().build();
    private final HtmlRenderer renderer = HtmlRenderer.builder().build();

    public String markdownToHtml(String raw) {
        return renderer.render(parser.parse(raw));
    }
}
