/*
 * Produces a Transition for results of type R from a DataSource and a boolean flag.
 */
package io.app.core;


import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
public interface Requester<R> {
  Transition<R> request(DataSource request, boolean inputFlag);
}
