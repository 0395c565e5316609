/*
 * Source-only annotation holding one int constant; the annotation itself is discarded at
 * compilation.
 */
package com.lantaza.herbs.Annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OtherOption {
    public static final int POSITION   = 0x1;
}
