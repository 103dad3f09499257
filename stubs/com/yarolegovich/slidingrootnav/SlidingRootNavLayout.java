// Stand-in for yarolegovich's SlidingRootNavLayout (library not served by any registry): a frame
// holding the menu view under the activity's content view; opening the menu shows it and moves
// the content right by the drag distance. While the menu is open and the content is not clickable, a tap on
// the content closes the menu.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {

    private View contentView;
    private View menuView;
    private int dragDistance;
    private boolean opened;
    private boolean contentClickableWhenMenuOpened = true;
    private DrawerArrowDrawable toggleIcon;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    void setContentView(View contentView) {
        this.contentView = contentView;
    }

    void setMenuView(View menuView) {
        this.menuView = menuView;
    }

    void setDragDistance(int dragDistance) {
        this.dragDistance = dragDistance;
    }

    void setContentClickableWhenMenuOpened(boolean clickable) {
        this.contentClickableWhenMenuOpened = clickable;
    }

    void setToggleIcon(DrawerArrowDrawable icon) {
        this.toggleIcon = icon;
    }

    boolean isMenuOpened() {
        return opened;
    }

    void openMenu() {
        setOpened(true);
    }

    @Override
    public void closeMenu() {
        setOpened(false);
    }

    private void setOpened(boolean open) {
        opened = open;
        if (contentView != null) {
            contentView.setTranslationX(open ? dragDistance : 0);
        }
        if (menuView != null) {
            menuView.setVisibility(open ? VISIBLE : INVISIBLE);
        }
        if (toggleIcon != null) {
            toggleIcon.setProgress(open ? 1f : 0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return opened && !contentClickableWhenMenuOpened && contentView != null
                && ev.getX() >= contentView.getLeft() + contentView.getTranslationX();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (opened && !contentClickableWhenMenuOpened) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                closeMenu();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
