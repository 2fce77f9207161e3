package androidx.databinding;

import android.view.View;

import fast.live.cricket.scores.R;
import fast.live.cricket.scores.databinding.ActivityStartBinding;
import fast.live.cricket.scores.databinding.DialogNewAppBinding;

/**
 * Maps this app's bound layouts to their binding classes, as the data binding compiler generates
 * it; DataBindingUtil loads this class by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_start) {
            return new ActivityStartBinding(component, view);
        }
        if (layoutId == R.layout.dialog_new_app) {
            return new DialogNewAppBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
