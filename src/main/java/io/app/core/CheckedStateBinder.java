/*
 * Binds a view's checked state as a Boolean property: values are written and read through
 * ViewProperties.CheckedViews, and change detection compares the two Booleans with booleansEqual.
 */
package io.app.core;

import android.view.View;

public class CheckedStateBinder extends ViewProperties.Binder {

	public CheckedStateBinder(int id, Class clazz, int defaultDrawable) {
		super(id, clazz, defaultDrawable);
	}

	@Override
	public void setValue(View v, Object value) {
		ViewProperties.CheckedViews.setChecked(v, (Boolean)value);
	}

	@Override
	public Object getValue(View v) {
		return ViewProperties.CheckedViews.isChecked(v);
	}
	
	@Override
	public boolean areDifferent(Object o, Object n) {
		return !booleansEqual((Boolean)o, (Boolean)n);
	}
	
}
