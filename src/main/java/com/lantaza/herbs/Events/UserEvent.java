/*
 * Immutable holder of a single int code, fixed at construction.
 */
package com.lantaza.herbs.Events;

public class UserEvent {

    public final int event;

    public UserEvent(int event) {
        this.event = event;
    }
}
