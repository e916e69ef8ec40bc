/*
 * Abstract serializable result; subclasses supply the value and whether the operation succeeded.
 */
package io.app.core;

import java.io.Serializable;

public abstract class Result implements Serializable
{
    
    public Result() {
        super();
    }
    
    public abstract Object getValue();
    
    public abstract boolean isSuccess();
}
