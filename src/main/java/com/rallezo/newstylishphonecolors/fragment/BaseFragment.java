/*
 * Gives fragments the hosting MainActivity and its NavController, and returns null from both
 * getters when the fragment has no activity. navigate hands the directions to that controller.
 */
package com.rallezo.newstylishphonecolors.fragment;

import android.support.v4.app.Fragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.rallezo.newstylishphonecolors.activities.MainActivity;

public abstract class BaseFragment extends Fragment {
	public MainActivity getMainActivity() {
		if (super.getActivity() == null) {
			return null;
		}

		// The cast requires that the host activity is a MainActivity.
		return (MainActivity) super.getActivity();
	}

	public NavController getNavController() {
		MainActivity act = getMainActivity();
		if (act == null) {
			return null;
		}

		return act.navController;
	}

	public void navigate(NavDirections dest) {
		getNavController().navigate(dest);
	}
}
