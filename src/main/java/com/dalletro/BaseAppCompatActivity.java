/*
 * Adds each screen to ActivityStack once onCreate has run and removes it in onDestroy, so
 * finishAll only reaches screens not yet destroyed.
 */
package com.dalletro;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's AppCompat screens; each live one is kept in the ActivityStack.
 */
public class BaseAppCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        // Removes the entry before the superclass teardown runs.
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }
}
