/*
 * Immutable holder of a single int code, fixed at construction.
 */
package com.lantaza.herbs.Events;

public class OtherEvent {

    public final int event;

    public OtherEvent(int event) {
        this.event = event;
    }
}
