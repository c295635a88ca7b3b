/*
 * Delays a fragment's real content until it is first visible. createContent, run from
 * BaseFragment.onCreateView, calls onLazyLoad at once when the fragment is visible or lazy loading
 * is off; otherwise it sets an empty FrameLayout placeholder as the root. setUserVisibleHint later
 * runs onLazyLoad, and the setContentView calls made there land inside that frame. The loaded and
 * started flags decide when the onVisible, onInvisible, onResumeLoaded, onPauseLoaded and
 * onDestroyLoaded hooks fire, and onDestroyView clears loaded so a recreated view loads again.
 */
package com.dalletro.travel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 支持懒加载的Fragment
 */
public class LazyLoadFragment extends BaseFragment {

    /**
     * True once onLazyLoad has run for the current view.
     */
    private boolean loaded = false;
    /**
     * Can be switched off through the "intent_boolean_lazyLoad" argument.
     */
    private boolean lazyLoadEnabled = true;
    /**
     * The state bundle is kept here so that the deferred onLazyLoad call receives it.
     */
    private Bundle savedBundle;
    /**
     * Records setUserVisibleHint calls that arrive before createContent; while it is -1,
     * getUserVisibleHint is used instead.
     */
    private int visibleHint = -1;//-1无状态，0不可见，1可见
    /**
     * True while onVisible was the last of onVisible/onInvisible to be called.
     */
    private boolean started = false;
    private FrameLayout frameContainer;

    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected void onLazyLoad(Bundle savedInstanceState) {

    }

    @Override
    public void setContentView(int layout) {
        // Content goes into the placeholder only after the root is attached to a parent, as in a
        // deferred load. During an immediate load from createContent the root is still null, so
        // the base class just stores the view.
        if (lazyLoadEnabled && getRootView() != null && getRootView().getParent() != null) {
            frameContainer.removeAllViews();
            View view = layoutInflater.inflate(layout, frameContainer, false);
            frameContainer.addView(view);
        } else {
            super.setContentView(layout);
        }
    }

    @Override
    public void setContentView(View rootView) {
        if (lazyLoadEnabled && getRootView() != null && getRootView().getParent() != null) {
            frameContainer.removeAllViews();
            frameContainer.addView(rootView);
        } else {
            super.setContentView(rootView);
        }
    }

    /**
     * @deprecated use {@link #onLazyLoad(Bundle)} instead.
     */
    @Override
    @Deprecated
    protected final void createContent(Bundle savedInstanceState) {
        super.createContent(savedInstanceState);
        this.savedBundle = savedInstanceState;

        Bundle arguments = getArguments();
        if (arguments != null) {
            lazyLoadEnabled = arguments.getBoolean("intent_boolean_lazyLoad", lazyLoadEnabled);
        }

        // Example: if setUserVisibleHint(false) ran before the view was built, visibleHint is 0,
        // this yields false, and the placeholder path is taken.
        boolean userVisibleHint = visibleHint == -1 ? getUserVisibleHint() : (visibleHint == 1);

        if (lazyLoadEnabled) {
            if (userVisibleHint && !loaded) {
                loaded = true;
                onLazyLoad(savedInstanceState);
            } else {

                // BaseFragment.onCreateView sets layoutInflater before it calls createContent; the
                // fallback covers any other call.
                final LayoutInflater inflater = layoutInflater != null ? layoutInflater : LayoutInflater.from(getAppContext());

                frameContainer = new FrameLayout(inflater.getContext());

                View v = createView(inflater, frameContainer);
                if (v != null) {
                    frameContainer.addView(v);
                }
                // The placeholder fills its parent, so content added later takes up the whole
                // page.
                frameContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                super.setContentView(frameContainer);
            }
        } else {
            loaded = true;
            onLazyLoad(savedInstanceState);
        }
    }

    protected void onVisible() {

    }

    protected void onInvisible() {

    }

    protected void onResumeLoaded() {

    }

    protected void onPauseLoaded() {

    }

    protected void onDestroyLoaded() {

    }

    @Override
    @Deprecated
    public final void onDestroyView() {
        super.onDestroyView();

        if (loaded)
            onDestroyLoaded();
        // Clearing loaded lets the next view creation or the next visibility run onLazyLoad again.
        loaded = false;
    }

    @Override
    @Deprecated
    public final void onPause() {
        super.onPause();
        if (loaded)
            onPauseLoaded();
    }

    @Override
    @Deprecated
    public final void onResume() {
        super.onResume();
        if (loaded)
            onResumeLoaded();
    }

    @Override
    @Deprecated
    public final void onStart() {
        super.onStart();
        // onVisible fires from onStart only when the fragment is loaded, not already started, and
        // visible to the user.
        if (loaded && !started && getUserVisibleHint()) {
            started = true;
            onVisible();
        }
    }

    @Override
    @Deprecated
    public final void onStop() {
        super.onStop();
        // This mirrors onStart: onInvisible fires only for a started, visible, loaded fragment.
        if (loaded && started && getUserVisibleHint()) {
            started = false;
            onInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleHint = isVisibleToUser ? 1 : 0;

        if (isVisibleToUser) {//首次可见时加载内容
            // A non-null root means the placeholder exists. onResumeLoaded is called by hand here
            // because onResume has already passed.
            if (!loaded && getRootView() != null) {
                loaded = true;
                onLazyLoad(savedBundle);
                onResumeLoaded();
            }
        }
        // Runs after a fresh load too, so the first visibility calls onLazyLoad, onResumeLoaded
        // and then onVisible.
        if (loaded && getRootView() != null) {
            if (isVisibleToUser) {
                started = true;
                onVisible();
            } else {
                started = false;
                onInvisible();
            }
        }
    }
}
