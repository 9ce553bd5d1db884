/*
 * Home screen: sets up the toolbar, a navigation drawer, a banner and an interstitial ad, and four
 * buttons. Two buttons open Latest and AllCatagory; the other two open dialogs whose name and URL
 * are wrapped in a ModelClass and passed to FirebaseHelper or FireBaseHelper2, both built on the
 * root database reference obtained in onCreate. Every button tap also tries to show the shared
 * interstitial, asking for a new load when none is ready, while the ad listener reloads after each
 * close. The dialog methods reassign the EditText fields, so those fields always point at the
 * inputs of the dialog opened most recently.
 */
package com.smart.whatsappgroups;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.navigation.NavigationView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.smart.whatsappgroups.m_FireBase.FireBaseHelper2;
import com.smart.whatsappgroups.m_FireBase.FirebaseHelper;

public class MainActivity extends AppCompatActivity{

    /**
     * Reassigned each time displayInputDialog runs, so they refer to the add dialog opened most
     * recently.
     */
    EditText nameEdit;
    EditText urlEdit;

    /**
     * Reassigned each time displayInputDialog2 runs, so they refer to the report dialog opened
     * most recently.
     */
    EditText nameEdit2;
    EditText urlEdit2;

    Button latest , catagory;

    /**
     * Links the drawer to the toolbar's navigation icon; onOptionsItemSelected lets it handle taps
     * first.
     */
    private ActionBarDrawerToggle myToggle;
    private DrawerLayout myDrawer;
    NavigationView navigationView;

    /**
     * Root reference set in onCreate; both helpers receive this same reference.
     */
    DatabaseReference db;
    FirebaseHelper helper;
    FireBaseHelper2 helper2;

    /**
     * Shared by all four button handlers and reloaded by its listener after every close.
     */
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("WhatsApp Groups");
        toolbar.setLogo(R.drawable.ic_action_tool);
        setSupportActionBar(toolbar);

        // Mobile Ads is initialized before the banner and interstitial loads further down in
        // onCreate.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");



        myDrawer = findViewById(R.id.drawer_layout);
        // The same app name string serves as both the open and the close description for the
        // drawer.
        myToggle = new ActionBarDrawerToggle(this, myDrawer, toolbar,R.string.app_name,R.string.app_name); //drawer open, drawer close

        // Registering the toggle lets its icon follow drawer slides; syncState then matches the
        // icon to the drawer's current state.
        myDrawer.setDrawerListener(myToggle);
        myToggle.syncState();

        navigationView = findViewById(R.id.navigation_menu);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Every item, handled or not, ends by closing the drawer and returning true, which
                // marks the item as selected.
                switch (item.getItemId()) {


                    // Update and rate build the same store address and open it with ACTION_VIEW,
                    // leaving the system to pick the app that shows it.
                    case R.id.nav_update:
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.smart.whatsappgroups");
                        Intent intentu = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intentu);
                        break;

                    case R.id.nav_rate:
                        Uri uri2 = Uri.parse("https://play.google.com/store/apps/details?id=com.smart.whatsappgroups");
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                        startActivity(intent2);
                        break;

                    // ACTION_SEND with type text/plain lets the system offer apps that accept
                    // text; the subject and message, ending with the store address, travel as
                    // extras.
                    case R.id.nav_share:
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("text/plain");
                        i.putExtra(Intent.EXTRA_SUBJECT, "New WhatsApp Groups" + " \n");
                        String sAux = "Download All New WhatsApp Groups app from Google Play Store, and Stay up-to-date with latest offers\n\n";
                        sAux = sAux + "https://play.google.com/store/apps/details?id=com.smart.whatsappgroups";
                        i.putExtra(Intent.EXTRA_TEXT, sAux);
                        startActivity(i);
                        break;


                    case R.id.nav_about:
                        // The about dialog inflates about_layout, fills its version and developer
                        // text views, and gets an OK button that only dismisses it.
                        AlertDialog.Builder mBuilder = new AlertDialog.Builder(MainActivity.this);
                        final View mView2 = getLayoutInflater().inflate(R.layout.about_layout, null);
                        mBuilder.setPositiveButton("OK !", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        TextView tx_name = mView2.findViewById(R.id.app_version);
                        // The version is a fixed string, so the dialog shows "v1.4" whatever
                        // package version is installed.
                        String vName = "1.4";
                        tx_name.setText("v"+vName);

                        TextView app_d = mView2.findViewById(R.id.app_dev);
                        app_d.setText("Application Developer: Alex Morgan (developer@example.com" + ")");
                        app_d.setSelected(true);

                        mBuilder.setView(mView2);
                        mBuilder.create().show();
                        break;
                }

                // Reached after every case, so the drawer closes even for items with no case of
                // their own.
                myDrawer.closeDrawer(GravityCompat.START);
                return true;
            }
        });

        //Ad Code Starts here...
        mAdView = findViewById(R.id.adView);
        // The banner is loaded once per onCreate.
        mAdView.loadAd(new AdRequest.Builder().build());

        //Interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdClosed(){
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        latest = findViewById(R.id.latest_main);
        latest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent latest_page = new Intent(MainActivity.this , Latest.class);
                // The Latest screen is started before the ad check, so any ad is requested after
                // that launch.
                startActivity(latest_page);
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                else {
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

            }
        });

        catagory = findViewById(R.id.all_main);
        catagory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent category_page = new Intent(MainActivity.this , AllCatagory.class);
                // Same order as the Latest button: launch first, then the ad check.
                startActivity(category_page);

                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                else {
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });



        //FireBase Code Starts Here Initialized
        db = FirebaseDatabase.getInstance().getReference();
        // FirebaseHelper receives the add dialog's entries and FireBaseHelper2 the report
        // dialog's, both built on the same root reference.
        helper = new FirebaseHelper(db);

        helper2 = new FireBaseHelper2(db);



        Button button_add = findViewById(R.id.add_groups);
        button_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add dialog opens before the ad check runs.
                displayInputDialog();

                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                else {
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

            }
        });

        Button button_remove = findViewById(R.id.report_groups);
        button_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report dialog opens before the ad check runs, mirroring the add button.
                displayInputDialog2();

                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                else {
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

            }
        });




    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes taps on the drawer icon to open or close the drawer; any other item
        // falls through to the default handling.
        if (myToggle.onOptionsItemSelected(item))
        {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer already closed does it reach the
        // default handler.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)){
            drawer.closeDrawer(GravityCompat.START);
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Builds a plain Dialog from add_new and binds its inputs to nameEdit and urlEdit. Save stays
     * open after each attempt: when helper.save returns true both fields are cleared and a toast
     * confirms, when it returns false nothing is shown and the input stays for another try. Only
     * the close button dismisses the dialog.
     */
    private void displayInputDialog(){
        final Dialog d = new Dialog(MainActivity.this);
        d.setTitle("Save to Firebase");
        d.setContentView(R.layout.add_new);

        nameEdit = d.findViewById(R.id.nameEditText);
        urlEdit = d.findViewById(R.id.urlEditText);

        Button saveBtn = d.findViewById(R.id.saveBtn);
        Button closeBtn = d.findViewById(R.id.closeBtn);

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEdit.getText().toString();
                String url = urlEdit.getText().toString();

                ModelClass m = new ModelClass();
                m.setTitle(name);
                m.setUrl(url);

                // The length test rejects an empty name; the URL is not checked, so name "Cars"
                // with an empty URL still reaches save.
                if (name != null && name.length() > 0){
                    if (helper.save(m)) {
                        nameEdit.setText("");
                        urlEdit.setText("");
                        Toast.makeText(MainActivity.this, "Group Will be Added Soon !" , Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(MainActivity.this, "Empty Name Space" , Toast.LENGTH_SHORT).show();
                }
            }
        });
        d.show();

        // The close listener is attached after show(), yet a tap can only be handled once this
        // method has returned on the UI thread, so the listener is always in place first.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

    }

    /**
     * Mirrors displayInputDialog using the remove_group layout, its own view ids and helper2, with
     * the same dialog title.
     */
    private void displayInputDialog2(){
        final Dialog d = new Dialog(MainActivity.this);
        d.setTitle("Save to Firebase");
        d.setContentView(R.layout.remove_group);

        nameEdit2 = d.findViewById(R.id.nameEditText1);
        urlEdit2 = d.findViewById(R.id.urlEditText1);

        final Button removeBtn = d.findViewById(R.id.removeBtn);
        final Button cancelBtn2 = d.findViewById(R.id.closeBtn2);

        removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEdit2.getText().toString();
                String url = urlEdit2.getText().toString();

                ModelClass m = new ModelClass();
                m.setTitle(name);
                m.setUrl(url);

                // As in the add dialog, only the name is checked; a non-empty name with an empty
                // URL goes on to helper2.save.
                if (name != null && name.length() > 0){
                    if (helper2.save(m)) {
                        nameEdit2.setText("");
                        urlEdit2.setText("");
                        Toast.makeText(MainActivity.this, "Group Will be Removed Soon !" , Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(MainActivity.this, "Empty Name Space" , Toast.LENGTH_SHORT).show();
                }
            }
        });
        d.show();

        cancelBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
    }
}
