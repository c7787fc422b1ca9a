/*
 * Binds ChannelActivity's toolbar, title, side icons and channel view fields to views found by id,
 * and clears them on unbind. It must be constructed after the layout is set, because each lookup
 * is required and fails on a missing view or a view of the wrong type.
 */
package com.lanvotor.aheadoanew.mvp.ui.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.channel.ChannelView;

public class ChannelActivity_ViewBinding implements Unbinder {
  private ChannelActivity target;

  public ChannelActivity_ViewBinding(ChannelActivity target) {
    // With no explicit root, the lookups search the window's decor view, which covers the whole
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelActivity_ViewBinding(ChannelActivity target, View source) {
    this.target = target;

    target.mleft = Utils.findRequiredViewAsType(source, R.id.left, "field 'mleft'", ImageView.class);
    target.mtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mtitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.channelView = Utils.findRequiredViewAsType(source, R.id.channelView, "field 'channelView'", ChannelView.class);
  }

  @Override
  public void unbind() {
    ChannelActivity target = this.target;
    // A second unbind throws, since the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once they are unbound.
    target.mleft = null;
    target.mtitle = null;
    target.right = null;
    target.toolbar = null;
    target.channelView = null;
  }
}
