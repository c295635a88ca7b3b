/*
 * Lets subclasses supply a fragment's view without overriding onCreateView. onCreateView stores
 * the inflater and container, calls the createContent hook, in which subclasses call
 * setContentView, and then returns the stored rootView, or the framework default when none was
 * set. onDestroyView drops those references. onDetach uses reflection to set the framework's
 * private mChildFragmentManager field to null.
 */
package com.dalletro.travel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class BaseFragment extends Fragment {

    private Context context;
    protected LayoutInflater layoutInflater;
    private ViewGroup container;

    private View rootView;

    public Context getAppContext() {
        return context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is cached here, so getAppContext returns null before onCreate.
        context = getActivity().getApplicationContext();
    }

    protected void createContent(Bundle savedInstanceState) {

    }

    public void setContentView(int layout) {
        // This works only while layoutInflater is set, that is from onCreateView until
        // onDestroyView. Passing false inflates against the container's layout params without
        // attaching to it.
        setContentView((ViewGroup) layoutInflater.inflate(layout, container, false));
    }

    public void setContentView(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public View findView(int id) {
        // Returns null when no content view has been set yet.
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.layoutInflater = inflater;
        this.container = container;

        createContent(savedInstanceState);

        // If createContent set nothing, the framework default view is returned.
        return rootView == null ? super.onCreateView(inflater, container, savedInstanceState) : rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        container = null;
        layoutInflater = null;

    }

    /**
     * 通过反射清空mChildFragmentManager
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            Field mChildFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            mChildFragmentManager.setAccessible(true);
            mChildFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            // A missing field or blocked access is rethrown unchecked, so it surfaces during
            // detach.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
