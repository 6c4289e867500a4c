/*
 * Shows a list of Method items as animated cards and, on a tap, opens SolutionActivity with that
 * item's solution text and name. An interstitial ad is loaded once, in the constructor, and only
 * when AppConstants.verifyInstallerId returns true. A tap shows the ad if it has loaded, and
 * opening the solution waits until the ad is dismissed or fails to show. If no ad is ready, the
 * solution opens at once. Because the shared ad reference is cleared when the ad is shown and
 * never reloaded, at most one ad appears per adapter instance.
 */
package com.jalvator.tech.unlockanydevice.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jalvator.tech.unlockanydevice.Models.Method;
import com.jalvator.tech.unlockanydevice.Prefferences.AppConstants;
import com.jalvator.tech.unlockanydevice.R;
import com.jalvator.tech.unlockanydevice.SolutionActivity;
import com.jalvator.tech.unlockanydevice.utilits.FacebookAdsUtils;

import java.util.List;

/**
 * Every list element is treated as a Method, and every row uses the same layout.
 */
public class MethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity _context;
    LayoutInflater inflater;
    List<Object> methodList;
    /**
     * Null until the load callback delivers an ad, and set back to null after the ad is shown or
     * fails to load or show; a null value means taps navigate directly.
     */
    private InterstitialAd mInterstitialAd;
    Method adBill;

    /**
     * When verifyInstallerId returns false, no ad is requested, so mInterstitialAd stays null and
     * every tap goes straight to the solution screen.
     */
    public MethodAdapter(Activity context, List<Object> list) {
        this._context = context;
        this.inflater = LayoutInflater.from(context);
        this.methodList = list;
        if (AppConstants.verifyInstallerId(_context) == true)
            loadInterstitial();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View views = this.inflater.inflate(R.layout.list_bill_layout, parent, false);
        return new MethodHolder(views);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MethodHolder) {
            final MethodHolder holdView = (MethodHolder) holder;
            // The element is cast to Method, so a non-Method entry in the list throws
            // ClassCastException here; the holder's current adapter position is used instead of
            // the bound position argument.
            final Method method = (Method) this.methodList.get(holdView.getAdapterPosition());

            holdView.name.setText(method.getMethodName());

            holdView.paragraph.setText(method.getMethodName());
            holdView.image.setAnimation(AnimationUtils.loadAnimation(this._context, R.anim.fade_transition_animation));
            holdView.selectionDetails.setAnimation(AnimationUtils.loadAnimation(this._context, R.anim.fade_scale_animation));

            holdView.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.e("counter value: ", String.valueOf(FacebookAdsUtils.counter));

                    // With an ad ready, navigation moves into the callbacks: dismissing the ad or
                    // failing to show it opens the solution, while a successful show only clears
                    // the reference so the same ad cannot be shown again.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                                showMethodSolution(method);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when fullscreen content failed to show, for example after it expired.
                                mInterstitialAd = null;
                                showMethodSolution(method);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }

                        });
                        // The callback is attached before show so that the dismiss and failure
                        // events are always received.
                        mInterstitialAd.show(_context);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        showMethodSolution(method);
                    }
                }
            });
        }
    }

    /**
     * The receiving activity gets the solution under "solution_key" and the method name under
     * "company_name_key".
     */
    private void showMethodSolution(Method method) {
        _context.startActivity(new Intent(_context, SolutionActivity.class).putExtra("solution_key", method.getSolution()).putExtra("company_name_key", method.getMethodName()));
    }

    @Override
    public int getItemCount() {
        return this.methodList.size();
    }

    /**
     * Loading is asynchronous, so taps that happen before onAdLoaded runs find mInterstitialAd
     * null and skip the ad.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(_context, _context.getString(R.string.InterstitalAdMethodList), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Looks up the name, paragraph, image and card views once per inflated row so that binding
     * does not search the view tree again.
     */
    class MethodHolder extends RecyclerView.ViewHolder {
        TextView name, paragraph;
        public ImageView image;
        public CardView selectionDetails;

        MethodHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.bill_name);
            image = itemView.findViewById(R.id.profile_image);
            selectionDetails = itemView.findViewById(R.id.selectionDetails);
            paragraph = itemView.findViewById(R.id.paragraph);
        }
    }


    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        LinearLayout nativeAdContainer;

        NativeAdViewHolder(View view) {
            super(view);
            nativeAdContainer = view.findViewById(R.id.adContainer);
        }
    }

}
