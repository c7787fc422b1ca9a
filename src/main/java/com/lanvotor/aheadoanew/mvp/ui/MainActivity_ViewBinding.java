/*
 * Finds the two views MainActivity needs, assigns them to its fields, and clears those fields on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails if either id is missing or the view has a different type.
 */
package com.lanvotor.aheadoanew.mvp.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.TouchHandleViewPager;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpage, "field 'mViewPager'", TouchHandleViewPager.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigation'", MeowBottomNavigation.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.bottomNavigation = null;
  }
}
