/*
 * Renders an ad through an AdRendererComponent session while exchanging a syn and ack pair of
 * pipeline events. loadAd only checks that a config and a render spec value exist; loadAdFuture
 * opens a session, sends the spec's name and value with the session id on the scheduler, then
 * continues with the ack and the session's ad future.
 */
package io.app.core;

import android.content.Context;
import android.view.View;

public final class CustomRenderer implements AdLoader2<RenderedAd> {
  public final Context context;
  public final AdRendererComponent adRenderer;
  public final TaskPipeline messenger;
  public final TaskExecutor scheduler;
  public final RenderConfig config;

  public CustomRenderer(
      Context context,
      AdRendererComponent adRenderer,
      TaskPipeline messenger,
      TaskExecutor scheduler,
      RenderConfig config) {
    this.context = context;
    this.adRenderer = adRenderer;
    this.messenger = messenger;
    this.scheduler = scheduler;
    this.config = config;
  }

  @Override
  public boolean loadAd(AdSignals signals, AdRequestInfo request) {
    // Serves as the gate for loadAdFuture, which reads renderSpec without its own null check.
    return config != null
        && request.renderSpec != null
        && request.renderSpec.value != null;
  }

  @Override
  public AdFuture<RenderedAd> loadAdFuture(
      AdSignals signals, AdRequestInfo request) {

    // get(0) requires the request to carry at least one adapter type.
    AdapterRequest adapterRequest =
        new AdapterRequest(
            new View(context),
            EmptyVideoController.EMPTY,
            request.adapterTypes.get(0));

    RenderSession session =
        adRenderer.createSession(
            new Context2(signals, request, null),
            adapterRequest);

    NamedValueEntry namedSignals =
        new NamedValueEntry(
            session.getSessionId(),
            request.renderSpec.name,
            request.renderSpec.value);

    PipelineStep synStep = messenger
        .begin(TaskEvent.CUSTOM_RENDER_SYN)
        .then(
            new TaskCallback(this, namedSignals),
            scheduler);
    TaskFuture synFuture = synStep.toFuture();
    // The ack step waits on the syn future, and the session's ad future is attached only after it.
    return synStep.pipeline
        .continueWith(
            TaskEvent.CUSTOM_RENDER_ACK,
            synFuture)
        .withFuture(FutureUtils.wrap(session.getAdFuture()))
        .toFuture();
  }
}
