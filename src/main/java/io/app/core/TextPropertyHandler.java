/*
 * Adapts a view's text property for a property holder, reading and writing it through
 * PropertyHolder.TEXT.
 */
package io.app.core;

import android.text.TextUtils;
import android.view.View;

public class TextPropertyHandler
        extends PropertyHolder.Base {

    @Override
    public void setValue(View view, Object value) {
        PropertyHolder.TEXT.set(view, (CharSequence) value);
    }

    @Override
    public boolean areDifferent(Object o1, Object o2) {
        // TextUtils.equals compares characters, so distinct strings with equal content, or two
        // nulls, count as unchanged.
        return !TextUtils.equals((CharSequence) o1, (CharSequence) o2);
    }

    @Override
    public Object getValue(View view) {
        return PropertyHolder.TEXT.get(view);
    }

    public TextPropertyHandler(
            int id,
            Class type,
            int setterId,
            int getterId) {
        super(id, type, setterId, getterId);
    }

}
