/*
 * Wraps the bundle without copying it; getCategory() reads the "category" key that
 * ActionToCategoryDetails puts, and gives null when it is missing.
 */
package app.navigation.args;

import android.os.Bundle;

/** Arguments of CategoryDetailsFragment: the category name. */
public class CategoryDetailsFragmentArgs {
    public final Bundle bundle;

    public CategoryDetailsFragmentArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    public static CategoryDetailsFragmentArgs fromBundle(Bundle bundle) {
        return new CategoryDetailsFragmentArgs(bundle);
    }

    public String getCategory() {
        return bundle.getString("category");
    }
}
