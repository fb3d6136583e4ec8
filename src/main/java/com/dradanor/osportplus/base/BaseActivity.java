/*
 * Base for activities that must supply an initView method.
 */
package com.dradanor.osportplus.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    public abstract void initView();
}
