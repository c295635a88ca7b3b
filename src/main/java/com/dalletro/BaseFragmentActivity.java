/*
 * Same registration as BaseAppCompatActivity: added to ActivityStack after onCreate and removed in
 * onDestroy, so finishAll does not reach destroyed screens.
 */
package com.dalletro;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's support FragmentActivity screens; each live one is kept in the ActivityStack.
 */
public class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }
}
