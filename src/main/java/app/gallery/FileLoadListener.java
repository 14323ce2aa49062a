/*
 * Adapts a Glide file request to BgUtils.FileCallback: a finished load passes the downloaded file
 * and a failed one passes null, so each callback must handle null.
 */
package app.gallery;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public final class FileLoadListener implements RequestListener<File> {

    public final BgUtils.FileCallback callback;

    public FileLoadListener(BgUtils.FileCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        callback.onFileReady(resource);
        // Returning false in both methods lets Glide go on to notify the request's target as
        // usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        callback.onFileReady(null);
        return false;
    }
}
