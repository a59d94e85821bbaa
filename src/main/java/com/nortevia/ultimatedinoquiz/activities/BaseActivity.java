/*
 * Serves as the base screen for the quiz activities: its setContentView puts an asset image behind
 * the layout's root view and overlays an ad drawer on the whole content. The lifecycle hooks
 * report start and stop to EventTracker. They stop AnalyticService on resume and start it again on
 * pause with their own banner parameters. On resume, if there is no internet,
 * NoInternetConnectionActivity is opened with this activity's class and extras so it can come back
 * here. Subclasses must call setContentView before initBanner, and getAdParameters returns null
 * until setContentView has run.
 */
package com.nortevia.ultimatedinoquiz.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.nortevia.ultimatedinoquiz.R;
import com.nortevia.ultimatedinoquiz.analytics.AnalyticsHelper;
import com.nortevia.ultimatedinoquiz.utils.ConnectivityHelper;
import com.nortevia.ultimatedinoquiz.utils.FileUtils;
import com.montexi.sdk.analytics.EventTracker;
import com.montexi.sdk.app.AnalyticService;
import com.montexi.sdk.model.AdParameters;
import com.montexi.sdk.widget.AdDrawer;
import com.montexi.sdk.widget.BannerView;

import java.io.IOException;
import java.io.InputStream;

public class BaseActivity extends Activity {
    private AdParameters params;
    private AdDrawer adDrawer;
    private BannerView bannerView;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        String imageUri = "images/bg.png";
        // The subclass layout must contain a view with id root_layout; if the asset exists and
        // that view is missing, layout is null and the background call throws.
        View layout = findViewById(R.id.root_layout);
        if (FileUtils.assetExists(getApplicationContext(), imageUri)) {
            // try-with-resources closes the asset stream; if reading fails, the error is only
            // logged and the layout keeps its own background.
            try (InputStream background = getAssets().open(imageUri)) {
                layout.setBackgroundDrawable(Drawable.createFromStream(background, null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // initAdDrawer creates adDrawer, so it has to run before addContentView below adds it.
        initAdDrawer();

        // MATCH_PARENT in both directions makes the drawer cover the whole window, stacked on top
        // of the layout set above.
        LinearLayout.LayoutParams paramsLayout =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);

        addContentView(adDrawer, paramsLayout);

    }

    private void initAdDrawer() {
        adDrawer = new AdDrawer(this, null);
            // initialize AdParameters with app_key, affId and placementKey

        params = AnalyticsHelper.constructParams(this);

        // Give adParameters to the AdDrawer's view
        adDrawer.load(params);

        // Toggle twice so the drawer ends up in its initial state
        adDrawer.toggle();
        adDrawer.toggle();

    }



    /**
     * Looks up banner1 in the given activity, so that activity's layout must already be set and
     * must contain that view; otherwise findViewById returns null and loadAd throws.
     */
    public void initBanner(Activity activity){

        final AdParameters paramsBanner = new AdParameters.Builder()
                .setAppKey(getString(R.string.app_key))
                .setPlacementKey(getString(R.string.placement))
                .setPublisherId(getString(R.string.user_id))
                .setAffId(getString(R.string.aff_id))
                .setMarket(getString(R.string.market))
                .setCampaign(getString(R.string.campaign))
                .setCreatedDate(getString(R.string.created_date))
                .setSize(AdParameters.AdSize.SMART_BANNER)
                .build();

        bannerView = activity.findViewById(R.id.banner1);
        bannerView.loadAd(paramsBanner);


    }


    /**
     * Null until setContentView has called initAdDrawer.
     */
    public AdParameters getAdParameters() {
        return params;
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventTracker.getInstance(getApplicationContext()).activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventTracker.getInstance(getApplicationContext()).activityStop(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the AnalyticService.start call in onPause, so the service runs only while
        // this screen is not in the foreground.
        AnalyticService.stop(this);
        if (!ConnectivityHelper.isInternetConnected(this)) {
            // A Class is Serializable, so getClass() fits in the extra. getIntent().getExtras()
            // may be null, which the receiving activity checks before reuse.
            startActivity(new Intent(this, NoInternetConnectionActivity.class)
                    .putExtra("activity", getClass())
                    .putExtra("activity_bundle", getIntent().getExtras()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Same builder as initBanner except the placement_f placement and the fixed 320x50 size.
        final AdParameters paramsBanner = new AdParameters.Builder()
                .setAppKey(getString(R.string.app_key))
                .setPlacementKey(getString(R.string.placement_f))
                .setPublisherId(getString(R.string.user_id))
                .setAffId(getString(R.string.aff_id))
                .setMarket(getString(R.string.market))
                .setCampaign(getString(R.string.campaign))
                .setCreatedDate(getString(R.string.created_date))
                .setSize(AdParameters.AdSize.BANNER_320x50)

                .build();
        AnalyticService.start(this, paramsBanner);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerView is set only when initBanner has been called, hence the null check.
        if (bannerView != null) {
            bannerView.destroy();
        }
    }
}
