/*
 * Builds the ad parameters from the app's string resources, one resource per builder setter, and
 * fixes the size to a smart banner. Each call reads the resources again and starts a new builder.
 */
package com.nortevia.ultimatedinoquiz.analytics;

import android.content.Context;

import com.nortevia.ultimatedinoquiz.R;
import com.montexi.sdk.model.AdParameters;

public class AnalyticsHelper {
    public static AdParameters constructParams(Context context) {
        return new AdParameters.Builder()
                .setAffId(context.getString(R.string.aff_id))
                .setAppKey(context.getString(R.string.app_key))
                .setPublisherId(context.getString(R.string.user_id))
                .setPlacementKey(context.getString(R.string.placement))
                .setMarket(context.getString(R.string.market))
                .setCampaign(context.getString(R.string.campaign))
                .setCreatedDate(context.getString(R.string.created_date))
                .setSize(AdParameters.AdSize.SMART_BANNER)
                .build();
    }
}
