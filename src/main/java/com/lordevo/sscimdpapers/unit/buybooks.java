/*
 * Lists the book subjects to buy and opens the Buy screen for the one that is tapped. onCreate
 * sets the layout, colours the status bar on Lollipop and above, and makes the toolbar's back icon
 * finish the activity. Each of the five send methods takes the tapped View, dims it briefly and
 * starts Buy. The "message" extra holds that subject's Airtable table URL from the buy base, and
 * "action" holds a title such as Buy History Books.
 */
package com.lordevo.sscimdpapers.unit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lordevo.sscimdpapers.Buy;
import com.lordevo.sscimdpapers.R;

public class buybooks extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buybooks);
        // Only API 21 and above support setting the status bar colour, so older devices skip this
        // block.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            Window window = this.getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor("#ff5e57"));
        }

// This lookup must come after setContentView, and toolbar6 must exist in activity_buybooks, or the
// calls below throw.
Toolbar toolbar= findViewById(R.id.toolbar6);

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_left));
        // The back icon finishes only this activity, which brings back CategoryBooks when that
        // screen opened it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }





    public void sendHISTORY(View view) {
        String action="Buy History Books";
        // Fades the tapped view to 0.8 opacity as tap feedback. No duration or fillAfter is set,
        // so the view is back to full opacity right away.
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        view.startAnimation(animation1);
        Intent intent = new Intent(this, Buy.class);
        // The table names match those in CategoryBooks but sit under a different base. The query
        // caps the result at 100 records from the Grid view.
        String message =  "https://api.airtable.com/v0/YOUR_BUY_BASE_ID/HIST/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY";
        intent.putExtra("message", message);
        // The title goes in "action" beside the URL in "message". Both are String extras on the
        // Intent for Buy.
        intent.putExtra("action", action);
        // Launched from this activity, so Buy stacks on top and back returns here.
        buybooks.this.startActivity(intent);

    }
    public void sendGEO(View view) {
        // Same steps as sendHISTORY, with the GEO table and a geography title.
        String action="Buy Geography Books";
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        view.startAnimation(animation1);
        Intent intent = new Intent(this, Buy.class);
        String message =  "https://api.airtable.com/v0/YOUR_BUY_BASE_ID/GEO/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY";
        intent.putExtra("message", message);
        intent.putExtra("action", action);
        buybooks.this.startActivity(intent);
    }
    public void sendPOL(View view) {
        // Same steps as sendHISTORY, with the POL table and a polity title.
        String action="Buy Polity Books";
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        view.startAnimation(animation1);
        Intent intent = new Intent(this, Buy.class);
        String message =  "https://api.airtable.com/v0/YOUR_BUY_BASE_ID/POL/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY";
        intent.putExtra("message", message);
        intent.putExtra("action", action);
        buybooks.this.startActivity(intent);
    }
    public void sendECO(View view) {
        // Same steps as sendHISTORY, with the ECO table and an economics title.
        String action="Buy Economics Books";
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        view.startAnimation(animation1);
        Intent intent = new Intent(this, Buy.class);
        String message =  "https://api.airtable.com/v0/YOUR_BUY_BASE_ID/ECO/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY";
        intent.putExtra("message", message);
        intent.putExtra("action", action);
        buybooks.this.startActivity(intent);
    }
    public void sendETHICS(View view) {
        // Same steps as sendHISTORY, with the ETHICS table and an ethics title.
        String action="Buy Ethics Books";
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        view.startAnimation(animation1);
        Intent intent = new Intent(this, Buy.class);
        String message =  "https://api.airtable.com/v0/YOUR_BUY_BASE_ID/ETHICS/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY";
        intent.putExtra("message", message);
        intent.putExtra("action", action);
        buybooks.this.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Pressing back ends this screen, just as the toolbar icon does.
        super.onBackPressed();
        finish();
    }
}
