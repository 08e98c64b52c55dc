/*
 * Shows the exam paper categories and opens MainActivity2 for the one that is tapped. onCreate
 * sets the layout, makes the toolbar's back icon finish the activity and, on Lollipop and above,
 * colours the status bar. Each of the five send methods takes the tapped View, dims it briefly and
 * starts MainActivity2. The "message" extra holds the Airtable request URL of that paper's table,
 * and "action" holds its label, from Prelims through GS-4.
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

public class Category_Paper extends AppCompatActivity {
    Toolbar mActionBar;
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);

setContentView(R.layout.activity_category__paper);
    // toolbar6 must exist in activity_category__paper, since it is used below without a null
    // check.
    Toolbar toolbar= findViewById(R.id.toolbar6);
    toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_left));
    // The back icon finishes only this activity, which brings back the screen that started it.
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    });
    // The status bar colour API is available only from API 21, so older devices skip this block.
    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
        Window window = this.getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(Color.parseColor("#ff5e57"));
    }




}
    public void sendPRE(View view) {
        String action="Prelims";
        // Fades the tapped view to 0.8 opacity as tap feedback. With no duration or fillAfter set,
        // it is back to full opacity right away.
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        view.startAnimation(animation1);
        Intent intent = new Intent(this, MainActivity2.class);
        // The URL targets the PRELIMS table in the papers base and asks for at most 100 records
        // from the Grid view, with the space encoded as %20.
        String message =  "https://api.airtable.com/v0/YOUR_PAPERS_BASE_ID/PRELIMS/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY";
        intent.putExtra("message", message);
        // The "action" label travels beside the URL in the "message" extra. Both are plain String
        // extras.
        intent.putExtra("action", action);
        // Launched from this activity, so the new screen stacks on top and back returns here.
        Category_Paper.this.startActivity(intent);
    }
    public void sendGS1(View view) {
        // Same steps as sendPRE, with the GS1 table and the label GS-1.
        String action="GS-1";
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        view.startAnimation(animation1);
        Intent intent = new Intent(this, MainActivity2.class);
        String message =  "https://api.airtable.com/v0/YOUR_PAPERS_BASE_ID/GS1/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY";
        intent.putExtra("message", message);
        intent.putExtra("action", action);
        Category_Paper.this.startActivity(intent);
    }
    public void sendGS2(View view) {
        // Same steps as sendPRE, with the GS2 table and the label GS-2.
        String action="GS-2";
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        view.startAnimation(animation1);
        Intent intent = new Intent(this, MainActivity2.class);
        String message =  "https://api.airtable.com/v0/YOUR_PAPERS_BASE_ID/GS2/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY";
        intent.putExtra("message", message);
        intent.putExtra("action", action);
        Category_Paper.this.startActivity(intent);
    }
    public void sendGS3(View view) {
        // Same steps as sendPRE, with the GS3 table and the label GS-3.
        String action="GS-3";
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        view.startAnimation(animation1);
        Intent intent = new Intent(this, MainActivity2.class);
        String message =  "https://api.airtable.com/v0/YOUR_PAPERS_BASE_ID/GS3/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY";
        intent.putExtra("message", message);
        intent.putExtra("action", action);
        Category_Paper.this.startActivity(intent);
    }
    public void sendGS4(View view) {
        // Same steps as sendPRE, with the GS4 table and the label GS-4.
        String action="GS-4";
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        view.startAnimation(animation1);
        Intent intent = new Intent(this, MainActivity2.class);
        String message =  "https://api.airtable.com/v0/YOUR_PAPERS_BASE_ID/GS4/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY";
        intent.putExtra("message", message);
        intent.putExtra("action", action);
        Category_Paper.this.startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        // Pressing back ends this screen, just as the toolbar icon does.
        super.onBackPressed();
        finish();
    }
}
