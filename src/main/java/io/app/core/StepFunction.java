/*
 * One AsyncStep class holds two step bodies chosen by caseId, reading its four untyped fields as
 * different types per case. Case 0 loads a request and chains the loaded future into the next step
 * on the holder's executor. Any other case builds a hosted view, creates and attaches its
 * component, waits for layout unless a preload may skip it, then continues with ViewReadyStep on
 * the loader's executor.
 */
package io.app.core;

import java.util.Objects;

public final class StepFunction implements AsyncStep {
    public final int caseId;
    public final Object config;
    public final Object session;
    public final Object token;
    public final Object next;

    public StepFunction(Object config, Object session, Object token, Object next, int caseId) {
        this.caseId = caseId;
        this.config = config;
        this.session = session;
        this.token = token;
        this.next = next;
    }

    @Override
    public final AsyncResult apply(Object obj) throws StepException {
        switch (this.caseId) {
            case 0:
                ExecutorHolder executorHolder = (ExecutorHolder) this.config;
                RequestLoader loader = (RequestLoader) this.session;
                RequestToken requestToken = (RequestToken) this.token;
                AsyncStep nextStep = (AsyncStep) this.next;
                StepInput input = (StepInput) obj;
                Objects.requireNonNull(executorHolder);
                // nextStep runs on the holder's executor once loader.load completes.
                return FutureUtils.chain(loader.load(requestToken), nextStep, (TaskExecutorService) executorHolder.executor);
            default:
                ViewLoader viewLoader = (ViewLoader) this.config;
                RenderSpec spec = (RenderSpec) this.session;
                ViewParams params = (ViewParams) this.token;
                LayoutInfo layout = (LayoutInfo) this.next;
                HostedView view = viewLoader.viewFactory.create(viewLoader.settings.layoutParams, spec.preload);
                view.applySettings(spec.viewSettings);
                view.getView();
                Objects.requireNonNull(params);
                // resultHolder is handed to the callback before the component exists and set right
                // after creation, giving the callback a way to reach the task.
                Holder resultHolder = new Holder<>();
                ComponentFactory componentFactory = viewLoader.componentFactory;
                Context2 context2 = new Context2(layout, spec, null);
                ViewCallback callback = new ViewCallback(viewLoader.context, viewLoader.config, resultHolder, spec, view, null);
                ViewComponent task = componentFactory.create(context2, new ComponentParams(callback, view));
                resultHolder.set(task);
                task.lifecycle().addListener(new ViewTask(view, 1), DefaultExecutor.INSTANCE);
                task.renderer().attach(view, true);
                Flag<Boolean> skipWait = FlagKeys.SKIP_WAIT;
                AsyncResult ready;
                // The layout wait is skipped only when the SKIP_WAIT flag is on and the spec is a
                // preload; otherwise the future completes once the view is laid out at the spec's
                // height and width.
                if (FlagRegistry.INSTANCE.values.get(skipWait).booleanValue() && spec.preload) {
                    ready = FutureUtils.immediate(null);
                } else {
                    task.renderer();
                    RenderSize size = spec.size;
                    ready = ViewFutures.whenLaidOut(view, size.height, size.width);
                }
                return FutureUtils.then(ready, new ViewReadyStep(viewLoader, view, spec, task), viewLoader.executor);
        }
    }
}
