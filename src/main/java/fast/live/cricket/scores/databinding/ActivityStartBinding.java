/*
 * Binding for activity_start, made by DataBinderMapperImpl for that layout id or through inflate.
 * sViewsWithIds gives each id'd view a slot index. mapBindings walks the root view tree and fills
 * an 8-slot array by those indexes. The private constructor then casts each slot into its field.
 * The layout has no variables or observables, so all binding hooks do nothing.
 */
package fast.live.cricket.scores.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fast.live.cricket.scores.R;

/**
 * Binding of activity_start.xml, as the data binding compiler generates it for a layout with ids
 * and no variables: one field a view with an id, nothing to bind.
 */
public class ActivityStartBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the bindings array; each index must match the cast that reads
     * that slot below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eight entries, indexes 0 to 7, matching the array size of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.quiz_1, 0);
        sViewsWithIds.put(R.id.game, 1);
        sViewsWithIds.put(R.id.score, 2);
        sViewsWithIds.put(R.id.series, 3);
        sViewsWithIds.put(R.id.upcoming, 4);
        sViewsWithIds.put(R.id.result, 5);
        sViewsWithIds.put(R.id.record, 6);
        sViewsWithIds.put(R.id.rate, 7);
    }

    public final RelativeLayout quiz1;
    public final RelativeLayout game;
    public final Button score;
    public final Button series;
    public final Button upcoming;
    public final Button result;
    public final Button record;
    public final Button rate;

    public ActivityStartBinding(DataBindingComponent bindingComponent, View root) {
        // The array is built before this() runs, so the final fields can be assigned in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never fires.
        super(bindingComponent, root, 0);
        // Changing a view's type in the XML without changing its cast here throws
        // ClassCastException when the binding is created.
        quiz1 = (RelativeLayout) bindings[0];
        game = (RelativeLayout) bindings[1];
        score = (Button) bindings[2];
        series = (Button) bindings[3];
        upcoming = (Button) bindings[4];
        result = (Button) bindings[5];
        record = (Button) bindings[6];
        rate = (Button) bindings[7];
        // Records this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns the binding for an unattached root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_start, null, false);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so none is accepted.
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
