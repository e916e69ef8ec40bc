/*
 * Coroutine body that publishes the outcome of a categories query into the view model's
 * categoriesData. When the result holds no errors, the payload of its data is emitted as success.
 * Otherwise it emits as an error the first error message, or a localized fallback string when the
 * error list is empty. create and invoke each build a fresh instance carrying the same captured
 * result and view model.
 */
package io.app.core;

import java.util.List;

@DebugMetadata(c = "com.evnovik.typography.viewModels.HomeTemplatesPanelVM$initConfig$3", f = "HomeTemplatesPanelVM.kt", l = {}, m = "invokeSuspend")
public final class InitConfigSuspendLambda extends SuspendLambda implements ComposeFunction2 {
    public final ResultHolder<CategoriesQuery.Data> $resultState;
    public final HomeTemplatesPanelVM this$0;

    public InitConfigSuspendLambda(ResultHolder<CategoriesQuery.Data> resultHolder, HomeTemplatesPanelVM homeTemplatesPanelVM, Continuation<? super InitConfigSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.$resultState = resultHolder;
        this.this$0 = homeTemplatesPanelVM;
    }

    @Override
    public final Continuation<UnitObject> create(Object obj, Continuation<?> continuation) {
        // Copies the captured result holder and view model into a new instance bound to the given
        // continuation; the first argument is ignored.
        return (Continuation<UnitObject>) (Continuation) new InitConfigSuspendLambda(this.$resultState, this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh instance and returns Unit; the body has no suspension
        // point, so it finishes before this returns.
        InitConfigSuspendLambda lambda = new InitConfigSuspendLambda(this.$resultState, this.this$0, (Continuation) obj2);
        UnitObject unit = UnitObject.instance;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultUtils2.throwOnFailure(obj);
        if (!this.$resultState.hasErrors()) {
            ResultLiveData<List<CategoriesQuery.CategoryItem>> resultLiveData = this.this$0.categoriesData;
            Intrinsics.checkNotNull(resultLiveData);
            GraphQlOperation.Result value = this.$resultState.data;
            // With no errors, the data must be present; a null result throws NullPointerException.
            Intrinsics.checkNotNull(value);
            resultLiveData.emitSuccess(((CategoriesQuery.Data) value).categoriesPayload);
        } else {
            List list = this.$resultState.errors;
            Intrinsics.checkNotNull(list);
            if (!list.isEmpty()) {
                ResultLiveData<List<CategoriesQuery.CategoryItem>> resultLiveData2 = this.this$0.categoriesData;
                Intrinsics.checkNotNull(resultLiveData2);
                List<QueryError> collections = this.$resultState.errors;
                Intrinsics.checkNotNull(collections);
                // Only the first error's message is shown; any later errors are dropped.
                String tag = collections.get(0).message;
                resultLiveData2.emitError(new TemplateBundle(tag));
            } else {
                ResultLiveData<List<CategoriesQuery.CategoryItem>> resultLiveData3 = this.this$0.categoriesData;
                Intrinsics.checkNotNull(resultLiveData3);
                string = this.this$0.context.getString(com.evnovik.typography.R.string.collection_error);
                resultLiveData3.emitError(new TemplateBundle(string));
            }
        }
        return UnitObject.instance;
    }
}
