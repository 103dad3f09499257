// Stand-in for javiersantos' AppUpdater AppUpdaterError (library not served by any registry): why
// an update check failed.
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    UPDATE_VARIES_BY_DEVICE
}
