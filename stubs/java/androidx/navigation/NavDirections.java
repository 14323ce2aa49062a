package androidx.navigation;

import android.os.Bundle;

/**
 * Stand-in for AndroidX Navigation's NavDirections (not served for the support library): an action
 * id of the navigation graph and the arguments handed to its destination.
 */
public interface NavDirections {
    int getActionId();

    Bundle getArguments();
}
