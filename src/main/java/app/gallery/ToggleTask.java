/*
 * Runs a background loop that flips a ForegroundServiceController's toggled state on and off at
 * the controller's interval until the maximum run time passes, the task is cancelled or the sleep
 * is interrupted; the state is then forced off.
 */
package app.gallery;

import android.os.AsyncTask;

public class ToggleTask extends AsyncTask<Void, Void, Void> {
    public final ForegroundServiceController owner;

    public ToggleTask(ForegroundServiceController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Void doInBackground(Void... params) {
        long startTime = System.currentTimeMillis();
        boolean torchOn = false;
        // flips the state repeatedly until the time limit passes or the task is stopped
        while (!isCancelled()) {
            long now = System.currentTimeMillis();
            if ((now - startTime) > ForegroundServiceController.getMaxRunTime()) {
                // Marking the task cancelled here makes AsyncTask call onCancelled rather than
                // onPostExecute once the loop ends.
                cancel(true);
                break;
            }
            ForegroundServiceController.setToggled(owner, (torchOn = !torchOn));
            try {
                Thread.sleep(ForegroundServiceController.getToggleInterval());
            } catch (InterruptedException e) {
                break;
            }
        }
        // Reached by every break out of the loop, so the last flip is undone however the loop
        // ended.
        ForegroundServiceController.setToggled(owner, false);
        return null;
    }
}
