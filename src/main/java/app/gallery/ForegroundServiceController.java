/*
 * Keeps one process-wide controller that runs a ToggleTask to blink the torch; start() and stop()
 * manage that task. setToggled() is the static step that switches a torch, using the controller
 * only for its context. The application context is kept, so the static instance does not hold an
 * activity.
 */
package app.gallery;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

/**
 * Blinks the camera torch with a ToggleTask while a call is ringing.
 */
public class ForegroundServiceController {
    public static ForegroundServiceController instance;
    public final Context context;
    public ToggleTask task;

    public ForegroundServiceController(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ForegroundServiceController getInstance(Context context) {
        if (instance == null)
            instance = new ForegroundServiceController(context);
        return instance;
    }

    public static long getMaxRunTime() {
        return 60000;
    }

    public static long getToggleInterval() {
        return 500;
    }

    public void start() {
        // A task that exists and was not cancelled is left running, so a repeated start() does not
        // add a second blinker; after stop() a new task is made.
        if (task != null && !task.isCancelled())
            return;
        task = new ToggleTask(this);
        // THREAD_POOL_EXECUTOR lets the task run beside other AsyncTasks instead of queueing on
        // the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void stop() {
        if (task != null)
            task.cancel(true);
    }

    /**
     * Turns the torch of the first camera with a flash on or off.
     */
    public static void setToggled(ForegroundServiceController owner, boolean on) {
        // CameraManager.setTorchMode exists only from API 23, so older devices see no torch
        // change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return;
        CameraManager manager = (CameraManager) owner.context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                // Boolean.TRUE.equals treats a missing flash entry as false; the return stops at
                // the first camera with a flash.
                if (Boolean.TRUE.equals(manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    manager.setTorchMode(id, on);
                    return;
                }
            }
        } catch (CameraAccessException e) {
            Log.e("ForegroundService", "torch", e);
        }
    }
}
