/*
 * Shows a two-column grid of seventeen category tiles and, when a tile is tapped, opens the screen
 * matching that tile's position, then tries to show an interstitial ad. The tiles come from
 * RecyclerAdapter, whose positions 0 to 16 line up with the if chain in the click handler, so the
 * tile order there and the branch order here must change together. The interstitial is loaded once
 * in onCreate and reloaded after each close, so a tap either shows a ready ad or starts another
 * load.
 */
package com.smart.whatsappgroups;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AllCatagory extends AppCompatActivity {

    RecyclerView recyclerView;
    /**
     * One interstitial shared by every tile tap; its listener reloads it after each close so a
     * later tap can show it again.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_catagory);

        recyclerView = findViewById(R.id.recycler_view);
        // A span count of 2 places the adapter's items two per row, so positions 0 and 1 form the
        // first row, 2 and 3 the second, and so on.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        Toolbar toolbar = findViewById(R.id.toolbarall);
        toolbar.setTitle("All Catagories");

        // The adapter carries its own fixed titles and images, so nothing is passed in.
        RecyclerAdapter adapter = new RecyclerAdapter();
        recyclerView.setAdapter(adapter);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdClosed(){
                // A shown interstitial is not shown again, so a new one is requested as soon as
                // the user closes it.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });



        // The adapter keeps this listener in a static field, so it is shared by every adapter
        // instance and the most recently set listener wins.
        adapter.setOnItemClickListener(new RecyclerAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // Each position starts one category screen and uses the position as its request
                // code, e.g. tapping the third tile gives position 2 and starts Businesss with
                // code 2.
                if(position == 0){
                    Intent myIntent = new Intent(v.getContext(), Animals.class);
                    startActivityForResult(myIntent, 0);
                }

                if(position == 1){
                    Intent myIntent = new Intent(v.getContext(), Art.class);
                    startActivityForResult(myIntent, 1);
                }

                if(position == 2){
                    Intent myIntent = new Intent(v.getContext(), Businesss.class);
                    startActivityForResult(myIntent, 2);
                }

                if(position == 3){
                    Intent myIntent = new Intent(v.getContext(), BuySells.class);
                    startActivityForResult(myIntent, 3);
                }

                if(position == 4){
                    Intent myIntent = new Intent(v.getContext(), Community.class);
                    startActivityForResult(myIntent, 4);
                }
                if(position == 5){
                    Intent myIntent = new Intent(v.getContext(), Fooods.class);
                    startActivityForResult(myIntent, 5);
                }
                if(position == 6){
                    Intent myIntent = new Intent(v.getContext(), Funy.class);
                    startActivityForResult(myIntent, 6);
                }
                if(position == 7){
                    Intent myIntent = new Intent(v.getContext(), Friendships.class);
                    startActivityForResult(myIntent, 7);
                }
                if(position == 8){
                    Intent myIntent = new Intent(v.getContext(), Games.class);
                    startActivityForResult(myIntent, 8);
                }
                if(position == 9){
                    Intent myIntent = new Intent(v.getContext(), Healthz.class);
                    startActivityForResult(myIntent, 9);
                }
                if(position == 10){
                    Intent myIntent = new Intent(v.getContext(), Politics.class);
                    startActivityForResult(myIntent, 10);
                }
                if(position == 11){
                    Intent myIntent = new Intent(v.getContext(), Relationships.class);
                    startActivityForResult(myIntent, 11);
                }
                if(position == 12){
                    Intent myIntent = new Intent(v.getContext(), Education.class);
                    startActivityForResult(myIntent, 12);
                }
                if(position == 13){
                    Intent myIntent = new Intent(v.getContext(), Sportss.class);
                    startActivityForResult(myIntent, 13);
                }
                // Position 14 is the tile titled Technology in the adapter, which uses the science
                // image.
                if(position == 14){
                    Intent myIntent = new Intent(v.getContext(), Sciencea.class);
                    startActivityForResult(myIntent, 14);
                }
                if(position == 15){
                    Intent myIntent = new Intent(v.getContext(), Travels.class);
                    startActivityForResult(myIntent, 15);
                }
                if(position == 16){
                    // Any position outside 0 to 16, such as the -1 getAdapterPosition returns for
                    // a holder no longer bound, opens no screen but still reaches the ad step
                    // below.
                    Intent myIntent = new Intent(v.getContext(), Girls.class);
                    startActivityForResult(myIntent, 16);
                }


                //Ads
                if(mInterstitialAd.isLoaded()){
                    // The ad is requested after the category screen has been launched.
                    mInterstitialAd.show();
                }
                else {
                    // When no ad is ready yet, this tap shows none and only asks for a fresh load.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });
    }

}
