/*
 * Two navigation actions: one to a category's grid, carrying the name under "category" for
 * CategoryDetailsFragmentArgs, and one to BgDetailsFragment that reuses its parent action's bundle
 * filling.
 */
package app.navigation.args;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.api.BgModel;

/** From the category list (nav_main) to a category's grid or to BgDetailsFragment. */
public class CategoryDetailsFragmentDirections {
    public static ActionToBgDetails actionToBgDetails(BgModel bg, String name, String number, Uri uri) {
        return new ActionToBgDetails(bg, name, number, uri);
    }

    public static ActionToCategoryDetails actionToCategoryDetails(String categoryName) {
        return new ActionToCategoryDetails(categoryName);
    }

    public static class ActionToBgDetails extends BgDetailsFragmentDirections.ActionCategoryDetailsToBgDetails {
        public ActionToBgDetails(BgModel bg, String name, String number, Uri uri) {
            super(bg, name, number, uri);
        }

        /**
         * Optional; returns this so it chains after the factory, as in actionToBgDetails(bg, name,
         * number, uri).setFileSaved(true). Skipping it leaves the key out and the details screen
         * reads false.
         */
        public ActionToBgDetails setFileSaved(boolean fileSaved) {
            arguments.putBoolean("fileSaved", fileSaved);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_bg_details;
        }
    }

    public static class ActionToCategoryDetails implements NavDirections {
        public final Bundle arguments = new Bundle();

        public ActionToCategoryDetails(String categoryName) {
            arguments.putString("category", categoryName);
        }

        @Override
        public int getActionId() {
            return R.id.action_to_category_details;
        }

        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
