/*
 * Binding for dialog_new_app, made by DataBinderMapperImpl for that layout id or through inflate.
 * It holds a single view, the banner ImageView, found through a one-slot bindings array. The
 * layout has no variables, so all binding hooks do nothing.
 */
package fast.live.cricket.scores.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fast.live.cricket.scores.R;

/**
 * Binding of dialog_new_app.xml, as the data binding compiler generates it for a layout with ids
 * and no variables.
 */
public class DialogNewAppBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The only entry, slot 0, matching the array size of 1 passed to mapBindings.
        sViewsWithIds.put(R.id.banner_image, 0);
    }

    public final ImageView bannerImage;

    public DialogNewAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings finds the view whose id sits at slot 0; a layout without banner_image would
        // leave the field null.
        bannerImage = (ImageView) mapBindings(bindingComponent, root, 1, null, sViewsWithIds)[0];
        setRootTag(root);
    }

    public static DialogNewAppBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root, for example as a dialog's
        // content.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_new_app, null, false);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so this returns false for every id.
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
