/*
 * Android IInterface contract that returns a list of templates and a name.
 */
package io.app.core;

import android.os.IInterface;

import java.util.List;

public interface TemplateService extends IInterface {
    List<TemplateItem> getTemplates();

    String getName();
}
