/*
 * Source-only annotation grouping three distinct int constants, so a switch over them has no
 * overlapping cases.
 */
package com.lantaza.herbs.Annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ToolbarOption {
    public static final int HOME      = 0x1;
    public static final int NEWEST    = 0x4;
    public static final int ACCOUNT   = 0x5;

}
