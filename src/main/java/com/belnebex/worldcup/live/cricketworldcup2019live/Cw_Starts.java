/*
 * Runs the start screen: a full-screen layout with a banner ad, a native ad, an interstitial shown
 * when Start is tapped, a share action and an exit dialog opened by Back. onCreate sets things up
 * in a fixed order: banner, main native ad, interstitial, then the exit dialog, which loads a
 * second native ad into views found inside that dialog. Any missing permissions from the
 * Permissions list are requested at startup. The ad objects created here are kept in fields and
 * released together in onDestroy, which relies on onCreate having assigned all of them.
 */
package com.belnebex.worldcup.live.cricketworldcup2019live;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;

import java.util.ArrayList;

public class Cw_Starts extends AppCompatActivity {
    private NativeAd nativeAd_starts;
    private NativeAdView nativeAdView_starts;
    private ImageView imageView_starts;
    private TextView textView_starts, rating_starts, description_starts;
    private MediaView mediaView_starts;
    private ProgressBar progressBar_starts;
    private Button button_starts;
    TextView tv_start, tv_share;
    private BannerView banner_starts;
    private Interstitial interstitial_starts;
    /**
     * Request code passed with the permission request; the result callback gets the same value
     * back to identify it.
     */
    int permission_All = 1;
    private OnAdLoaded onAdLoaded_starts;
    private OnAdError onAdError_starts;
    private OnAdClosed onAdClosed_starts;
    private OnAdClicked onAdClicked_starts;

    // exit app variable

    public Dialog mdialod;
    /**
     * Buttons inside the exit dialog, looked up from the dialog's own layout rather than the
     * activity's.
     */
    Button yes_ed, rate_ed;
    private NativeAd nativeAdEd;
    private NativeAdView nativeAdViewEd;
    private ImageView imageViewEd;
    private TextView textViewEd, ratingEd, descriptionEd;
    private MediaView mediaViewEd;
    private ProgressBar progressBarEd;
    private Button buttonEd;
    /**
     * Views the loaded native ad registers as clickable: the install button and the media view,
     * filled in setViews.
     */
    private ArrayList<View> viewArrayList_starts;
    private ArrayList<View> viewArrayListEd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView below, otherwise the window
        // rejects it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cw__starts);
        // Lookups come after setContentView so the ids resolve in this layout.
        tv_start = findViewById(R.id.tv_start);
        tv_share = findViewById(R.id.tv_share);
        app_banner();
        app_Nativead();
        app_interstitial();
        // start exit app dialog
        createDialog();
        // runtime permission code
        if (!hasPermissions(this, Permissions)) {
            // Only reached when at least one listed permission is not granted; the system then
            // asks for the whole array in one request.
            ActivityCompat.requestPermissions(this, Permissions, permission_All);

        }

        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The interstitial is asked to show and the language screen starts right away;
                // this activity is not finished, so Back from there returns here.
                interstitial_starts.showAd();
                Intent mainIntent = new Intent(Cw_Starts.this, Cw_Language.class);
                Cw_Starts.this.startActivity(mainIntent);

            }
        });
        // Share Data
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Builds a plain-text share intent; any exception while building or launching
                    // it is caught and ignored, so the tap then does nothing.
                    Intent mintent = new Intent(android.content.Intent.ACTION_SEND);
                    mintent.setType("text/plain");
                    mintent.putExtra(Intent.EXTRA_SUBJECT,
                            getResources().getString(R.string.app_name));
                    String info = getResources().getString(
                            R.string.app_name)
                            + "\n\n";
                    // Message body is the app name, a blank line, then the store details link with
                    // its id set to this package's name.
                    mintent.putExtra(Intent.EXTRA_TEXT, info
                            + "https://play.google.com/store/apps/details?id="
                            + getPackageName());
                    // A chooser is shown so the user picks the target app each time instead of a
                    // default.
                    startActivity(Intent.createChooser(mintent, "choose one"));
                } catch (Exception e) {
                }


            }
        });

    }

    // Permissions requested at runtime

    String Permissions[] = {android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CAMERA, android.Manifest.permission.BLUETOOTH_ADMIN,
            android.Manifest.permission.PACKAGE_USAGE_STATS, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.GET_TASKS, android.Manifest.permission.ACCESS_NETWORK_STATE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.INTERNET,
            android.Manifest.permission.ACCESS_WIFI_STATE};

    /**
     * Returns false at the first permission that is not granted, so later ones are not checked.
     * Below API 23, or when context or the array is null, it returns true without checking, and an
     * empty array also gives true. Example: if CAMERA is denied, the loop stops there and returns
     * false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit dialog instead of closing the screen; mdialod is built in onCreate
        // by createDialog, so it is set by the time Back can be pressed.
        mdialod.show();

    }


    // start Exit App Dialog
    protected void createDialog() {
        // The dialog's content view must be set before the button lookups below and before
        // app_NativeadEd, which finds its ad views inside this dialog.
        mdialod = new Dialog(this);
        mdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mdialod.setContentView(R.layout.exitapp_dialog);
        // A touch outside the dialog does not close it, but since it stays cancelable the Back key
        // still dismisses it.
        mdialod.setCanceledOnTouchOutside(false);
        mdialod.setCancelable(true);
        yes_ed = mdialod.findViewById(R.id.yes_ed);
        rate_ed = mdialod.findViewById(R.id.rate_ed);
        yes_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Brings up the home screen, then finishes this activity.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startActivity(startMain);
                Cw_Starts.this.finish();
                // Ends the whole process, not just this activity.
                System.exit(0);

            }
        });
        rate_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The market scheme opens the store app directly; if no app handles it, the catch
                // opens the web store page for the same package.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen off the back stack once the user leaves it;
                // MULTIPLE_TASK with NEW_DOCUMENT opens it in a separate task.
                goToMarket.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                }
                // The dialog is dismissed after either launch path.
                mdialod.dismiss();

            }
        });
        // Call Native in Exit Ed
        app_NativeadEd();

    }

    public void app_interstitial() {
        // Uses the same placement id resource as the banner and both native ads.
        interstitial_starts = new Interstitial(this, getResources().getString(R.string.Appnext_Placement_Id));

        // Each of the four callbacks only shows a short toast naming the event; none of them
        // changes screen state.
        onAdLoaded_starts = new OnAdLoaded() {
            @Override
            public void adLoaded(String placementId) {
                Toast.makeText(Cw_Starts.this, "adLoaded", Toast.LENGTH_SHORT).show();
            }
        };

        onAdError_starts = new OnAdError() {
            @Override
            public void adError(String error) {
                Toast.makeText(Cw_Starts.this, "adError " + error, Toast.LENGTH_SHORT).show();
            }
        };

        onAdClosed_starts = new OnAdClosed() {
            @Override
            public void onAdClosed() {
                Toast.makeText(Cw_Starts.this, "onAdClosed", Toast.LENGTH_SHORT).show();
            }
        };

        onAdClicked_starts = new OnAdClicked() {
            @Override
            public void adClicked() {
                Toast.makeText(Cw_Starts.this, "adClicked", Toast.LENGTH_SHORT).show();
            }
        };
        // Callbacks are attached here, before the Start tap can call showAd.
        interstitial_starts.setOnAdClickedCallback(onAdClicked_starts);
        interstitial_starts.setOnAdClosedCallback(onAdClosed_starts);
        interstitial_starts.setOnAdErrorCallback(onAdError_starts);
        interstitial_starts.setOnAdLoadedCallback(onAdLoaded_starts);
    }

    //Banner Appnext

    public void app_banner() {
        // This banner is built in code with the shared placement id and standard size; it is a
        // separate object from the layout banner below, and onDestroy releases both.
        banner_starts = new BannerView(this);
        banner_starts.setPlacementId(getResources().getString(R.string.Appnext_Placement_Id));
        banner_starts.setBannerSize(BannerSize.BANNER);
        // The banner from the layout is the one that receives the ad requests and the listener.
        BannerView mbanner = findViewById(R.id.banner_starts);

// request default ad
        BannerAdRequest request = new BannerAdRequest();
        // First loads a request with default settings.
        mbanner.loadAd(request);

// request ad with advanced settings
        BannerAdRequest banner_request = new BannerAdRequest();
        // The second request adds category names and a postback string, then is loaded into the
        // same banner view.
        banner_request.setCategories("category1, category2")
                .setPostback("Postback string");

        mbanner.loadAd(banner_request);

        // Each override only calls the superclass method, so banner events cause no app-side
        // action.
        mbanner.setBannerListener(new BannerListener() {
            @Override
            public void onError(AppnextError error) {
                super.onError(error);
                // some error occurred
            }

            @Override
            public void onAdLoaded(String bannerId) {
                super.onAdLoaded(bannerId);
                // ad has been loaded into the banner
            }

            @Override
            public void adImpression() {
                super.adImpression();
                // the ad has been displayed
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // user clicked the banner
            }
        });


    }

    //Starts Nativeadvanced
    public void app_Nativead() {
        // The library is initialized before any native ad object is created.
        Appnext.init(this);
        // Views are looked up before loadAd so that the load callbacks find their fields already
        // set.
        setViews();

        nativeAd_starts = new NativeAd(this, getResources().getString(R.string.Appnext_Placement_Id));
        // Sets the colour of the privacy-policy marker shown on the ad.
        nativeAd_starts.setPrivacyPolicyColor(0);
        nativeAd_starts.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                super.onAdLoaded(ad);


                // On load the spinner is hidden and the icon, title, media, rating and description
                // are filled from the ad.
                progressBar_starts.setVisibility(View.GONE);
                ad.downloadAndDisplayImage(imageView_starts, ad.getIconURL());
                textView_starts.setText(ad.getAdTitle());
                ad.setMediaView(mediaView_starts);
                rating_starts.setText(ad.getStoreRating());
                description_starts.setText(ad.getAdDescription());
                // Registers the install button and media view as the click targets, then binds the
                // whole ad view.
                ad.registerClickableViews(viewArrayList_starts);
                ad.setNativeAdView(nativeAdView_starts);
            }

            @Override
            public void onAdClicked(NativeAd ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void onError(NativeAd ad, AppnextError error) {
                super.onError(ad, error);
                // On failure the spinner is still hidden, so it does not keep spinning, and a
                // toast reports the error.
                progressBar_starts.setVisibility(View.GONE);

                Toast.makeText(getApplicationContext(), "Error loading ads", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void adImpression(NativeAd ad) {
                super.adImpression(ad);
            }
        });
        // Requests static-only caching, any creative type, and short, low-quality video.
        nativeAd_starts.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.LOW));

    }

    /**
     * Looks up the main screen's native ad views; the clickable list holds exactly the install
     * button and the media view.
     */
    private void setViews() {
        nativeAdView_starts = findViewById(R.id.na_view_starts);
        imageView_starts = findViewById(R.id.na_icon_starts);
        textView_starts = findViewById(R.id.na_title_starts);
        mediaView_starts = findViewById(R.id.na_media_starts);
        progressBar_starts = findViewById(R.id.progressBar_starts);
        button_starts = findViewById(R.id.install_starts);
        rating_starts = findViewById(R.id.rating_starts);
        description_starts = findViewById(R.id.description_starts);
        viewArrayList_starts = new ArrayList<>();
        viewArrayList_starts.add(button_starts);
        viewArrayList_starts.add(mediaView_starts);

    }

    // start native Advanced Exit Ed's code

    public void app_NativeadEd() {
        // Runs again for the dialog ad, because this method is reached from createDialog.
        Appnext.init(this);
        // setViewsEd searches mdialod, so createDialog must already have set the dialog's content
        // view.
        setViewsEd();

        nativeAdEd = new NativeAd(this, getResources().getString(R.string.Appnext_Placement_Id));
        nativeAdEd.setPrivacyPolicyColor(0);
        nativeAdEd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                super.onAdLoaded(ad);


                // Same filling steps as the main native ad, but into the dialog's views.
                progressBarEd.setVisibility(View.GONE);
                nativeAdEd.downloadAndDisplayImage(imageViewEd, ad.getIconURL());
                textViewEd.setText(ad.getAdTitle());
                ad.setMediaView(mediaViewEd);
                ratingEd.setText(ad.getStoreRating());
                descriptionEd.setText(ad.getAdDescription());
                ad.registerClickableViews(viewArrayListEd);
                ad.setNativeAdView(nativeAdViewEd);
            }

            @Override
            public void onAdClicked(NativeAd ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void onError(NativeAd ad, AppnextError error) {
                super.onError(ad, error);
                // Hides the dialog's spinner on failure and shows the same error toast as the main
                // ad.
                progressBarEd.setVisibility(View.GONE);

                Toast.makeText(getApplicationContext(), "Error loading ads", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void adImpression(NativeAd ad) {
                super.adImpression(ad);
            }
        });
        // Uses the same request settings as the main native ad.
        nativeAdEd.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.LOW));

    }

    private void setViewsEd() {
        // Each lookup runs on the dialog, not the activity, because these ids are in the dialog's
        // layout.
        nativeAdViewEd = mdialod.findViewById(R.id.na_viewEd);
        imageViewEd = mdialod.findViewById(R.id.na_iconEd);
        textViewEd = mdialod.findViewById(R.id.na_titleEd);
        mediaViewEd = mdialod.findViewById(R.id.na_mediaEd);
        progressBarEd = mdialod.findViewById(R.id.progressBarEd);
        buttonEd = mdialod.findViewById(R.id.installEd);
        ratingEd = mdialod.findViewById(R.id.ratingEd);
        descriptionEd = mdialod.findViewById(R.id.descriptionEd);
        // The clickable list has the dialog's install button and media view, the same pattern as
        // viewArrayList_starts.
        viewArrayListEd = new ArrayList<>();
        viewArrayListEd.add(buttonEd);
        viewArrayListEd.add(mediaViewEd);
    }

// End Native Ed's Codes

    @Override
    protected void onDestroy() {
        // Releases the native ads, both banners and the interstitial; each field is assigned in
        // onCreate, so these calls rely on it having finished.
        super.onDestroy();
        nativeAd_starts.destroy();
        banner_starts.destroy();
        ((BannerView) findViewById(R.id.banner_starts)).destroy();
        nativeAdEd.destroy();
        interstitial_starts.destroy();

    }
}
