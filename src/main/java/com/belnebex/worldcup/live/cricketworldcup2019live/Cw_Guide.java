/*
 * Shows a guide screen for one selected entry: the launching intent supplies a name, a URL and a
 * position, and position 0 picks an English label and description while any other position picks
 * an alternative label and description. onCreate binds the views, loads two banner ads, prepares
 * an interstitial, styles the back and home icons, and builds a confirm dialog that also hosts a
 * native ad. Tapping the open label shows the interstitial, stores an intent for Cw_Livematch
 * carrying the name and URL, and shows the dialog, whose yes button is what starts that activity.
 * onDestroy releases the banners, the native ad and the interstitial.
 */
package com.belnebex.worldcup.live.cricketworldcup2019live;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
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

public class Cw_Guide extends AppCompatActivity {

    ImageView iv_back_cg, iv_home_cg;
    /**
     * tv_head_cg shows the passed name, tv_disc_cg the description, and final_cg is the tappable
     * open label.
     */
    TextView tv_head_cg, tv_disc_cg, final_cg;

    /* Get Name and Urls */
    String nameL, urlsL;

    /* Selected Position */
    int positionlast;

    /* Open Web  Dialog */
    private TextView descriptionOd;
    Button yes_od, no_od;
    private Button buttonOd;
    /**
     * Built once in createDialog during onCreate and reused for every tap on final_cg; its layout
     * also holds the native ad views.
     */
    public Dialog mdialod;

    /* Open  Intent App */
    Intent intentOpen;


    /* App Next Ads  */

    private OnAdClicked onAdClicked_cg;
    private OnAdClosed onAdClosed_cg;
    private OnAdError onAdError_cg;
    private OnAdLoaded onAdLoaded_cg;
    /**
     * Created in app_interstitial and shown from final_cg's click handler.
     */
    private Interstitial interstitial_cg;
    private BannerView banner1_cg, banner2_cg;

    /* App Next Ads Native*/
    private NativeAd nativeAdOd;
    private ImageView imageViewOd;
    private NativeAdView nativeAdViewOd;
    private TextView textViewOd;
    private ProgressBar progressBarOd;
    private MediaView mediaViewOd;
    private TextView ratingOd;
    /**
     * Filled by setViewsEd with the install button and media view, which are registered as the
     * native ad's clickable views once it loads.
     */
    private ArrayList<View> viewArrayListOd;

    /**
     * Setup order matters here: the content view must be set before any findViewById, and the
     * dialog and ads are built before any click handler can run.
     */
    @SuppressLint("NewApi")

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both window features are requested before setContentView, which Android requires for
        // requestWindowFeature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_cw__guide);

        /* Get Name And Urls Using Pass Method */
        final Intent intent = getIntent();
        // If either extra is missing the field is null; setText(null) shows an empty header, while
        // the string concatenation below would show the word null.
        nameL = intent.getStringExtra("Name");
        urlsL = intent.getStringExtra("Urls");

        Bundle bd = getIntent().getExtras();
        // getInt returns 0 when "Position" is absent, so a missing position takes the English
        // branch.
        positionlast = bd.getInt("Position");

        /* Find Id */
        iv_back_cg = findViewById(R.id.iv_back_cg);
        iv_home_cg = findViewById(R.id.iv_home_cg);

        tv_head_cg = findViewById(R.id.tv_head_cg);
        tv_disc_cg = findViewById(R.id.tv_disc_cg);
        final_cg = findViewById(R.id.final_cg);

        /* App Next Id Callback */

        app_banner1();
        app_banner2();
        app_interstitial();

        // Styles iv_back_cg and iv_home_cg, so it has to run after those views are found.
        animatedImage();

        // Must run before final_cg can be tapped, because its handler shows mdialod; it also loads
        // the native ad into the dialog's views.
        createDialog();

        tv_head_cg.setText(nameL);

        // For example, with a name of "Web", position 0 labels the button "Open Web", while
        // position 2 labels it "Web खोलें".
        if (positionlast == 0){
            final_cg.setText("Open "+nameL);
            tv_disc_cg.setText("      The web version allows users to watch Cricket World Cup 2019 Live on their mobiles. The service is exclusive to Cricket World Cup 2019 Live and they don't need to log in using their phone number and password. Cricket World Cup 2019 Live has launched the web version app. The app allows Cricket World Cup Live to watch live cricket World Cup of 2019 and past 7 days cricket programs on their smartphones.");
        }else{
            final_cg.setText(nameL+" खोलें");
            tv_disc_cg.setText("      \u0935\u0947\u092c \u0938\u0902\u0938\u094d\u0915\u0930\u0923 \u0909\u092a\u092f\u094b\u0917\u0915\u0930\u094d\u0924\u093e\u0913\u0902 \u0915\u094b \u0905\u092a\u0928\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092a\u0930 \u0915\u094d\u0930\u093f\u0915\u0947\u091f \u0935\u093f\u0936\u094d\u0935 \u0915\u092a 2019 \u0932\u093e\u0907\u0935 \u0926\u0947\u0916\u0928\u0947 \u0915\u0940 \u0905\u0928\u0941\u092e\u0924\u093f \u0926\u0947\u0924\u093e \u0939\u0948\u0964 \u092f\u0939 \u0938\u0947\u0935\u093e \u0915\u094d\u0930\u093f\u0915\u0947\u091f \u0935\u093f\u0936\u094d\u0935 \u0915\u092a 2019 \u0932\u093e\u0907\u0935 \u0915\u0947 \u0932\u093f\u090f \u0935\u093f\u0936\u093f\u0937\u094d\u091f \u0939\u0948 \u0914\u0930 \u0909\u0928\u094d\u0939\u0947\u0902 \u0905\u092a\u0928\u0947 \u092b\u094b\u0928 \u0928\u0902\u092c\u0930 \u0914\u0930 \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0932\u0949\u0917 \u0907\u0928 \u0915\u0930\u0928\u0947 \u0915\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0928\u0939\u0940\u0902 \u0939\u0948\u0964 \u0915\u094d\u0930\u093f\u0915\u0947\u091f \u0935\u093f\u0936\u094d\u0935 \u0915\u092a 2019 \u0932\u093e\u0907\u0935 \u0928\u0947 \u0935\u0947\u092c \u0938\u0902\u0938\u094d\u0915\u0930\u0923 \u0910\u092a \u0932\u0949\u0928\u094d\u091a \u0915\u093f\u092f\u093e \u0939\u0948\u0964 \u0910\u092a \u0915\u094d\u0930\u093f\u0915\u0947\u091f \u0935\u0930\u094d\u0932\u094d\u0921 \u0915\u092a \u0932\u093e\u0907\u0935 \u0915\u094b 2019 \u0915\u093e \u0932\u093e\u0907\u0935 \u0915\u094d\u0930\u093f\u0915\u0947\u091f \u0935\u0930\u094d\u0932\u094d\u0921 \u0915\u092a \u0914\u0930 \u092a\u093f\u091b\u0932\u0947 7 \u0926\u093f\u0928\u094b\u0902 \u0915\u0947 \u0915\u094d\u0930\u093f\u0915\u0947\u091f \u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e\u094b\u0902 \u0915\u094b \u0905\u092a\u0928\u0947 \u0938\u094d\u092e\u093e\u0930\u094d\u091f\u092b\u093c\u094b\u0928 \u092a\u0930 \u0926\u0947\u0916\u0928\u0947 \u0915\u0940 \u0905\u0928\u0941\u092e\u0924\u093f \u0926\u0947\u0924\u093e \u0939\u0948\u0964");
        }



        /* Back Event Oneclick */
        iv_back_cg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        /* Home Page Oneclick */
        iv_home_cg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Cw_Starts.class);
                // If Cw_Starts is already in the task's back stack, the activities above it, this
                // one included, are finished and that instance is brought to the front.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        /* Final Open Events Oneclick */
        final_cg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is kept in intentOpen rather than started here, because the dialog's
                // yes button reads that field. The dialog is shown only after the field is set.
                interstitial_cg.showAd();
                intentOpen = new Intent(Cw_Guide.this, Cw_Livematch.class);
                intentOpen.putExtra("Name", nameL);
                intentOpen.putExtra("Urls", urlsL);
                mdialod.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /* Dialog Box */

    protected void createDialog() {

        mdialod = new Dialog(this);
        mdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mdialod.setContentView(R.layout.openweb_dialog);
        // The back key can still cancel the dialog, but a tap outside it does not.
        mdialod.setCanceledOnTouchOutside(false);
        mdialod.setCancelable(true);

        yes_od = mdialod.findViewById(R.id.yes_od);
        no_od = mdialod.findViewById(R.id.no_od);


        /* Dialog Yes No Button  */

        yes_od.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // intentOpen is non-null here, since the dialog is only shown from final_cg's
                // handler after that field is assigned.
                startActivity(intentOpen);
                mdialod.dismiss();
            }
        });

        no_od.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mdialod.dismiss();
            }
        });

        /* Native Ads For Dialog Box */

        app_NativeadOd();
    }

    /* App Next Callback Banner Function  */


    public void app_banner1() {
        // The loading and the listener below act on the BannerView from the layout; banner1_cg is
        // kept so onDestroy can release it.
        banner1_cg = new BannerView(this);
        banner1_cg.setPlacementId(getResources().getString(R.string.Appnext_Placement_Id));
        banner1_cg.setBannerSize(BannerSize.BANNER);

        BannerView bannerView = findViewById(R.id.banner1_cg);
        bannerView.loadAd(new BannerAdRequest());

        BannerAdRequest bannerAdRequest = new BannerAdRequest();
        // The setters return the request, so the categories and postback are chained onto the same
        // request object.
        bannerAdRequest.setCategories("category1, category2").setPostback("Postback string");
        bannerView.loadAd(bannerAdRequest);

        // Every override only calls super, so the SDK's default handling applies to errors, loads,
        // impressions and clicks.
        bannerView.setBannerListener(new BannerListener() {
            @Override
            public void onError(AppnextError appnextError) {
                super.onError(appnextError);
            }

            @Override
            public void onAdLoaded(String bannerId) {
                super.onAdLoaded(bannerId);
            }

            @Override
            public void adImpression() {
                super.adImpression();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        });
    }


    /**
     * Same steps as app_banner1, applied to banner2_cg and the layout's banner2_cg view.
     */
    public void app_banner2() {
        banner2_cg = new BannerView(this);
        banner2_cg.setPlacementId(getResources().getString(R.string.Appnext_Placement_Id));
        banner2_cg.setBannerSize(BannerSize.BANNER);

        BannerView bannerView = findViewById(R.id.banner2_cg);
        bannerView.loadAd(new BannerAdRequest());

        BannerAdRequest bannerAdRequest = new BannerAdRequest();
        bannerAdRequest.setCategories("category1, category2").setPostback("Postback string");
        bannerView.loadAd(bannerAdRequest);

        bannerView.setBannerListener(new BannerListener() {
            @Override
            public void onError(AppnextError appnextError) {
                super.onError(appnextError);
            }

            @Override
            public void onAdLoaded(String bannerId) {
                super.onAdLoaded(bannerId);
            }

            @Override
            public void adImpression() {
                super.adImpression();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        });
    }

    /* Final Open Event For Interstitial */

    public void app_interstitial() {
        // Uses the same placement id string resource as the banners and the native ad.
        interstitial_cg = new Interstitial(this, getResources().getString(R.string.Appnext_Placement_Id));

        // Each callback only shows a short toast naming its event; the error toast also appends
        // the SDK's error text.
        onAdLoaded_cg = new OnAdLoaded() {
            @Override
            public void adLoaded(String bannerId) {
                Toast.makeText(Cw_Guide.this, "adLoaded", Toast.LENGTH_SHORT).show();
            }
        };

        onAdError_cg = new OnAdError() {
            @Override
            public void adError(String error) {
                Toast.makeText(Cw_Guide.this, "adError " + error, Toast.LENGTH_SHORT).show();
            }
        };

        onAdClosed_cg = new OnAdClosed() {
            @Override
            public void onAdClosed() {
                Toast.makeText(Cw_Guide.this, "onAdClosed", Toast.LENGTH_SHORT).show();
            }
        };

        onAdClicked_cg = new OnAdClicked() {
            @Override
            public void adClicked() {
                Toast.makeText(Cw_Guide.this, "adClicked", Toast.LENGTH_SHORT).show();
            }
        };
        // All four callbacks are attached during onCreate, before the open label's handler can
        // call showAd.
        interstitial_cg.setOnAdClickedCallback(onAdClicked_cg);
        interstitial_cg.setOnAdClosedCallback(onAdClosed_cg);
        interstitial_cg.setOnAdErrorCallback(onAdError_cg);
        interstitial_cg.setOnAdLoadedCallback(onAdLoaded_cg);
    }

    @Override
    protected void onDestroy() {
        // nativeAdOd and interstitial_cg were both assigned during onCreate, through createDialog
        // and app_interstitial, so all of these references are set by the time the activity is
        // destroyed.
        super.onDestroy();
        banner1_cg.destroy();
        banner2_cg.destroy();
        ((BannerView) findViewById(R.id.banner1_cg)).destroy();
        ((BannerView) findViewById(R.id.banner2_cg)).destroy();
        nativeAdOd.destroy();
        interstitial_cg.destroy();
    }

    /* App Next Nativeads For Dialog Box  */

    public void app_NativeadOd() {

        // The SDK is initialised before the native ad is created and loaded below.
        Appnext.init(this);
        // The dialog views must be bound before loadAd, so the listener's fields are set when
        // onAdLoaded or onError arrives.
        setViewsEd();
        nativeAdOd = new NativeAd(this, getResources().getString(R.string.Appnext_Placement_Id));
        nativeAdOd.setPrivacyPolicyColor(0);

        nativeAdOd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                super.onAdLoaded(ad);
                progressBarOd.setVisibility(View.GONE);
                nativeAdOd.downloadAndDisplayImage(imageViewOd, ad.getIconURL());
                textViewOd.setText(ad.getAdTitle());
                ad.setMediaView(mediaViewOd);
                ratingOd.setText(ad.getStoreRating());
                descriptionOd.setText(ad.getAdDescription());
                ad.registerClickableViews(viewArrayListOd);
                ad.setNativeAdView(nativeAdViewOd);
            }

            @Override
            public void onAdClicked(NativeAd ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void onError(NativeAd ad, AppnextError error) {
                // On failure, only the spinner is hidden and a toast is shown, so the dialog keeps
                // its empty ad fields.
                super.onError(ad, error);
                progressBarOd.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Error loading ads", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void adImpression(NativeAd ad) {
                super.adImpression(ad);
            }
        });

        // Requests any creative type with static-only caching and short, low-quality video.
        nativeAdOd.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).setCreativeType(NativeAdRequest.CreativeType.ALL).setVideoLength(NativeAdRequest.VideoLength.SHORT).setVideoQuality(NativeAdRequest.VideoQuality.LOW));
    }

    /**
     * Looks the views up inside mdialod, so createDialog must already have set the dialog's
     * content view.
     */
    private void setViewsEd() {
        nativeAdViewOd = mdialod.findViewById(R.id.na_viewOd);
        imageViewOd = mdialod.findViewById(R.id.na_iconOd);
        textViewOd = mdialod.findViewById(R.id.na_titleOd);
        mediaViewOd = mdialod.findViewById(R.id.na_mediaOd);
        progressBarOd = mdialod.findViewById(R.id.progressBarOd);
        buttonOd = mdialod.findViewById(R.id.installOd);
        ratingOd = mdialod.findViewById(R.id.ratingOd);
        descriptionOd = mdialod.findViewById(R.id.descriptionOd);
        viewArrayListOd = new ArrayList<>();
        viewArrayListOd.add(buttonOd);
        viewArrayListOd.add(mediaViewOd);
    }

    /* Animation Image Method */

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void animatedImage() {
        Drawable First = getDrawable(R.drawable.back);
        Drawable Second = getDrawable(R.drawable.home);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)), First, null);
            RippleDrawable rippleDrawable2 = new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)), Second, null);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                iv_back_cg.setImageDrawable(rippleDrawable);
                iv_home_cg.setImageDrawable(rippleDrawable2);
            }

        }
    }
}
