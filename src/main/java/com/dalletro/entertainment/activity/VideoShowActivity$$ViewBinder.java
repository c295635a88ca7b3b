/*
 * Wires VideoShowActivity's six view fields and four clickable section headers to their layout
 * views by resource ID, and returns an unbinder that undoes both. bind first fills the target's
 * fields, then for each header stores the found view on the unbinder and installs a
 * DebouncingOnClickListener that forwards to target.onClick. The unbinder keeps those header views
 * because the activity has no fields for them. Its unbindViews nulls the target's fields and
 * removes the four listeners, and unbind refuses to run a second time.
 */
package com.dalletro.entertainment.activity;

import com.dalletro.common.widget.MyGridView;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalletro.common.R;

public class VideoShowActivity$$ViewBinder<T extends VideoShowActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ShowUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the ID is absent from the layout, and the description string
    // names the field in that error.
    target.videoShowActivityBanner = finder.castView(finder.findRequiredView(source, R.id.video_show_activity_banner, "field 'videoShowActivityBanner'"), R.id.video_show_activity_banner, "field 'videoShowActivityBanner'");
    target.videoShowActivityDianshijuGv = finder.castView(finder.findRequiredView(source, R.id.video_show_activity_dianshiju_gv, "field 'videoShowActivityDianshijuGv'"), R.id.video_show_activity_dianshiju_gv, "field 'videoShowActivityDianshijuGv'");
    target.videoShowActivityMovieGv = finder.castView(finder.findRequiredView(source, R.id.video_show_activity_movie_gv, "field 'videoShowActivityMovieGv'"), R.id.video_show_activity_movie_gv, "field 'videoShowActivityMovieGv'");
    // The field names and resource IDs here are spelled differently from each other; both must
    // match the activity and layout exactly as written.
    target.xiQiGv = finder.castView(finder.findRequiredView(source, R.id.video_show_activity_xiqu_gv, "field 'xiQiGv'"), R.id.video_show_activity_xiqu_gv, "field 'xiQiGv'");
    target.xiangShengGv = finder.castView(finder.findRequiredView(source, R.id.video_show_activity_xiagsheng_gv, "field 'xiangShengGv'"), R.id.video_show_activity_xiagsheng_gv, "field 'xiangShengGv'");
    target.activityVideoShowBaseview = finder.castView(finder.findRequiredView(source, R.id.activity_video_show_baseview, "field 'activityVideoShowBaseview'"), R.id.activity_video_show_baseview, "field 'activityVideoShowBaseview'");
    // The header view is kept on the unbinder so its listener can be removed later; the
    // description names the onClick binding for the missing-view error.
    unbinder.dianshijuLayout = finder.findRequiredView(source, R.id.video_show_activity_dianshiju, "method 'onClick'");
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled.
    unbinder.dianshijuLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        // All four headers forward to the same onClick, which picks the action by the clicked
        // view's ID.
        target.onClick(view);
      }
    });
    unbinder.movieLayout = finder.findRequiredView(source, R.id.video_show_activity_movie_layout, "method 'onClick'");
    unbinder.movieLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    unbinder.xiQuLayout = finder.findRequiredView(source, R.id.video_show_activity_xiqu_layout, "method 'onClick'");
    unbinder.xiQuLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    unbinder.xiangShengLayout = finder.findRequiredView(source, R.id.video_show_activity_xiangsheng_layout, "method 'onClick'");
    unbinder.xiangShengLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * Overridable so a subclass can supply an unbinder that also clears its own bindings.
   */
  protected ShowUnbinder<T> createUnbinder(T target) {
    return new ShowUnbinder<>(target);
  }

  /**
   * Holds the target and the header views between bind and unbind.
   */
  protected static class ShowUnbinder<T extends VideoShowActivity> implements Unbinder {
    private T target;

    /**
     * Header views stored only so unbindViews can detach their click listeners.
     */
    View dianshijuLayout;

    View movieLayout;

    View xiQuLayout;

    View xiangShengLayout;

    protected ShowUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.videoShowActivityBanner = null;
      target.videoShowActivityDianshijuGv = null;
      target.videoShowActivityMovieGv = null;
      target.xiQiGv = null;
      target.xiangShengGv = null;
      target.activityVideoShowBaseview = null;
      // Detaching the listeners drops the anonymous classes that reference target, so clicks can
      // no longer reach the activity.
      dianshijuLayout.setOnClickListener(null);
      movieLayout.setOnClickListener(null);
      xiQuLayout.setOnClickListener(null);
      xiangShengLayout.setOnClickListener(null);
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a repeat call throws instead of dereferencing
      // null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
