package io.app.core;

/** A failed favourites request's message, carried as the extra of a failed ValueHolder. */
public class ErrorResponse extends TemplateBundle {
    public ErrorResponse(String message) {
        super(message);
    }
}
