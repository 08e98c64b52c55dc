/*
 * Stand-in for androidx.viewbinding, which no registry here serves: just the members that the
 * binding classes in com.lordevo.sscimdpapers.databinding use.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that binds a layout's views. */
public interface ViewBinding {
    /** The layout's root view. */
    @NonNull
    View getRoot();
}
