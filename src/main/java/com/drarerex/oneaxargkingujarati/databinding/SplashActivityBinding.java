/*
 * Binds the splash layout with no view fields; only the root tagged by ViewBinding is available.
 */
package com.drarerex.oneaxargkingujarati.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of layout/activity_splash, written as data binding would generate it.
 */
public class SplashActivityBinding extends ViewBinding {

    public SplashActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
