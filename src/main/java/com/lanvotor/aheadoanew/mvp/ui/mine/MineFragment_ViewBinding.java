/*
 * Binds views from a fragment's inflated layout to fields of a MineFragment, and routes taps on
 * some of them to the fragment's single onViewClicked(View) handler. The constructor finds each
 * view by resource id inside source, casts it to the field's declared type and assigns it to the
 * fragment. Thirteen of the views also get a debouncing click listener, and those thirteen are
 * kept in this object's own fields. unbind() later clears every fragment field and detaches those
 * listeners. It may run only once per instance.
 */
package com.lanvotor.aheadoanew.mvp.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;

/**
 * The constructor does all the binding and unbind() reverses it. The only state kept between the
 * two calls is the target and the thirteen clickable views.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind(). That null is what makes a second
   * unbind() call fail rather than clear fields twice.
   */
  private MineFragment target;

  /**
   * Only views that were given a click listener are stored here, so unbind() can find and detach
   * them. Views bound without a listener are not kept by this class at all.
   */
  private View imageViewRef;
  private View meNameRef;
  private View meInfoRef;
  private View meIntegralLinearRef;
  private View meCollectRef;
  private View meTaskRef;
  private View meTodoRef;
  private View meAboutRef;
  private View meJoinRef;
  private View meHelpRef;
  private View meSettingRef;
  private View ivDiCardRef;
  private View myGestureRef;

  /**
   * source must be the root of the inflated layout and must contain every id used below. If a
   * lookup finds no view, or the view is not of the expected class, ButterKnife throws
   * IllegalStateException. Its message includes the quoted description string, for example "field
   * 'meName'", which names the field that could not be bound.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up as a plain View first and cast in a separate step. The uncast
    // reference is then available both for setOnClickListener and to store in the matching Ref
    // field.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageViewRef = view;
    // Every clickable view forwards to the same onViewClicked, passing the clicked View so the
    // fragment can branch on its id. The debouncing listener is ButterKnife's guard against a
    // burst of repeated taps triggering the handler more than once. The anonymous class captures
    // target, so each listener holds a reference to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_name, "field 'meName' and method 'onViewClicked'");
    target.meName = Utils.castView(view, R.id.me_name, "field 'meName'", TextView.class);
    meNameRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_info, "field 'meInfo' and method 'onViewClicked'");
    target.meInfo = Utils.castView(view, R.id.me_info, "field 'meInfo'", TextView.class);
    meInfoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no listener use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no local reference.
    target.meLinear = Utils.findRequiredViewAsType(source, R.id.me_linear, "field 'meLinear'", ConstraintLayout.class);
    target.imageIntegral = Utils.findRequiredViewAsType(source, R.id.image_integral, "field 'imageIntegral'", ImageView.class);
    target.meIntegral = Utils.findRequiredViewAsType(source, R.id.me_integral, "field 'meIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_integralLinear, "field 'meIntegralLinear' and method 'onViewClicked'");
    target.meIntegralLinear = Utils.castView(view, R.id.me_integralLinear, "field 'meIntegralLinear'", LinearLayout.class);
    meIntegralLinearRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageCollect = Utils.findRequiredViewAsType(source, R.id.image_collect, "field 'imageCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_collect, "field 'meCollect' and method 'onViewClicked'");
    target.meCollect = Utils.castView(view, R.id.me_collect, "field 'meCollect'", LinearLayout.class);
    meCollectRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageTask = Utils.findRequiredViewAsType(source, R.id.image_task, "field 'imageTask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_task, "field 'meTask' and method 'onViewClicked'");
    target.meTask = Utils.castView(view, R.id.me_task, "field 'meTask'", LinearLayout.class);
    meTaskRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageTodo = Utils.findRequiredViewAsType(source, R.id.image_todo, "field 'imageTodo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_todo, "field 'meTodo' and method 'onViewClicked'");
    target.meTodo = Utils.castView(view, R.id.me_todo, "field 'meTodo'", LinearLayout.class);
    meTodoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageWww = Utils.findRequiredViewAsType(source, R.id.image_www, "field 'imageWww'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_about, "field 'meAbout' and method 'onViewClicked'");
    target.meAbout = Utils.castView(view, R.id.me_about, "field 'meAbout'", LinearLayout.class);
    meAboutRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageJoin = Utils.findRequiredViewAsType(source, R.id.image_join, "field 'imageJoin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_join, "field 'meJoin' and method 'onViewClicked'");
    target.meJoin = Utils.castView(view, R.id.me_join, "field 'meJoin'", LinearLayout.class);
    meJoinRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageHelp = Utils.findRequiredViewAsType(source, R.id.image_help, "field 'imageHelp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_help, "field 'meHelp' and method 'onViewClicked'");
    target.meHelp = Utils.castView(view, R.id.me_help, "field 'meHelp'", LinearLayout.class);
    meHelpRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageSetting = Utils.findRequiredViewAsType(source, R.id.image_setting, "field 'imageSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_setting, "field 'meSetting' and method 'onViewClicked'");
    target.meSetting = Utils.castView(view, R.id.me_setting, "field 'meSetting'", LinearLayout.class);
    meSettingRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The swipe container must be inflated as the app's CustomRefreshLayout. A layout that
    // declares a different class for me_swipe makes this cast throw while the fragment's view is
    // being bound.
    target.meSwipe = Utils.findRequiredViewAsType(source, R.id.me_swipe, "field 'meSwipe'", CustomRefreshLayout.class);
    target.tvMyScores = Utils.findRequiredViewAsType(source, R.id.mine_tv_my_scores, "field 'tvMyScores'", TextView.class);
    target.tvMyCustomization = Utils.findRequiredViewAsType(source, R.id.mine_tv_my_customization, "field 'tvMyCustomization'", TextView.class);
    target.tvMyTask = Utils.findRequiredViewAsType(source, R.id.mine_tv_my_task, "field 'tvMyTask'", TextView.class);
    target.tvMyClass = Utils.findRequiredViewAsType(source, R.id.mine_tv_my_class, "field 'tvMyClass'", TextView.class);
    target.tvSiteNavigation = Utils.findRequiredViewAsType(source, R.id.mine_tv_site_navigation, "field 'tvSiteNavigation'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.mine_tv_feedback, "field 'tvFeedback'", TextView.class);
    target.tvHelpCenter = Utils.findRequiredViewAsType(source, R.id.mine_tv_help_center, "field 'tvHelpCenter'", TextView.class);
    target.tvSystemSettings = Utils.findRequiredViewAsType(source, R.id.mine_tv_system_settings, "field 'tvSystemSettings'", TextView.class);
    target.ivMyScoresRight = Utils.findRequiredViewAsType(source, R.id.iv_my_scores_right, "field 'ivMyScoresRight'", ImageView.class);
    target.ivMyCustomizationRight = Utils.findRequiredViewAsType(source, R.id.iv_my_customization_right, "field 'ivMyCustomizationRight'", ImageView.class);
    target.ivMyTaskRight = Utils.findRequiredViewAsType(source, R.id.iv_my_task_right, "field 'ivMyTaskRight'", ImageView.class);
    target.ivMyClassRight = Utils.findRequiredViewAsType(source, R.id.iv_my_class_right, "field 'ivMyClassRight'", ImageView.class);
    target.ivSiteNavigationRight = Utils.findRequiredViewAsType(source, R.id.iv_site_navigation_right, "field 'ivSiteNavigationRight'", ImageView.class);
    target.ivFeedbackRight = Utils.findRequiredViewAsType(source, R.id.iv_feedback_right, "field 'ivFeedbackRight'", ImageView.class);
    target.ivHelpCenterRight = Utils.findRequiredViewAsType(source, R.id.iv_help_center_right, "field 'ivHelpCenterRight'", ImageView.class);
    target.ivSystemSettingsRight = Utils.findRequiredViewAsType(source, R.id.iv_system_settings_right, "field 'ivSystemSettingsRight'", ImageView.class);
    // Same pattern as the other clickable views: bound as an ImageView, stored in ivDiCardRef, and
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_di_card, "field 'ivDiCard' and method 'onViewClicked'");
    target.ivDiCard = Utils.castView(view, R.id.iv_di_card, "field 'ivDiCard'", ImageView.class);
    ivDiCardRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id image_gesture is bound to the field ivMyGestureLeft. Error messages report the field
    // name, not the id.
    target.ivMyGestureLeft = Utils.findRequiredViewAsType(source, R.id.image_gesture, "field 'ivMyGestureLeft'", ImageView.class);
    target.tvMyGesture = Utils.findRequiredViewAsType(source, R.id.mine_tv_my_gesture, "field 'tvMyGesture'", TextView.class);
    target.ivMyGestureRight = Utils.findRequiredViewAsType(source, R.id.iv_my_gesture_right, "field 'ivMyGestureRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_gesture, "field 'myGesture' and method 'onViewClicked'");
    target.myGesture = Utils.castView(view, R.id.my_gesture, "field 'myGesture'", LinearLayout.class);
    myGestureRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the check and the clearing below work on one reference, even
    // though this.target is nulled straight away.
    MineFragment target = this.target;
    // Guards against double unbinding: a second call finds target already null and throws instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fragment's fields are cleared, so this binding holds no reference to the
    // fragment from this point on.
    this.target = null;

    // Every field assigned in the constructor is nulled here, including the views that had no
    // listener. The fragment then keeps no references into a view hierarchy it no longer shows.
    target.imageView = null;
    target.meName = null;
    target.meInfo = null;
    target.meLinear = null;
    target.imageIntegral = null;
    target.meIntegral = null;
    target.meIntegralLinear = null;
    target.imageCollect = null;
    target.meCollect = null;
    target.imageTask = null;
    target.meTask = null;
    target.imageTodo = null;
    target.meTodo = null;
    target.imageWww = null;
    target.meAbout = null;
    target.imageJoin = null;
    target.meJoin = null;
    target.imageHelp = null;
    target.meHelp = null;
    target.imageSetting = null;
    target.meSetting = null;
    target.meSwipe = null;
    target.tvMyScores = null;
    target.tvMyCustomization = null;
    target.tvMyTask = null;
    target.tvMyClass = null;
    target.tvSiteNavigation = null;
    target.tvFeedback = null;
    target.tvHelpCenter = null;
    target.tvSystemSettings = null;
    target.ivMyScoresRight = null;
    target.ivMyCustomizationRight = null;
    target.ivMyTaskRight = null;
    target.ivMyClassRight = null;
    target.ivSiteNavigationRight = null;
    target.ivFeedbackRight = null;
    target.ivHelpCenterRight = null;
    target.ivSystemSettingsRight = null;
    target.ivDiCard = null;
    target.ivMyGestureLeft = null;
    target.tvMyGesture = null;
    target.ivMyGestureRight = null;
    target.myGesture = null;

    // Detaching each listener matters because the anonymous listeners capture target. Leaving them
    // attached would keep a path from these views back to the fragment. Each Ref is then nulled,
    // so this binding holds no views either.
    imageViewRef.setOnClickListener(null);
    imageViewRef = null;
    meNameRef.setOnClickListener(null);
    meNameRef = null;
    meInfoRef.setOnClickListener(null);
    meInfoRef = null;
    meIntegralLinearRef.setOnClickListener(null);
    meIntegralLinearRef = null;
    meCollectRef.setOnClickListener(null);
    meCollectRef = null;
    meTaskRef.setOnClickListener(null);
    meTaskRef = null;
    meTodoRef.setOnClickListener(null);
    meTodoRef = null;
    meAboutRef.setOnClickListener(null);
    meAboutRef = null;
    meJoinRef.setOnClickListener(null);
    meJoinRef = null;
    meHelpRef.setOnClickListener(null);
    meHelpRef = null;
    meSettingRef.setOnClickListener(null);
    meSettingRef = null;
    ivDiCardRef.setOnClickListener(null);
    ivDiCardRef = null;
    // This is the last of the thirteen clickable views set up in the constructor. A new clickable
    // binding added there needs its own Ref field and a matching pair of lines here.
    myGestureRef.setOnClickListener(null);
    myGestureRef = null;
  }
}
