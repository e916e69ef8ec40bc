package io.app.core;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Only the context constructor exists, so it is created in code.
 */
public class RelativeContainer extends RelativeLayout {
	public RelativeContainer(Context context) {
		super(context);
	}
}
