/*
 * One Runnable class serves two jobs. run casts the two untyped arguments according to kind. For
 * kind 0, callers must pass a Map.Entry whose key is a Callback, plus an UpdateEvent. For any
 * other kind, they must pass a MainActivity plus a ValueHolder. Wrong types fail with a
 * ClassCastException only when run executes.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import com.evnovik.typography.MainActivity;

import java.util.Map;

/**
 *  kind 为 0 时把事件交给映射项的监听者；其余情况根据加载结果更新 MainActivity 的状态视图。
 */
public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
    }


    @Override public final void run() {
        switch (kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) first;
                UpdateEvent mapState = (UpdateEvent) second;
                // The listener is the entry's key; the entry's value is never read.
                Callback mapUpdate = (Callback) entry.getKey();
                mapUpdate.onUpdate(mapState);
            }
            break;
            default: {
                final MainActivity activity = (MainActivity)first;
                final ValueHolder result = (ValueHolder)second;
                int classFlags = MainActivity.classFlags;
                Intrinsics.checkNotNullParameter(activity, SessionTracker.decode(4189174384952813483L));
                Intrinsics.checkNotNullParameter(result, SessionTracker.decode(4189174354888042411L));
                LoadingStateView loadingView = activity.loadingView;
                Intrinsics.checkNotNull(loadingView);
                // State 1 is set before the level is examined. Any level not matched below
                // therefore ends with the view in state 1.
                loadingView.setState(1, null);

                // Only cases 1, 3 and 4 act. Any other decremented level adds nothing after the
                // state 1 set above.
                switch (UnboxedEnums.decrement(result.level)) {
                    case 1: {
                        activity.reloadContent();
                        activity.refreshViews();
                        LoadingStateView loaddingView = activity.loadingView;
                        Intrinsics.checkNotNull(loaddingView);
                        // State 1 is set again after the reload and refresh calls, so the view
                        // ends in state 1 once they return.
                        loaddingView.setState(1, null);
                    }
                    break;
                    case 3: {
                        LoadingStateView loaddingView = activity.loadingView;
                        Intrinsics.checkNotNull(loaddingView);
                        TemplateBundle templateBundle = result.extra;
                        // At this level the result must carry a TemplateBundle, because its
                        // payload goes to the view with state 2.
                        Intrinsics.checkNotNull(templateBundle);
                        loaddingView.setState(2, templateBundle.getPayload());
                    }
                    break;
                    case 4: {
                        LoadingStateView loaddingView = activity.loadingView;
                        Intrinsics.checkNotNull(loaddingView);
                        // State 0 carries no payload.
                        loaddingView.setState(0, null);
                    }
                    break;
                }
            }
            break;
        }
    }
}
