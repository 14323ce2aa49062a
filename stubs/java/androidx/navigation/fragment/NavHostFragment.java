package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

/**
 * Stand-in for AndroidX Navigation's NavHostFragment (not served for the support library): placed by a
 * &lt;fragment&gt; tag with app:navGraph (the graph resource) and app:defaultNavHost (system back pops
 * its destinations). Its view is the container of the destinations' fragments.
 */
public class NavHostFragment extends Fragment {
    public int graphId;
    public boolean defaultNavHost;
    public NavController navController;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        graphId = NavController.attr(attrs, "navGraph");
        defaultNavHost = "true".equals(NavController.value(attrs, "defaultNavHost"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) graphId = savedInstanceState.getInt("graph");
        navController = new NavController(this, graphId, savedInstanceState == null);
        if (defaultNavHost) {
            // The activity's back press then pops this host's child back stack first.
            requireFragmentManager().beginTransaction().setPrimaryNavigationFragment(this).commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(getId());
        return frame;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("graph", graphId);
    }

    public NavController getNavController() {
        return navController;
    }
}
