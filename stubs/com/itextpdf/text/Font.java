// Stand-in for iText 5's com.itextpdf.text.Font (iText 5 is AGPL, so it is not used): only the
// font family, size and style the app declares.
package com.itextpdf.text;

public class Font {

    public static final int BOLD = 1;

    public enum FontFamily {
        TIMES_ROMAN
    }

    private final FontFamily family;
    private final float size;
    private final int style;

    public Font(FontFamily family, float size, int style) {
        this.family = family;
        this.size = size;
        this.style = style;
    }
}
