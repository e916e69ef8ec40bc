package io.app.core;

/**
 * Error reply of the backend (also parsed from an HTTP error body): its message, carried as the
 * extra of a failed ValueHolder.
 */
public class TemplateBundle {
    private String message;

    public TemplateBundle() {
    }

    public TemplateBundle(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** The message, as the loading views show it. */
    public String getPayload() {
        return message;
    }
}
