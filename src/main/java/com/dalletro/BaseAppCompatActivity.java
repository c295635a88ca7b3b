package com.dalletro;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's AppCompat screens.
 */
public class BaseAppCompatActivity extends AppCompatActivity {
}
