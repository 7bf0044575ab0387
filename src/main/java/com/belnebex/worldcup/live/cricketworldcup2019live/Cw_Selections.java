/*
 * Shows a full-screen menu of six sections in English or Hindi and opens Cw_Guide for the chosen
 * one. onCreate reads the "Position" extra, picks the header and label array from it, fills
 * optionsCwList with one OptionsCw per label and hands the list to CwAdapter. The label arrays and
 * optionsUrl are parallel, so the row index from a click selects both the name and the URL sent
 * on. The home icon restarts Cw_Starts in a cleared task. The ad setup mirrors Cw_Language: two
 * layout banners, one interstitial shown on each row click, and everything released in onDestroy.
 */
package com.belnebex.worldcup.live.cricketworldcup2019live;

import android.annotation.SuppressLint;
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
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

import java.util.ArrayList;
import java.util.List;

public class Cw_Selections extends AppCompatActivity {

    ImageView iv_back_csel,iv_home_csel;
    TextView tv_head_csel;
    private ListView listView_csel;
    /**
     * 0 means English and any other value means Hindi, because both the header and the list
     * builder test only for 0.
     */
    int positions;

    /**
     * Filled once in onCreate and passed to CwAdapter, so the rows follow the order of the chosen
     * label array.
     */
    List<OptionsCw> optionsCwList = new ArrayList<>();
    /**
     * optionsE, optionsH and optionsUrl must keep the same length and order, because row i indexes
     * all three; each has six entries.
     */
    String[] optionsE = {"Match Fixtures","Standings","Teams","Videos","Tickets","venues"};
    String[] optionsH = {"मैच फिक्सर्स","स्टैंडिंग","टीमें","वीडियो","टिकट","स्थानों"};
    String[] optionsUrl = {"https://www.cricketworldcup.com/fixtures",
            "https://www.cricketworldcup.com/standings",
            "https://www.cricketworldcup.com/teams",
            "https://www.cricketworldcup.com/video/all-videos",
            "https://tickets.cricketworldcup.com/?key=&e=&n=&uc=&crk=&idNews=&utm_source=&utm_medium=&utm_campaign=&utm_term=&utm_content=&tkhrq=QUEUE_ID_PLACEHOLDER&tkhrp=SESSION_ID_PLACEHOLDER&tkhrts=1557294740&tkhrc=tickethour&tkhre=cwc201923apr&tkhrrt=Safetynet&tkhrh=HASH_PLACEHOLDER",
            "https://www.cricketworldcup.com/venues"};

    private BannerView banner1_csel,banner2_csel;
    private Interstitial interstitial_csel;
    private OnAdLoaded onAdLoaded_csel;
    private OnAdError onAdError_csel;
    private OnAdClosed onAdClosed_csel;
    private OnAdClicked onAdClicked_csel;


    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cw__selections);

        Bundle bundle=getIntent().getExtras();
        // getInt returns 0 when the key is missing, so an intent without "Position" still produces
        // the English screen.
        positions=bundle.getInt("Position");

        iv_back_csel =findViewById(R.id.iv_back_csel);
        iv_home_csel =findViewById(R.id.iv_home_csel);
        tv_head_csel =findViewById(R.id.tv_head_csel);
        listView_csel =findViewById(R.id.listView_csel);

        app_banner1();
        app_banner2();
        app_interstitial();
        animatedImage();

        // Example: Cw_Language sends 1 for Hindi, so this falls to the else branch and shows the
        // Hindi title.
        if (positions==0){
            tv_head_csel.setText("World Cup 2019");
        }else {
            tv_head_csel.setText("विश्व कप 2019");
        }

        iv_back_csel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        iv_home_csel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NEW_TASK together with CLEAR_TASK empties the task before Cw_Starts starts, so
                // nothing is left behind it.
                Intent intent = new Intent(Cw_Selections.this,Cw_Starts.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });


        // Builds one OptionsCw per label with only the name set. The URL is not stored; the click
        // handler looks it up by index.
        if (positions==0){
            for (int i = 0; i < optionsE.length; i++) {
                OptionsCw optionsCw = new OptionsCw();
                optionsCw.setOptionsName(optionsE[i]);
                optionsCwList.add(optionsCw);
            }
        }else {
            for (int i = 0; i < optionsH.length; i++) {
                OptionsCw optionsCw = new OptionsCw();
                optionsCw.setOptionsName(optionsH[i]);
                optionsCwList.add(optionsCw);
            }
        }
        CwAdapter newsAdapter = new CwAdapter(Cw_Selections.this,optionsCwList);
        listView_csel.setAdapter(newsAdapter);

        listView_csel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The interstitial is requested before Cw_Guide starts, the reverse of the order
                // used in Cw_Language.
                interstitial_csel.showAd();

                // Example: tapping the second row in Hindi mode sends Position 1, the name
                // "स्टैंडिंग" and optionsUrl[1]. In English mode the name would be "Standings"
                // with the same URL.
                Intent intent = new Intent(Cw_Selections.this,Cw_Guide.class);
                if (positions==0){
                    intent.putExtra("Position",positions);
                    intent.putExtra("Name", optionsE[i]);
                    intent.putExtra("Urls", optionsUrl[i]);
                }else {
                    intent.putExtra("Position",positions);
                    intent.putExtra("Name", optionsH[i]);
                    intent.putExtra("Urls", optionsUrl[i]);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Prepares the first banner. A BannerView built in code gets the shared placement id and the
     * standard size and is kept for release in onDestroy. The layout view gets a plain request,
     * then one with categories and a postback string.
     */
    public void app_banner1() {
        banner1_csel = new BannerView(this);
        banner1_csel.setPlacementId(getResources().getString(R.string.Appnext_Placement_Id));
        banner1_csel.setBannerSize(BannerSize.BANNER);

        BannerView bannerView = findViewById(R.id.banner1_csel);

        bannerView.loadAd(new BannerAdRequest());

        BannerAdRequest bannerAdrequest = new BannerAdRequest();
        //insert categories the ad banner belongs to
        bannerAdrequest.setCategories("category1, category2");

        //pass a postback string
        bannerAdrequest.setPostback("Postback string");
        bannerView.loadAd(bannerAdrequest);

        // Each override just calls the default BannerListener method, adding no behaviour of its
        // own.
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
     * Same steps as app_banner1, applied to the second layout banner and the banner2_csel field.
     */
    public void app_banner2() {
        banner2_csel = new BannerView(this);
        banner2_csel.setPlacementId(getResources().getString(R.string.Appnext_Placement_Id));
        banner2_csel.setBannerSize(BannerSize.BANNER);

        BannerView bannerView = findViewById(R.id.banner2_csel);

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

    /**
     * Creates the interstitial for the shared placement id and attaches four callbacks, each of
     * which only shows a Toast naming its event. The row click handler is what shows it.
     */
    public void app_interstitial() {
        interstitial_csel = new Interstitial( this , getResources().getString(R.string.Appnext_Placement_Id));

        onAdLoaded_csel = new OnAdLoaded() {
            @Override
            public void adLoaded(String bannerId) {
                Toast.makeText(Cw_Selections.this, "adLoaded", Toast.LENGTH_SHORT).show();
            }
        };
        onAdError_csel = new OnAdError() {
            @Override
            public void adError(String error) {
                Toast.makeText(Cw_Selections.this, "adError " + error, Toast.LENGTH_SHORT).show();
            }
        };
        onAdClosed_csel = new OnAdClosed() {
            @Override
            public void onAdClosed() {
                Toast.makeText(Cw_Selections.this, "onAdClosed", Toast.LENGTH_SHORT).show();
            }
        };
        onAdClicked_csel = new OnAdClicked() {
            @Override
            public void adClicked() {
                Toast.makeText(Cw_Selections.this, "adClicked", Toast.LENGTH_SHORT).show();
            }
        };
        interstitial_csel.setOnAdClickedCallback(onAdClicked_csel);
        interstitial_csel.setOnAdClosedCallback(onAdClosed_csel);
        interstitial_csel.setOnAdErrorCallback(onAdError_csel);
        interstitial_csel.setOnAdLoadedCallback(onAdLoaded_csel);
    }

    @Override
    protected void onDestroy() {
        // Releases both banners built in code, both layout banners and the interstitial. Every
        // field used here is assigned during onCreate.
        super.onDestroy();
        banner1_csel.destroy();
        banner2_csel.destroy();
        ((BannerView) findViewById(R.id.banner1_csel)).destroy();
        ((BannerView) findViewById(R.id.banner2_csel)).destroy();
        interstitial_csel.destroy();
    }

    /**
     * Replaces the back and home icons with black ripple versions only on API 23 or later, where
     * getColor(int) exists. On older devices the icons keep the images set in the layout.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void animatedImage() {
        Drawable drawable = getDrawable(R.drawable.back);
        Drawable drawable1 = getDrawable(R.drawable.home);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final RippleDrawable rippledDrawable_back =
                    new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)),
                            drawable, null);
            final RippleDrawable rippledDrawables_home =
                    new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)),
                            drawable1, null);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                iv_back_csel.setImageDrawable(rippledDrawable_back);
                iv_home_csel.setImageDrawable(rippledDrawables_home);
            }
        }
    }
}
