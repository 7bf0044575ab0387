/*
 * Shows a full-screen language picker with two choices that open Cw_Selections, passing 0 for
 * English or 1 for Hindi under the "Position" extra. It also has a back icon and a home icon that
 * both leave the screen, and a link that opens the privacy policy in a browser. onCreate binds the
 * views, then sets up two layout banners, one interstitial and the ripple icons before it wires
 * the click handlers. The interstitial from app_interstitial is shown on each language choice, and
 * onDestroy releases every banner and the interstitial created here. The setup calls must
 * therefore run before any click or teardown.
 */
package com.belnebex.worldcup.live.cricketworldcup2019live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

public class Cw_Language extends AppCompatActivity {

    ImageView iv_back_cl,iv_home_cl;
    TextView tv_english,tv_hindi,tv_policy;
    /**
     * Language code sent to Cw_Selections: 0 selects English and 1 selects Hindi. Each language
     * handler sets it just before building the intent.
     */
    int positions;

    private BannerView banner1_cl,banner2_cl;
    /**
     * Created in app_interstitial, shown from both language handlers and released in onDestroy.
     */
    private Interstitial interstitial_cl;
    /**
     * The four callbacks are kept in fields, and each one only shows a short Toast naming its
     * event.
     */
    private OnAdLoaded onAdLoaded_cl;
    private OnAdError onAdError_cl;
    private OnAdClosed onAdClosed_cl;
    private OnAdClicked onAdClicked_cl;

    /**
     * Silences the lint API-level check for the call to animatedImage, which is marked as needing
     * Lollipop.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the framework throws.
        // The fullscreen flag also hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cw__language);

        iv_back_cl =findViewById(R.id.iv_back_cl);
        iv_home_cl =findViewById(R.id.iv_home_cl);
        tv_english =findViewById(R.id.tv_english);
        tv_hindi =findViewById(R.id.tv_hindi);
        tv_policy =findViewById(R.id.tv_policy);

        // These calls must follow the findViewById calls: the banner methods look up their own
        // layout views, and animatedImage sets drawables on the two icons bound above.
        app_banner1();
        app_banner2();
        app_interstitial();
        animatedImage();

        iv_back_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        iv_home_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tv_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An implicit browsable VIEW intent, so the system picks a browser or another app
                // that can open the policy page.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("https://policy.example/p/privacy-policy.html?m=1"));
                startActivity(intent);
            }
        });

        tv_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cw_Selections reads this with getInt("Position"), so 0 gives English labels and
                // the English header.
                positions =0;
                Intent intent = new Intent(Cw_Language.this,Cw_Selections.class);
                intent.putExtra("Position",positions);
                startActivity(intent);
                // The ad is requested after the new activity has started. The callbacks set in
                // app_interstitial report its load, error, close and click as Toasts.
                interstitial_cl.showAd();

            }
        });

        tv_hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any value other than 0 makes Cw_Selections show the Hindi labels and header.
                positions =1;
                Intent intent = new Intent(Cw_Language.this,Cw_Selections.class);
                intent.putExtra("Position",positions);
                startActivity(intent);
                interstitial_cl.showAd();

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Builds the interstitial for the placement id held in string resources and attaches the four
     * callbacks. Nothing here shows it; the language handlers do that.
     */
    public void app_interstitial() {
        interstitial_cl = new Interstitial( this , getResources().getString(R.string.Appnext_Placement_Id));

        onAdLoaded_cl = new OnAdLoaded() {
            @Override
            public void adLoaded(String bannerId) {
                Toast.makeText(Cw_Language.this, "adLoaded", Toast.LENGTH_SHORT).show();
            }
        };
        onAdError_cl = new OnAdError() {
            @Override
            public void adError(String error) {
                Toast.makeText(Cw_Language.this, "adError " + error, Toast.LENGTH_SHORT).show();
            }
        };
        onAdClosed_cl = new OnAdClosed() {
            @Override
            public void onAdClosed() {
                Toast.makeText(Cw_Language.this, "onAdClosed", Toast.LENGTH_SHORT).show();
            }
        };
        onAdClicked_cl = new OnAdClicked() {
            @Override
            public void adClicked() {
                Toast.makeText(Cw_Language.this, "adClicked", Toast.LENGTH_SHORT).show();
            }
        };
        interstitial_cl.setOnAdClickedCallback(onAdClicked_cl);
        interstitial_cl.setOnAdClosedCallback(onAdClosed_cl);
        interstitial_cl.setOnAdErrorCallback(onAdError_cl);
        interstitial_cl.setOnAdLoadedCallback(onAdLoaded_cl);
    }
    /**
     * The BannerView created here is destroyed in onDestroy. Ads load into the view from the
     * layout with id banner1_cl, which onDestroy also destroys.
     */
    public void app_banner1() {
        banner1_cl = new BannerView(this);
        banner1_cl.setPlacementId(getResources().getString(R.string.Appnext_Placement_Id));
        banner1_cl.setBannerSize(BannerSize.BANNER);

        // The view inflated from the layout, not the one built above, is the one that receives
        // both ad requests.
        BannerView bannerView = findViewById(R.id.banner1_cl);

        // This first request carries no categories or postback; the second one, built below, adds
        // both.
        bannerView.loadAd(new BannerAdRequest());

        BannerAdRequest bannerAdrequest = new BannerAdRequest();
        //insert categories the ad banner belongs to
        bannerAdrequest.setCategories("category1, category2");

        //pass a postback string
        bannerAdrequest.setPostback("Postback string");
        bannerView.loadAd(bannerAdrequest);

        // Every override only forwards to the default BannerListener method, so these events add
        // no behaviour of their own.
        bannerView.setBannerListener(new BannerListener() {
            @Override
            public void onError(AppnextError appnextError) {
                super.onError(appnextError);
            }

            @Override
            public void onAdLoaded(String s) {
                super.onAdLoaded(s);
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
     * Same steps as app_banner1, applied to the second layout banner and the banner2_cl field.
     */
    public void app_banner2() {
        banner2_cl = new BannerView(this);
        banner2_cl.setPlacementId(getResources().getString(R.string.Appnext_Placement_Id));
        banner2_cl.setBannerSize(BannerSize.BANNER);

        BannerView bannerView = findViewById(R.id.banner2_cl);

        bannerView.loadAd(new BannerAdRequest());

        BannerAdRequest bannerAdrequest = new BannerAdRequest();
        //insert categories the ad banner belongs to
        bannerAdrequest.setCategories("category1, category2");

        //pass a postback string
        bannerAdrequest.setPostback("Postback string");
        bannerView.loadAd(bannerAdrequest);

        bannerView.setBannerListener(new BannerListener() {
            @Override
            public void onError(AppnextError appnextError) {
                super.onError(appnextError);
            }

            @Override
            public void onAdLoaded(String s) {
                super.onAdLoaded(s);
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

    @Override
    protected void onDestroy() {
        // Releases, in order, the two banners built in code, the two layout banners and the
        // interstitial. All of these fields are assigned in onCreate, so this relies on onCreate
        // having finished.
        super.onDestroy();
        banner1_cl.destroy();
        banner2_cl.destroy();
        ((BannerView) findViewById(R.id.banner1_cl)).destroy();
        ((BannerView) findViewById(R.id.banner2_cl)).destroy();
        interstitial_cl.destroy();
    }

    /**
     * getDrawable(int) needs API 21 and getColor(int) needs API 23, so the ripples are only built
     * on API 23 or later. On older devices the icons keep their layout images.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void animatedImage() {
        Drawable drawable = getDrawable(R.drawable.back);
        Drawable drawable1 = getDrawable(R.drawable.home);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Each ripple uses black for the effect and the icon image as its content, with no
            // mask layer.
            final RippleDrawable rippledDrawable_back =
                    new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)),
                            drawable, null);
            final RippleDrawable rippledDrawables_home =
                    new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)),
                            drawable1, null);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                iv_back_cl.setImageDrawable(rippledDrawable_back);
                iv_home_cl.setImageDrawable(rippledDrawables_home);
            }
        }
    }
}
