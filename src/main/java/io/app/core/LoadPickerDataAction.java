/*
 * Coroutine body that calls EntriesViewModel.fetch once with FetchOption.DEFAULT and completes
 * with Unit. invoke builds a fresh instance for each call and runs it, so every run starts at
 * label 0. invokeSuspend is a state machine: label 0 starts the fetch, and label 1 is the resume
 * point after fetch has suspended.
 */
package io.app.core;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
@DebugMetadata(
        c = "com.evnovik.typography.viewModels.RawPanelVM$initialRequest$2",
        f = "RawPanelVM.kt",
        l = {87},
        m = "invokeSuspend"
)
public final class LoadPickerDataAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final EntriesViewModel panelVM;

   public LoadPickerDataAction(EntriesViewModel panelVM, Continuation<? super LoadPickerDataAction> completion) {
      super(2, (Continuation) completion);
      this.panelVM = panelVM;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new LoadPickerDataAction(this.panelVM, (Continuation) completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      CoroutineScope receiver = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      return new LoadPickerDataAction(this.panelVM, continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      // iconType holds the suspended marker; returning it tells the caller that fetch has not
      // finished and this body will be resumed.
      CoroutineSingletons iconType = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(object);
            // The label is set before the call so that, if fetch suspends, the resumed invocation
            // enters case 1 instead of fetching again.
            this.label = 1;
            if (EntriesViewModel.fetch(
               this.panelVM,
               FetchOption.DEFAULT,
               this
            ) == iconType) {
               return iconType;
            }
            break;
         case 1:
            // On resume, a failure carried in the result is rethrown here instead of being
            // ignored.
            ResultKt.throwOnFailure(object);
            break;
         default:
            // Any other label means a resume after completion, which is rejected with an
            // IllegalStateException.
            throw new IllegalStateException(StringDecryptor.decrypt(4189172404972890027L));
      }

      return Unit.INSTANCE;
   }
}
