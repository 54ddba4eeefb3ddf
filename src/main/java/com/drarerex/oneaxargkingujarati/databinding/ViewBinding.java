/*
 * Base for every binding here. It hands the root to ViewDataBinding, tags it, and answers the
 * library's binding callbacks as if nothing ever changes.
 */
package com.drarerex.oneaxargkingujarati.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * What the app's binding classes share: their layouts bind views only, with no variables or
 * expressions, so there is nothing to observe or execute.
 */
public abstract class ViewBinding extends ViewDataBinding {

    protected ViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields. setRootTag links the root view to this
        // binding, so the binding can be found again from that view.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * A null entry in views throws NullPointerException; a null listener removes each view's click
     * handler.
     */
    protected static void setOnClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
