package androidx.navigation.ui;

import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import androidx.navigation.NavController;

/**
 * Stand-in for AndroidX Navigation's NavigationUI (not served for the support library): ties the drawer's menu and the toolbar to a NavController.
 */
public class NavigationUI {
    /** A picked menu item opens the destination of the same id and closes the drawer; the shown one is checked. */
    public static void setupWithNavController(NavigationView view, NavController navController) {
        view.setNavigationItemSelectedListener(item -> {
            boolean found = navController.navigateTopLevel(item.getItemId());
            if (found && view.getParent() instanceof DrawerLayout) ((DrawerLayout) view.getParent()).closeDrawer(view);
            return found;
        });
        navController.addOnDestinationChangedListener((controller, destination, args) -> {
            MenuItem item = view.getMenu().findItem(destination.id);
            if (item != null) item.setChecked(true);
        });
    }

    /**
     * The title follows the destination's label. Top-level destinations show the drawer toggle (opens the
     * drawer), the others an up arrow (navigates up).
     */
    public static void setupWithNavController(Toolbar toolbar, NavController navController, AppBarConfiguration configuration) {
        DrawerArrowDrawable arrow = new DrawerArrowDrawable(toolbar.getContext());
        toolbar.setNavigationOnClickListener(v -> {
            if (configuration.drawerLayout != null
                    && configuration.topLevelIds.contains(navController.getCurrentDestination().id)) {
                configuration.drawerLayout.openDrawer(GravityCompat.START);
            } else {
                navController.navigateUp();
            }
        });
        navController.addOnDestinationChangedListener((controller, destination, args) -> {
            if (destination.label != null) toolbar.setTitle(destination.label);
            boolean topLevel = configuration.topLevelIds.contains(destination.id);
            arrow.setProgress(topLevel ? 0 : 1);
            toolbar.setNavigationIcon(topLevel && configuration.drawerLayout == null ? null : arrow);
        });
    }
}
