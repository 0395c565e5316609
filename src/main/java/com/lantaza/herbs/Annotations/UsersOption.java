/*
 * Source-only annotation grouping two distinct int constants; it leaves no trace at runtime.
 */
package com.lantaza.herbs.Annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UsersOption {
    public static final int LOGIN     = 0x1;
    public static final int LOGOUT    = 0x2;

}
