// Stand-in for fangxu's AllAngleExpandableButton ButtonEventListener (library not served by any
// registry): told which button was clicked (index 0 is the main button) and when the menu opens
// or closes.
package com.fangxu.allangleexpandablebutton;

public interface ButtonEventListener {

    void onButtonClicked(int index);

    void onExpand();

    void onCollapse();
}
