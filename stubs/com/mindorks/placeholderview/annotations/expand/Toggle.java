// Stand-in for MindOrks' PlaceHolderView annotation @Toggle (library not served by any registry): the id of the view that expands/collapses a parent (default: the whole item); the field also receives that view.
package com.mindorks.placeholderview.annotations.expand;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Toggle {
    int value();
}
