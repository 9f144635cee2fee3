package com.solletia.componentservice.vo;

/**
 * Holds data, an error, or both; hasError() depends only on error being non-null.
 */
public class Event<T> {
    /**
     * Not final: it becomes true on the first getDataIfNotHandled() call and is never reset, so
     * each instance is handed out at most once.
     */
    private boolean hasBeenHandled;
    private final T data;
    private final Throwable error;
    private final int requestId;
    private final int eventId;

    public final boolean getHasBeenHandled() {
        return this.hasBeenHandled;
    }

    // Returns this event on the first call and marks it handled; null on later calls.
    public final Event getDataIfNotHandled() {
        if (this.hasBeenHandled) {
            return null;
        }
        this.hasBeenHandled = true;
        return this;
    }

    public final boolean hasError() {
        return this.error != null;
    }

    public T getData() {
        return this.data;
    }

    public final Throwable getError() {
        return this.error;
    }

    public final int getRequestId() {
        return this.requestId;
    }

    public final int getEventId() {
        return this.eventId;
    }

    public Event(T data, Throwable error, int requestId, int eventId) {
        this.data = data;
        this.error = error;
        this.requestId = requestId;
        this.eventId = eventId;
    }
}
