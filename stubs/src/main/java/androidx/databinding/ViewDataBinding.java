// Stand-in for the androidx data-binding runtime (not served): a view binding that may hold a
// lifecycle owner for its observed data.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View root;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() { return root; }

    @Nullable
    public LifecycleOwner getLifecycleOwner() { return lifecycleOwner; }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) { this.lifecycleOwner = owner; }

    public void executePendingBindings() {}
}
