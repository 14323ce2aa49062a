package app.navigation.args;

import android.net.Uri;
import android.os.Bundle;

import com.rallezo.newstylishphonecolors.api.BgModel;

/** Arguments of BgDetailsFragment: the background, the preview caller's name, number and photo, and whether the file is already saved. */
public class BgDetailsFragmentArgs {
    public final Bundle bundle;

    public BgDetailsFragmentArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    public static BgDetailsFragmentArgs fromBundle(Bundle bundle) {
        return new BgDetailsFragmentArgs(bundle);
    }

    public BgModel getBg() {
        return (BgModel) bundle.getSerializable("bg");
    }

    public boolean getFileSaved() {
        return bundle.getBoolean("fileSaved");
    }

    public String getName() {
        return bundle.getString("name");
    }

    public String getNumber() {
        return bundle.getString("number");
    }

    public Uri getUri() {
        return bundle.getParcelable("uri");
    }
}
