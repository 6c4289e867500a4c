/*
 * Shows a list of code and detail strings for one phone brand named by the intent extra "brand".
 * onCreate loads every brand's code array and details array from resources. An else-if chain then
 * picks one pair by exact string match and stores it in the code and details fields. That pair is
 * handed to codeadapter for the RecyclerView. A banner ad is loaded only when
 * AppConstants.verifyInstallerId passes, and the title becomes "<brand> codes".
 */
package com.jalvator.tech.unlockanydevice;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalvator.tech.unlockanydevice.Adapters.codeadapter;
import com.jalvator.tech.unlockanydevice.Prefferences.AppConstants;

public class code extends AppCompatActivity {

    /**
     * Both arrays are set together by one branch of the brand chain. They stay null when the brand
     * matches no branch.
     */
    String[] code;
    String[] details;
    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    private codeadapter mAdapter;
    private AdView mAdView;
    LinearLayout rectangle_container;
    boolean rectangleAdLoaded = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_code);



        // Same installer gate as the other screens. When it fails, no ad request is made.
        if(AppConstants.verifyInstallerId(code.this)){
            mAdView=findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        }
        Intent intent=getIntent();
        // If the extra is missing, brand is null: the title reads "null codes" and the first
        // equals call in the brand chain throws.
        String brand=intent.getStringExtra("brand");
        setTitle(brand+" codes");

        // All fifteen pairs of arrays are read on every launch, even though only one pair is used.
        // Each array id referenced here must exist in resources or the lookup fails.
        Resources res = getResources();
        String[] samsungcode=res.getStringArray(R.array.samsungcode);
        String[] samsungdetail=res.getStringArray(R.array.samsungdetails);

        String[] qmobilecode=res.getStringArray(R.array.qmobilecode);
        String[] qmobiledetail=res.getStringArray(R.array.qmobiledetails);

        String[] iphonecode=res.getStringArray(R.array.iphonecode);
        String[] iphonedetail=res.getStringArray(R.array.iphonedetails);

        String[] lenovocode=res.getStringArray(R.array.lenovocode);
        String[] lenovodetail=res.getStringArray(R.array.lenovodetails);

        String[] htccode=res.getStringArray(R.array.htccode);
        String[] htcdetail=res.getStringArray(R.array.htcdetails);


        String[] blackberrycode=res.getStringArray(R.array.blackberrycode);
        String[] blackberrydetail=res.getStringArray(R.array.blackberrydetails);

        String[] microsoftcode=res.getStringArray(R.array.microsoftcode);
        String[] microsoftdetail=res.getStringArray(R.array.microsoftdetails);

        String[] motrolocode=res.getStringArray(R.array.motrolocode);
        String[] motrolodetail=res.getStringArray(R.array.motrolodetails);

        String[] genericcode=res.getStringArray(R.array.genericcode);
        String[] genericdetail=res.getStringArray(R.array.genericdetails);

        String[] chinacode=res.getStringArray(R.array.chinacode);
        String[] chinadetail=res.getStringArray(R.array.chinadetails);

        String[] lgcode=res.getStringArray(R.array.lgcode);
        String[] lgdetail=res.getStringArray(R.array.lgdetails);

        String[] sonycode=res.getStringArray(R.array.sonycode);
        String[] sonydetail=res.getStringArray(R.array.sonydetails);

        String[] nokiacode=res.getStringArray(R.array.nokiacode);
        String[] nokiadetail=res.getStringArray(R.array.nokiadetails);

        String[] huwavecode=res.getStringArray(R.array.huwavecode);
        String[] huwavedetail=res.getStringArray(R.array.huwavedetails);

        String[] oppocode=res.getStringArray(R.array.oppocode);
        String[] oppodetail=res.getStringArray(R.array.oppodetails);

        // Brand values must match these literals exactly, case included, spelled as written. For
        // example, "Samsung" matches no branch. No else branch exists, so an unknown brand leaves
        // code and details null when they reach the adapter.
        if(brand.equals("samsung")){
            code=samsungcode;
            details=samsungdetail;
        }
        else if(brand.equals("qmobile")){
            code=qmobilecode;
            details=qmobiledetail;
        }
        else if(brand.equals("iphone")){
            code=iphonecode;
            details=iphonedetail;
        }
        else if(brand.equals("lenovo")){
            code=lenovocode;
            details=lenovodetail;
        }
        else if(brand.equals("htc")){
            code=htccode;
            details=htcdetail;
        }
        else if(brand.equals("blackberry")){
            code=blackberrycode;
            details=blackberrydetail;
        }
        else if(brand.equals("microsoft")){
            code=microsoftcode;
            details=microsoftdetail;
        }
        else if(brand.equals("motrolo")){
            code=motrolocode;
            details=motrolodetail;
        }
        else if(brand.equals("generic")){
            code=genericcode;
            details=genericdetail;
        }
        else if(brand.equals("china")){
            code=chinacode;
            details=chinadetail;
        }
        else if(brand.equals("lg")){
            code=lgcode;
            details=lgdetail;
        }
        else if(brand.equals("sony")){
            code=sonycode;
            details=sonydetail;
        }
        else if(brand.equals("nokia")){
            code=nokiacode;
            details=nokiadetail;
        }
        else if(brand.equals("huwave")){
            code=huwavecode;
            details=huwavedetail;
        }
        else if(brand.equals("oppo")){
            code=oppocode;
            details=oppodetail;
        }

        mRecyclerView = findViewById(R.id.codelist);
        // A vertical linear layout; the adapter decides how each row renders its code and detail.
        mLayoutManager = new LinearLayoutManager(code.this);

        mRecyclerView.setLayoutManager(mLayoutManager);

        // The adapter receives the details array and the code array from the same brand branch, so
        // a brand added above needs both assignments.
        mAdapter = new codeadapter(code.this,details,code);
        mRecyclerView.setAdapter(mAdapter);
    }

}
