/*
 * Immutable holder of a single int code, fixed at construction.
 */
package com.lantaza.herbs.Events;

public class NavigationEvent {

    public final int event;

    public NavigationEvent(int event) {
        this.event = event;
    }
}
