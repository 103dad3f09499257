// Stand-in for fangxu's AllAngleExpandableButton ButtonData (library not served by any registry):
// the icon or text and the background colour of one button of the menu.
package com.fangxu.allangleexpandablebutton;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

public class ButtonData {

    private final boolean iconButton;
    private int iconResId;
    private float iconPaddingDp;
    private String text;
    private int backgroundColor = Color.WHITE;

    private ButtonData(boolean iconButton) {
        this.iconButton = iconButton;
    }

    public static ButtonData buildIconButton(Context context, int iconResId, float iconPaddingDp) {
        ButtonData data = new ButtonData(true);
        data.iconResId = iconResId;
        data.iconPaddingDp = iconPaddingDp;
        return data;
    }

    public static ButtonData buildTextButton(String text) {
        ButtonData data = new ButtonData(false);
        data.text = text;
        return data;
    }

    public ButtonData setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public ButtonData setBackgroundColorId(Context context, int colorId) {
        this.backgroundColor = ContextCompat.getColor(context, colorId);
        return this;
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
