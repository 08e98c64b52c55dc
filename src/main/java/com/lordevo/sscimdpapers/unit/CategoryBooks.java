/*
 * Shows the book categories and opens a listing screen for the subject that is tapped. onCreate
 * sets the layout, colours the status bar on Lollipop and above, and makes the toolbar's back icon
 * finish the activity. Five of the send methods take the tapped View, dim it briefly and start
 * MainActivity2 with two extras. The "message" extra holds the Airtable request URL for that
 * subject's table, and "action" holds the subject name. sendBUY instead opens buybooks with no
 * extras.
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

import com.lordevo.sscimdpapers.MainActivity2;
import com.lordevo.sscimdpapers.R;

public class CategoryBooks extends AppCompatActivity {
Toolbar mActionbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_books);
        // The layout must contain toolbar6, because the navigation setup below uses it without a
        // null check.
        Toolbar toolbar= findViewById(R.id.toolbar6);
        // setStatusBarColor exists only from API 21, so on older devices the flags and the colour
        // are skipped.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            Window window = this.getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor("#ff5e57"));
        }

        // The back arrow is drawn from ic_left and replaces any default navigation icon.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_left));
        // Tapping the toolbar's back icon closes only this activity, which brings back whatever
        // screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    public void sendHISTORY(View view) {
        String action="History";
        // Dims the tapped view from full opacity to 0.8 as tap feedback. No duration or fillAfter
        // is set, so the view returns to full opacity as soon as the animation ends.
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        view.startAnimation(animation1);
        Intent intent = new Intent(this, MainActivity2.class);
        // The URL selects the HIST table, caps the result at maxRecords=100 and reads through the
        // view named Grid view, where %20 encodes the space.
        String message =  "https://api.airtable.com/v0/YOUR_BOOKS_BASE_ID/HIST/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY";
        // The URL and the subject name travel as the String extras "message" and "action". Any
        // other reader of these keys must use the same names.
        intent.putExtra("message", message);
        intent.putExtra("action", action);
        // Started from this activity's context, so the new screen goes on top of this one and back
        // returns here.
        CategoryBooks.this.startActivity(intent);

    }
    public void sendGEO(View view) {
        // Same steps as sendHISTORY, with the GEO table and the name Geography.
        String action="Geography";
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        view.startAnimation(animation1);
        Intent intent = new Intent(this, MainActivity2.class);
        String message =  "https://api.airtable.com/v0/YOUR_BOOKS_BASE_ID/GEO/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY";
        intent.putExtra("message", message);
        intent.putExtra("action", action);
        CategoryBooks.this.startActivity(intent);
    }
    public void sendPOL(View view) {
        // Same steps as sendHISTORY, with the POL table and the name Polity.
        String action="Polity";
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        view.startAnimation(animation1);
        Intent intent = new Intent(this, MainActivity2.class);
        String message =  "https://api.airtable.com/v0/YOUR_BOOKS_BASE_ID/POL/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY";
        intent.putExtra("message", message);
        intent.putExtra("action", action);
        CategoryBooks.this.startActivity(intent);
    }
    public void sendECO(View view) {
        // Same steps as sendHISTORY, with the ECO table and the name Economics.
        String action="Economics";
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        view.startAnimation(animation1);
        Intent intent = new Intent(this, MainActivity2.class);
        String message =  "https://api.airtable.com/v0/YOUR_BOOKS_BASE_ID/ECO/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY";
        intent.putExtra("message", message);
        intent.putExtra("action", action);
        CategoryBooks.this.startActivity(intent);
    }
    public void sendETHICS(View view) {
        // Same steps as sendHISTORY, with the ETHICS table and the name Ethics.
        String action="Ethics";
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        view.startAnimation(animation1);
        Intent intent = new Intent(this, MainActivity2.class);
        String message =  "https://api.airtable.com/v0/YOUR_BOOKS_BASE_ID/ETHICS/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY";
        intent.putExtra("message", message);
        intent.putExtra("action", action);
        CategoryBooks.this.startActivity(intent);
    }
public void sendBUY(View view){
    Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
    view.startAnimation(animation1);
    // Opens buybooks with no extras. That screen builds its own per-subject URLs.
    Intent intent = new Intent(this, buybooks.class);
    CategoryBooks.this.startActivity(intent);
}
    @Override
    public void onBackPressed() {
        // Pressing back ends this screen, just as the toolbar icon does.
        super.onBackPressed();
        finish();
    }
}
