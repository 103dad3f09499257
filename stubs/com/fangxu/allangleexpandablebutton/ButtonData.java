// Stand-in for fangxu's AllAngleExpandableButton ButtonData (library not served by any registry):
// the icon or text and the background colour of one button of the menu.
package com.fangxu.allangleexpandablebutton;

import android.graphics.Color;

public class ButtonData {

    private final boolean iconButton;
    private int iconResId;
    private float iconPaddingDp;
    private String text;
    private int backgroundColor = Color.WHITE;

    private ButtonData(boolean iconButton) {
        this.iconButton = iconButton;
    }

    public static ButtonData buildTextButton(String text) {
        ButtonData data = new ButtonData(false);
        data.text = text;
        return data;
    }

    public boolean isIconButton() {
        return iconButton;
    }

    public int getIconResId() {
        return iconResId;
    }

    public float getIconPaddingDp() {
        return iconPaddingDp;
    }

    public String getText() {
        return text;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
