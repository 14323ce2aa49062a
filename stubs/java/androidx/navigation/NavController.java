package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.util.SparseArray;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX Navigation's NavController (not served for the support library), under the
 * names the app calls: navigate(NavDirections), navigateUp(), addOnDestinationChangedListener. It reads its NavHostFragment's graph resource (res/xml/nav_graph.xml) and shows each destination as a
 * fragment in the host's child FragmentManager. Every navigation is a back stack entry named after the
 * destination id, so system back and up pop it; the current destination follows that back stack.
 */
public class NavController {
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle args);
    }

    public final SparseArray<NavDestination> graph = new SparseArray<>();
    public final List<OnDestinationChangedListener> listeners = new ArrayList<>();
    public final Fragment host;
    public final FragmentManager fragmentManager;
    public NavDestination start;
    public NavDestination current;

    /** showStart: a new host (not one restored with its child fragments) opens the start destination. */
    public NavController(Fragment host, int graphId, boolean showStart) {
        this.host = host;
        fragmentManager = host.getChildFragmentManager();
        Context context = host.requireContext();
        int startId = 0;
        try (XmlResourceParser p = context.getResources().getXml(graphId)) {
            NavDestination last = null;
            for (int e = p.next(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if (p.getName().equals("navigation")) {
                    startId = attr(p, "startDestination");
                } else if (p.getName().equals("fragment")) {
                    int label = attr(p, "label");
                    last = new NavDestination(attr(p, "id"), label != 0 ? context.getText(label) : value(p, "label"), value(p, "name"));
                    graph.put(last.id, last);
                } else if (p.getName().equals("action")) {
                    last.actions.put(attr(p, "id"), attr(p, "destination"));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Cannot read navigation graph " + graphId, e);
        }
        start = graph.get(startId);
        if (showStart) {
            fragmentManager.beginTransaction()
                    .replace(host.getId(), Fragment.instantiate(context, start.className)).commit();
        }
        fragmentManager.addOnBackStackChangedListener(this::sync);
        sync();
    }

    /** Resource id (or 0) of the attribute of that name, whatever its namespace. */
    public static int attr(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeResourceValue(i, 0);
        }
        return 0;
    }

    public static String value(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeValue(i);
        }
        return null;
    }

    public NavDestination getCurrentDestination() {
        return current;
    }

    /** Follows the action from the current destination, with the directions' arguments. */
    public void navigate(NavDirections directions) {
        navigate(graph.get(current.actions.get(directions.getActionId())), directions.getArguments());
    }

    public void navigate(NavDestination destination, Bundle args) {
        fragmentManager.beginTransaction()
                .replace(host.getId(), Fragment.instantiate(host.requireContext(), destination.className, args))
                .addToBackStack(Integer.toString(destination.id)).commit();
    }

    /** A drawer pick: back to the start destination, then on to the picked one. False if the graph lacks it. */
    public boolean navigateTopLevel(int destinationId) {
        NavDestination destination = graph.get(destinationId);
        if (destination == null) return false;
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (destination != start) navigate(destination, null);
        return true;
    }

    /** Navigate up: pops the top destination; false at the start destination. */
    public boolean navigateUp() {
        return fragmentManager.popBackStackImmediate();
    }

    /** Adds the listener and tells it the current destination at once. */
    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        tell(listener);
    }

    /** The current destination is the last back stack entry's, or the start destination. */
    public void sync() {
        int n = fragmentManager.getBackStackEntryCount();
        NavDestination destination = n == 0 ? start : graph.get(Integer.parseInt(fragmentManager.getBackStackEntryAt(n - 1).getName()));
        if (destination == current) return;
        current = destination;
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) tell(listener);
    }

    public void tell(OnDestinationChangedListener listener) {
        Fragment shown = fragmentManager.findFragmentById(host.getId());
        listener.onDestinationChanged(this, current, shown != null ? shown.getArguments() : null);
    }
}
