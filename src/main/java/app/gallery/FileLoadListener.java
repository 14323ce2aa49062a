package app.gallery;

import c.d.a.c.b.B;

import java.io.File;

/**
 * Forwards the load result to a FileCallback.
 */
public final class FileLoadListener implements c.d.a.g.g<File> {

    public final BgUtils.FileCallback callback;

    public FileLoadListener(BgUtils.FileCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean a(File resource, Object model, c.d.a.g.a.h<File> target, c.d.a.c.a_2 dataSource, boolean isFirstResource) {
        callback.onFileReady(resource);
        return false;
    }

    @Override
    public boolean a(B e, Object model, c.d.a.g.a.h<File> target, boolean isFirstResource) {
        // On failure the callback gets null, so onFileReady must accept a null file.
        callback.onFileReady(null);
        return false;
    }
}
