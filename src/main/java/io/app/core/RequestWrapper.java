/*
 * o80 implementation that only holds a cc request, which the constructor passes to sr3.pGA6Yp with
 * its name before storing.
 */
package io.app.core;

import io.app.core.cc;
import io.app.core.o80;
import io.app.core.sr3;
import io.app.core.xo3;

public final class RequestWrapper<D extends xo3.zkZFGr> implements o80
{
    public final cc<D> request;

    public RequestWrapper(cc<D> request) {
        super();
        sr3.pGA6Yp(request, "request");
        this.request = request;
    }
    }
