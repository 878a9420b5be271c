package com.syvetor.basis.componentprovider.ad;

import android.app.Activity;

import org.json.JSONObject;

import unnamed.AdInstance;
import unnamed.AdListener6;
import unnamed.AdRequest;

/**
 * The ad core as feature modules see it (the ad core's entry installs itself here).
 */
public interface IAdProvider {
    void clearCache();

    /** One ad for a request; none while no ad core is installed. */
    default AdInstance createAd(AdRequest request) {
        // This returns null, so callers must check the result before showing it.
        return null;
    }

    /** One ad for a request, its events going to the listener. */
    default AdInstance createAd(AdRequest request, AdListener6 listener) {
        // The listener is set on the request before creating, so the new ad reports through it.
        request.setListener(listener);
        return createAd(request);
    }

    /** One in-page ad laid out as the page's ad data says; none while no ad core is installed. */
    default AdInstance loadWithLayout(Activity activity, JSONObject layout, AdListener6 listener) {
        return null;
    }

    /** Shows a loaded ad laid out as the page's ad data says. */
    default void showAd(Activity activity, JSONObject layout, AdInstance instance) {
        // instance must be non-null, so check a null from createAd or loadWithLayout first. layout
        // is not read here.
        instance.show(activity);
    }

    /** Whether ads of a placement are switched off for this user; none while no ad core is installed. */
    default boolean isBlocked(String placementId) {
        // false means no placement is blocked.
        return false;
    }

    /** Whether an ad source is one of the sources set apart for this user's group; none while no ad core is installed. */
    default boolean isUserGroupSource(String sourceName) {
        return false;
    }
}
