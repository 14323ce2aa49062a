// Stand-in for the Unity Ads SDK's show listener: told when a shown ad has finished.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    void onUnityAdsShowComplete(String placementId);
}
