/*
 * Wraps the activity in a Runnable, so AdmTutorialActivity.finishTutorial can be posted for later
 * execution.
 */
package ads.tutorial;

import com.bridetor.core.tutorial.AdmTutorialActivity;

public class TutorialFinisher implements Runnable {
    public final AdmTutorialActivity activity;

    public TutorialFinisher(AdmTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdmTutorialActivity.finishTutorial(activity);
    }
}
