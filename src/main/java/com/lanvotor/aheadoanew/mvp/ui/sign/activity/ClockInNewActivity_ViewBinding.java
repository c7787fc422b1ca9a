/*
 * Binds 29 view fields of ClockInNewActivity and six click targets from its window. Every click
 * goes to a single onViewClicked(View), which has to tell the views apart by id. Views are looked
 * up in the order written, and each lookup is required, so a missing ID or a wrong view type stops
 * binding with an exception. unbind nulls all the fields, detaches the six listeners and refuses a
 * second call.
 */
package com.lanvotor.aheadoanew.mvp.ui.sign.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;

public class ClockInNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. A null value means the bindings have already been
   * cleared.
   */
  private ClockInNewActivity target;

  /**
   * One saved reference per click target, six in all. Each exists only so unbind can remove that
   * view's listener.
   */
  private View leftView;
  private View tvRightTextView;
  private View llAmClockInView;
  private View llPmClockInView;
  private View tvBackToTodayView;
  /**
   * ll_year_month has no field on the activity, so this reference is the only handle to it.
   */
  private View llYearMonthView;

  public ClockInNewActivity_ViewBinding(ClockInNewActivity target) {
    // Searches the window decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClockInNewActivity_ViewBinding(final ClockInNewActivity target, View source) {
    this.target = target;

    View view;
    // left is both a field and a click target: the view is found once, cast to ImageView, saved
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", ImageView.class);
    leftView = view;
    // Each listener here is debounced and passes the tapped view on, so onViewClicked needs a
    // branch for every click-target ID in this constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right is bound only as a field and gets no click handler, unlike tv_right_text right after
    // it.
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    // tv_right_text is a field and a click target, handled the same way as left.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // From here until ll_am_clock_in, each lookup finds the view and casts it to the named type in
    // one step, with no listener.
    target.tvLocationPrompt = Utils.findRequiredViewAsType(source, R.id.tv_location_prompt, "field 'tvLocationPrompt'", TextView.class);
    target.ivAmClockStatus = Utils.findRequiredViewAsType(source, R.id.iv_am_clock_status, "field 'ivAmClockStatus'", ImageView.class);
    target.ivPmClockStatus = Utils.findRequiredViewAsType(source, R.id.iv_pm_clock_status, "field 'ivPmClockStatus'", ImageView.class);
    // The view at text_clock must be a TextClock, not a plain TextView, or the cast fails.
    target.mTextClock = Utils.findRequiredViewAsType(source, R.id.text_clock, "field 'mTextClock'", TextClock.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvAmClockPeriod = Utils.findRequiredViewAsType(source, R.id.tv_am_clock_period, "field 'tvAmClockPeriod'", TextView.class);
    target.tvAmClockStatus = Utils.findRequiredViewAsType(source, R.id.tv_am_clock_status, "field 'tvAmClockStatus'", TextView.class);
    target.tvPmClockPeriod = Utils.findRequiredViewAsType(source, R.id.tv_pm_clock_period, "field 'tvPmClockPeriod'", TextView.class);
    target.tvPmClockStatus = Utils.findRequiredViewAsType(source, R.id.tv_pm_clock_status, "field 'tvPmClockStatus'", TextView.class);
    // The morning block is a field and a click target that reports its own ID to the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_am_clock_in, "field 'llAmClockIn' and method 'onViewClicked'");
    target.llAmClockIn = Utils.castView(view, R.id.ll_am_clock_in, "field 'llAmClockIn'", LinearLayout.class);
    llAmClockInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The evening block follows the same pattern as the morning block, with its own saved
    // reference.
    view = Utils.findRequiredView(source, R.id.ll_pm_clock_in, "field 'llPmClockIn' and method 'onViewClicked'");
    target.llPmClockIn = Utils.castView(view, R.id.ll_pm_clock_in, "field 'llPmClockIn'", LinearLayout.class);
    llPmClockInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four count labels and the month and year labels below are plain fields.
    target.tvTimesOfBeLate = Utils.findRequiredViewAsType(source, R.id.tv_times_of_be_late, "field 'tvTimesOfBeLate'", TextView.class);
    target.tvNumberOfMiners = Utils.findRequiredViewAsType(source, R.id.tv_number_of_miners, "field 'tvNumberOfMiners'", TextView.class);
    target.tvLeaveTimes = Utils.findRequiredViewAsType(source, R.id.tv_leave_times, "field 'tvLeaveTimes'", TextView.class);
    target.tvLeaveEarly = Utils.findRequiredViewAsType(source, R.id.tv_leave_early, "field 'tvLeaveEarly'", TextView.class);
    target.tvBgMonth = Utils.findRequiredViewAsType(source, R.id.tv_bg_month, "field 'tvBgMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // tv_back_to_today is bound as both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_back_to_today, "field 'tvBackToToday' and method 'onViewClicked'");
    target.tvBackToToday = Utils.castView(view, R.id.tv_back_to_today, "field 'tvBackToToday'", TextView.class);
    tvBackToTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This ID is recyclerView with a capital V, which is a different ID from the recyclerview used
    // by the other screens here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Must be an androidx CardView.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.tvAmWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_am_work_time, "field 'tvAmWorkTime'", TextView.class);
    target.tvPmWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_pm_work_time, "field 'tvPmWorkTime'", TextView.class);
    // Click-only binding: the view is looked up for its listener and never assigned to a field on
    // the target.
    view = Utils.findRequiredView(source, R.id.ll_year_month, "method 'onViewClicked'");
    llYearMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClockInNewActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, all 29 of them, so the activity no
    // longer holds its views.
    target.left = null;
    target.title = null;
    target.right = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.tvLocationPrompt = null;
    target.ivAmClockStatus = null;
    target.ivPmClockStatus = null;
    target.mTextClock = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.tvAmClockPeriod = null;
    target.tvAmClockStatus = null;
    target.tvPmClockPeriod = null;
    target.tvPmClockStatus = null;
    target.llAmClockIn = null;
    target.llPmClockIn = null;
    target.tvTimesOfBeLate = null;
    target.tvNumberOfMiners = null;
    target.tvLeaveTimes = null;
    target.tvLeaveEarly = null;
    target.tvBgMonth = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvBackToToday = null;
    target.mRecyclerView = null;
    target.mCardView = null;
    target.tvAmWorkTime = null;
    target.tvPmWorkTime = null;

    // Then each saved click target loses its listener and its reference, which undoes the six
    // setOnClickListener calls above.
    leftView.setOnClickListener(null);
    leftView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    llAmClockInView.setOnClickListener(null);
    llAmClockInView = null;
    llPmClockInView.setOnClickListener(null);
    llPmClockInView = null;
    tvBackToTodayView.setOnClickListener(null);
    tvBackToTodayView = null;
    // ll_year_month has no field, so this line is the only place its listener is removed.
    llYearMonthView.setOnClickListener(null);
    llYearMonthView = null;
  }
}
