package com.example.administrator.sunstart_library;

/**
 * 标题栏 Activity 基类，同 BaseActivity
 */
public class TitleBaseActivity extends BaseActivity {
}
