/*
 * Base class for showing a native ad inside a caller-supplied LinearLayout. The constructor checks
 * the remote config, builds a vertical inner layout, hides the container when the feature is off,
 * and registers lifecycle callbacks with the Application. A subclass then calls showAd with the ad
 * view, which stacks optional spacers around the inner layout, or calls fail, which hides the
 * container and notifies the listener. Set the spacer fields and the listener before showAd runs,
 * because showAd reads them at that moment.
 */
package ads.nativeloader;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import app.ads.config.AdsRemoteConfig;

public abstract class NativeLoader<L extends NativeLoader> {
	public static final int primaryColor = com.bridetor.core.R.color.colorPrimary;
	public final String placement;
	public Activity activity;
	public String logTag;
	public final LinearLayout container;
	public final LinearLayout innerLayout;
	public String featureKey;
	public Integer topSpacerHeight, bottomSpacerHeight;
	public Integer topSpacerColor, bottomSpacerColor;
	public NativeLoadListener listener;
	/**
	 * Registered at the end of the constructor. Resume of a matching activity triggers onAdShown.
	 * Destroy of a matching activity unregisters this object, so it does not outlive the screen.
	 */
	public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		}

		@Override
		public void onActivityStarted(Activity activity) {
		}

		@Override
		public void onActivityResumed(Activity activity) {
			// Matching compares class names, so any instance of the same activity class counts,
			// not only the one held in the activity field.
			if (matchesActivity(activity)) {
				logVerbose("onResumed");
				onAdShown();
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {
			if (matchesActivity(activity)) {
				logVerbose("onPaused");
			}

		}

		@Override
		public void onActivityStopped(Activity activity) {
			if (matchesActivity(activity)) {
				logVerbose("onStopped");
			}
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			if (matchesActivity(activity)) {
				logVerbose("onDestroyed");
				activity.getApplication().unregisterActivityLifecycleCallbacks(this);
			}
		}
	};

	/**
	 * The container is forced vertical so the top spacer, the inner layout and the bottom spacer
	 * stack in that order. If the feature is disabled, the container is hidden right away, yet the
	 * callbacks are still registered.
	 */
	public NativeLoader(Activity activity, String placement, LinearLayout container, String featureKey) {
		AdsRemoteConfig.checkInitialized(activity);
		container.setOrientation(LinearLayout.VERTICAL);
		this.activity = activity;
		this.placement = placement;
		this.featureKey = featureKey;
		this.container = container;
		innerLayout = new LinearLayout(getActivity());
		innerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		innerLayout.setOrientation(LinearLayout.VERTICAL);

		// Android log tags are limited to 23 characters
		logTag = "ADM_NativeLoader";
		// "ADM_NativeLoader" has 16 characters, so the cut to 23 leaves it whole. It only shortens
		// a longer tag.
		logTag = logTag.substring(0, Math.min(23, logTag.length()));
		if (!isFeatureEnabled()) {
			hideContainer();
		}
		this.activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
	}

	/**
	 * Hook run on each resume of a matching activity. It does nothing by default.
	 */
	public void onAdShown() {

	}

	public final boolean matchesActivity(Activity activity) {
		return activity.getClass().getName().equals(getActivity().getClass().getName());
	}

	public Activity getActivity() {
		return activity;
	}

	public void logVerbose(String message) {
		Log.v(logTag, getPlacement() + ": " + message);
	}

	public void fail(String message) {
		Log.e(logTag, getPlacement() + ": " + message);
		hideContainer();
		if(listener != null) listener.onFailed(message);
	}

	/**
	 * Each call clears the container and rebuilds it. With a null adView the container is still
	 * made visible with its spacers, but the listener is not told.
	 */
	public void showAd(View adView) {
		container.setVisibility(View.VISIBLE);
		container.removeAllViews();
		addSpacer(topSpacerHeight, topSpacerColor);
		container.addView(innerLayout);
		addSpacer(bottomSpacerHeight, bottomSpacerColor);
		if(adView != null) {
			// A View may have only one parent, and adding it to a second one throws. Detaching it
			// first lets the same view be shown again.
			if (adView.getParent() != null) ((ViewGroup) adView.getParent()).removeView(adView);
			innerLayout.addView(adView);
			if(listener != null) listener.onLoaded();
			Log.d(logTag, getPlacement() + ": loaded");
		}
	}

	/**
	 * A spacer is added only when both values are set. height goes through ScreenState.dpToPx and
	 * is truncated to int. color is a color resource id resolved with ContextCompat.
	 */
	public final void addSpacer(Integer height, Integer color) {
		if(color != null && height != null) {
			LinearLayout linearLayout = new LinearLayout(getActivity());
			int h = (int) ScreenState.dpToPx(getActivity(), height);
			linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			linearLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), color));
			container.addView(linearLayout);
		}
	}

	public final boolean isFeatureEnabled() {
		// Both the global switch and the per-feature key must be true for the config path to
		// count.
		boolean enabled = AdsRemoteConfig.isEnabled() && AdsRemoteConfig.getInstance().getBoolean(featureKey);
		// The feature is on if either the config flag or isForceEnabled is true. The message
		// is logged only when both are false.
		boolean forceEnabled = isForceEnabled();
		if (!enabled && !forceEnabled) Log.d(logTag, getPlacement() + ": not enabled");
		return enabled || forceEnabled;
	}

	public boolean isForceEnabled() {
		return AdsRemoteConfig.isForceEnabled();
	}

	/**
	 * On the main thread the view is hidden at once. From another thread the change is posted to
	 * the UI thread, and it is dropped when the activity is null or finishing.
	 */
	public final void hideContainer() {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			container.setVisibility(View.GONE);
		} else {
			if ((getActivity() == null) || getActivity().isFinishing()) return;
			getActivity().runOnUiThread(() -> container.setVisibility(View.GONE));
		}
	}

	public final String getPlacement() {
		return placement;
	}

	public interface NativeLoadListener {
		void onLoaded();
		void onFailed(String reason);
	}

}
