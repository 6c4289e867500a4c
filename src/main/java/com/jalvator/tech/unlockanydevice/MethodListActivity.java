/*
 * Shows the methods from MethodRepository.methodList whose company equals the network name stored
 * in preferences under "network", as a vertical RecyclerView list. onCreate reads that stored
 * value once for the toolbar title and again for the filter. When AppConstants.verifyInstallerId
 * passes, it also loads a banner and a native ad. The activity and MethodAdapter share one list:
 * fetchData adds the matches and then refreshes the adapter. onDestroy releases whichever ads were
 * created.
 */
package com.jalvator.tech.unlockanydevice;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.jalvator.tech.unlockanydevice.Adapters.MethodAdapter;
import com.jalvator.tech.unlockanydevice.Data.MethodRepository;
import com.jalvator.tech.unlockanydevice.Models.Method;
import com.jalvator.tech.unlockanydevice.Prefferences.AppConstants;
import com.jalvator.tech.unlockanydevice.Prefferences.YourPreference;
import com.jalvator.tech.unlockanydevice.utilits.FacebookAdsUtils;
import com.jalvator.tech.unlockanydevice.utilits.NativeTemplateStyle;
import com.jalvator.tech.unlockanydevice.utilits.TemplateView;

import java.util.ArrayList;
import java.util.List;

public class MethodListActivity extends AppCompatActivity{
    RecyclerView recyclerView;
    MethodAdapter adapter;
    /**
     * Owned by this activity and passed to MethodAdapter as the same object, so entries added here
     * show up in the list after a notify call.
     */
    List<Object> MethodList;
    YourPreference preference;
    String company;
    Toolbar toolbar;
    private AdView mAdView;
    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adViewNative;
    private NativeAdLayout nativeAdLayoutNatvie;
    private NativeBannerAd nativeBannerAd;
    private NativeAd nativeAdNative;
    private com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    FacebookAdsUtils facebookAdsUtils;
    LinearLayout rectangle_container;
    boolean rectangleAdLoaded = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_method_list);
        // The preferences instance is fetched by the app name string. Both the toolbar title and
        // the company filter below read its "network" entry.
        preference=YourPreference.getInstance(getString(R.string.app_name),this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(preference.getNetwork("network"));
        setSupportActionBar(toolbar);

        // Ads are requested only when the installer check returns true. Otherwise mAdView and
        // admobNativeAd stay null, which is why onDestroy tests them before destroying.
        if(AppConstants.verifyInstallerId(MethodListActivity.this)){
            mAdView=findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            loadNativeAd();
        }



        recyclerView=findViewById(R.id.recyclerView);
        MethodList =new ArrayList<>();
        company=preference.getNetwork("network");

        // The adapter must exist before fetchData runs, because fetchData ends by calling
        // adapter.notifyDataSetChanged(). Reversing these two lines would hit a null adapter.
        adapter=new MethodAdapter(this, MethodList);
        fetchData();
        recyclerView.setLayoutManager(new LinearLayoutManager(MethodListActivity.this));
        recyclerView.setAdapter(adapter);


    }

    /**
     * Requests one native ad using the unit id from resources. On success, the ad is shown in the
     * my_template TemplateView with default styles and made visible. The failure callback is
     * empty, so a failed load leaves the template as the layout defines it.
     */
    private void loadNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(MethodListActivity.this, getString(R.string.Admob_native_id_methodlist))
                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {


                        // The ad can arrive after the activity is gone. In that case it is
                        // destroyed at once instead of being kept. isDestroyed() exists only from
                        // API 17, so older devices skip this check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        // Kept in a field so onDestroy can release it.
                        admobNativeAd = nativeAd;
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setVisibility(View.VISIBLE);
                        template.setNativeAd(nativeAd);

                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    private void fetchData(){
        for(int i = 0; i < MethodRepository.methodList.size(); i++)
        {
            Method method=MethodRepository.methodList.get(i);
            // The match is an exact, case-sensitive equals on the company's string form. For
            // example, a stored network "Net" keeps a method whose company is "Net" but drops one
            // whose company is "net". Order follows the repository list.
            if(method.getCompany().toString().equals(company))
            {
                MethodList.add(method);
            }
        }
        // One refresh after the whole loop, rather than one per added item.
        adapter.notifyDataSetChanged();

    }



    @Override
    protected void onDestroy() {
        // Null when ads were disabled or no native ad was delivered.
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
        }
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Ad resources are released before the superclass tears down the activity.
        super.onDestroy();
    }
}
