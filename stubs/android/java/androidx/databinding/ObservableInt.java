// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime): minimal working replacement, not the real library.
package androidx.databinding;

/**
 * An int that tells its observers (field id 0) when it changes.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
