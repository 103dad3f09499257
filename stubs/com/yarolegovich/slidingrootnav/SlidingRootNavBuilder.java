// Stand-in for yarolegovich's SlidingRootNavBuilder (library not served by any registry): puts the
// given menu layout under the activity's content view (inject), adds a menu toggle to the toolbar
// and returns the SlidingRootNav that opens and closes the menu.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * inject moves the activity's first content child into a new SlidingRootNavLayout, stacked above
 * the inflated menu, and sets a fixed slide distance of 180 dp. It ties the toolbar's arrow icon
 * and clicks to the layout's open state, then applies the starting open or closed state; without a
 * menu layout, no menu view is added.
 */
public class SlidingRootNavBuilder {

    private final Activity activity;
    private Toolbar toolbar;
    private boolean menuOpened;
    private boolean contentClickableWhenMenuOpened = true;
    // The menu's open state is not saved by this stand-in, so a saved state restores nothing.
    private Bundle savedState;
    private int menuLayoutRes;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withToolbarMenuToggle(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        this.menuOpened = opened;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        this.contentClickableWhenMenuOpened = clickable;
        return this;
    }

    public SlidingRootNavBuilder withSavedState(Bundle state) {
        this.savedState = state;
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layout) {
        this.menuLayoutRes = layout;
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        View oldRoot = contentParent.getChildAt(0);
        contentParent.removeAllViews();

        final SlidingRootNavLayout layout = new SlidingRootNavLayout(activity);
        layout.setDragDistance((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180,
                activity.getResources().getDisplayMetrics()));
        layout.setContentClickableWhenMenuOpened(contentClickableWhenMenuOpened);
        if (menuLayoutRes != 0) {
            View menu = LayoutInflater.from(activity).inflate(menuLayoutRes, layout, false);
            layout.addView(menu);
            layout.setMenuView(menu);
        }
        if (oldRoot != null) {
            layout.addView(oldRoot);
            layout.setContentView(oldRoot);
        }
        contentParent.addView(layout);

        if (toolbar != null) {
            DrawerArrowDrawable icon = new DrawerArrowDrawable(toolbar.getContext());
            layout.setToggleIcon(icon);
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (layout.isMenuOpened()) {
                        layout.closeMenu();
                    } else {
                        layout.openMenu();
                    }
                }
            });
        }

        if (menuOpened) {
            layout.openMenu();
        } else {
            layout.closeMenu();
        }
        return layout;
    }
}
