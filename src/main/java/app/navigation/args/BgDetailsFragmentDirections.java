/*
 * Builds the navigation action that opens BgDetailsFragment; the keys "bg", "name", "number" and
 * "uri" are the ones BgDetailsFragmentArgs reads, so renaming one side breaks the other.
 */
package app.navigation.args;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.api.BgModel;

/** From a category's grid to BgDetailsFragment, with its BgDetailsFragmentArgs. */
public class BgDetailsFragmentDirections {
    public static ActionCategoryDetailsToBgDetails actionCategoryDetailsToBgDetails(BgModel bg, String name, String number, Uri uri) {
        return new ActionCategoryDetailsToBgDetails(bg, name, number, uri);
    }

    public static class ActionCategoryDetailsToBgDetails implements NavDirections {
        /**
         * Public so subclasses such as CategoryDetailsFragmentDirections.ActionToBgDetails can add
         * "fileSaved"; this class never sets it, so getFileSaved() reads false.
         */
        public final Bundle arguments = new Bundle();

        public ActionCategoryDetailsToBgDetails(BgModel bg, String name, String number, Uri uri) {
            arguments.putSerializable("bg", bg);
            arguments.putString("name", name);
            arguments.putString("number", number);
            arguments.putParcelable("uri", uri);
        }

        @Override
        public int getActionId() {
            return R.id.action_category_details_to_bg_details;
        }

        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
