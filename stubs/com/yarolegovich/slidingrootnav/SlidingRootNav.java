// Stand-in for yarolegovich's SlidingRootNav (library not served by any registry): the handle of a
// menu that lies under the activity's content, which slides aside to show it.
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {

    void closeMenu();
}
