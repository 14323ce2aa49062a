/*
 * Page-result callback that ignores the results list and just hands the held activity to
 * AdmTutorialActivity.handleResults.
 */
package ads.tutorial;

import ads.nativeloader.callback.PageResultCallback;

import com.bridetor.core.tutorial.AdmTutorialActivity;

import java.util.List;

public class TutorialPageListener extends PageResultCallback {
    public final AdmTutorialActivity activity;

    public TutorialPageListener(AdmTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageResult(List<Boolean> results) {
        AdmTutorialActivity.handleResults(activity);
    }
}
