package ads.nativeloader.callback;

import java.util.List;

/**
 * Told each time a tutorial page is shown, with one flag a page: true once that page has been seen.
 */
public abstract class PageResultCallback {
    public abstract void onPageResult(List<Boolean> results);
}
