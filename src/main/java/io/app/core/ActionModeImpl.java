/*
 * Drives a contextual action bar by forwarding titles, subtitles and a custom view to an
 * ActionBarContextView, and by handing menu preparation, item clicks and teardown to a
 * BaseActionMode.Callback. The constructor builds a menu on the bar view's context and stores this
 * object back into that menu. The class also implements the menu's nested zkZFGr interface: ucbg53
 * re-prepares the menu and refreshes the bar's presenter, and US2fMa passes an item click to the
 * callback. finish reports destruction to the callback at most once.
 */
package io.app.core;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ActionModeImpl extends BaseActionMode implements androidx.appcompat.view.menu.OnBs6V.zkZFGr {
   public Context context;
   public ActionBarContextView actionBarView;
   public BaseActionMode.Callback callback;
   public boolean finished;
   public WeakReference<View> customViewRef;
   public androidx.appcompat.view.menu.OnBs6V menu;
   public ActionModeImpl(Context context, ActionBarContextView actionBarView, BaseActionMode.Callback callback, boolean focusable) {
      this.context = context;
      this.actionBarView = actionBarView;
      this.callback = callback;
      // The menu is created on the bar view's context, not on the context field, and it keeps a
      // reference back to this object through JohO2N.
      androidx.appcompat.view.menu.OnBs6V menuBuilder = new androidx.appcompat.view.menu.OnBs6V(actionBarView.getContext());
      menuBuilder.JDk58H = 1;
      this.menu = menuBuilder;
      menuBuilder.JohO2N = this;
   }

   @Override
   public boolean isTitleOptional() {
      return this.actionBarView.iC60JB;
   }

   @Override
   public void setSubtitle(int resId) {
      String s = this.context.getString(resId);
      this.actionBarView.setSubtitle(s);
   }

   @Override
   public void setTitleOptionalHint(boolean b) {
      // The hint is stored in the inherited titleOptionalHint field as well as being forwarded to
      // the bar view.
      this.titleOptionalHint = b;
      this.actionBarView.setTitleOptional(b);
   }

   @Override
   public void setTitle(int resId) {
      String s = this.context.getString(resId);
      this.actionBarView.setTitle(s);
   }

   @Override
   public void ucbg53(androidx.appcompat.view.menu.OnBs6V menuBuilder) {
      this.invalidate();
      // The bar view's presenter field can be null, and in that case only the re-prepare step
      // runs.
      androidx.appcompat.widget.zkZFGr presenter = this.actionBarView.flOIc2;
      if (presenter != null) {
         presenter.T7iECo();
      }
   }

   @Override
   public Menu getMenu() {
      return this.menu;
   }

   @Override
   public void invalidate() {
      // The callback gets the same menu object on every call, so any items it changes persist into
      // later calls.
      this.callback.onPrepareActionMode(this, this.menu);
   }

   @Override
   public boolean US2fMa(androidx.appcompat.view.menu.OnBs6V menuBuilder, MenuItem item) {
      return this.callback.onActionItemClicked(this, item);
   }

   @Override
   public void finish() {
      // The flag is set before the callback runs and is never reset, so repeated or nested finish
      // calls do nothing.
      if (!this.finished) {
         this.finished = true;
         this.callback.onDestroyActionMode(this);
      }
   }

   @Override
   public void setCustomView(View view) {
      this.actionBarView.setCustomView(view);
      // Only a weak reference is kept, so this object does not hold the view in memory; passing
      // null clears both the bar's view and the reference.
      WeakReference<View> ref;
      if (view != null) {
         ref = new WeakReference<>(view);
      } else {
         ref = null;
      }

      this.customViewRef = ref;
   }

   @Override
   public View getCustomView() {
      // Returns null when no view was set, when null was set, or once the view has been garbage
      // collected.
      WeakReference<View> ref = this.customViewRef;
      View view;
      if (ref != null) {
         view = ref.get();
      } else {
         view = null;
      }

      return view;
   }

   @Override
   public MenuInflater getMenuInflater() {
      // A new inflater is created on every call, bound to the bar view's context.
      return new ContextMenuInflater(this.actionBarView.getContext());
   }

   @Override
   public CharSequence getSubtitle() {
      return this.actionBarView.getSubtitle();
   }

   @Override
   public void setSubtitle(CharSequence subtitle) {
      this.actionBarView.setSubtitle(subtitle);
   }

   @Override
   public void setTitle(CharSequence title) {
      this.actionBarView.setTitle(title);
   }

   @Override
   public CharSequence getTitle() {
      return this.actionBarView.getTitle();
   }
}
