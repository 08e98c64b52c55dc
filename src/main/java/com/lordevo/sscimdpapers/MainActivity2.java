/*
 * Shows one Airtable table's records as a list. onCreate reads the "action" extra into the toolbar
 * title and the "message" extra as the records URL, then starts a background thread that runs
 * load. load fetches and parses the JSON, builds a row (image and "Date" text) and a link for each
 * record, and posts either the rows or a failure toast to the main thread. Both outcomes hide the
 * progress view. onItemClick opens the link kept at the tapped position, taken from the field that
 * linkField names.
 */
package com.lordevo.sscimdpapers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordevo.sscimdpapers.databinding.ProgressbarBinding;
import com.lordevo.sscimdpapers.unit.ExampleAdapter;
import com.lordevo.sscimdpapers.unit.ExampleItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * The list of one Airtable table. Reads the extras the menus put: "message", the records URL, and
 * "action", the label that titles the toolbar.
 */
public class MainActivity2 extends AppCompatActivity implements ExampleAdapter.OnItemClickListener {
    private RecyclerView mRecyclerView;
    private ProgressbarBinding mProgress;
    // The URL each row's button opens, by position.
    private final ArrayList<String> mLinks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar6);
        toolbar.setTitle(getIntent().getStringExtra("action"));
        // The back arrow closes this activity, as in the menus.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_left));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Binding the included progress layout throws a NullPointerException if that layout lacks
        // its required views.
        mProgress = ProgressbarBinding.bind(findViewById(R.id.progress));

        final String url = getIntent().getStringExtra("message");
        // The request runs on its own thread because Android refuses network calls on the main
        // thread; load posts back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                load(url);
            }
        }).start();
    }

    /** The record field whose URL a row's button opens. */
    protected String linkField() {
        // By default a row's button opens the same image URL the row shows; Buy returns "Link"
        // instead.
        return "Image";
    }

    // Runs off the main thread; hands the rows, or the failure, to the main thread.
    private void load(String url) {
        // Rows and links are gathered locally and handed over only after the whole response
        // parses, so a failure partway leaves mLinks empty and sets no adapter.
        final ArrayList<ExampleItem> items = new ArrayList<>();
        final ArrayList<String> links = new ArrayList<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // A non-200 status becomes an IOException whose message carries the code, for
                // example "HTTP 404", and the toast repeats that message.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                // The body must be an object with a "records" array, and each record must have a
                // "fields" object; otherwise a JSONException ends in the toast.
                JSONArray records = new JSONObject(read(connection.getInputStream())).getJSONArray("records");
                for (int i = 0; i < records.length(); i++) {
                    JSONObject fields = records.getJSONObject(i).getJSONObject("fields");
                    // optString gives "" for an absent field, so a record without Image or Date
                    // still makes a row.
                    items.add(new ExampleItem(fields.optString("Image"), fields.optString("Date")));
                    // links is filled in the same order as items, so adapter position i maps to
                    // mLinks index i.
                    links.add(fields.optString(linkField()));
                }
            } finally {
                // Runs in the finally block, so the connection is released whether parsing
                // succeeds or throws.
                connection.disconnect();
            }
        } catch (final IOException | JSONException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProgress.getRoot().setVisibility(View.GONE);
                    Toast.makeText(MainActivity2.this, getString(R.string.load_failed) + ": " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            });
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgress.getRoot().setVisibility(View.GONE);
                // The links are added before the adapter is set, so any row a user can tap already
                // has its link.
                mLinks.addAll(links);
                ExampleAdapter adapter = new ExampleAdapter(MainActivity2.this, items);
                adapter.setOnItemClickListener(MainActivity2.this);
                mRecyclerView.setAdapter(adapter);
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        // Decodes the whole body as UTF-8 once every chunk is read.
        return out.toString("UTF-8");
    }

    @Override
    public void onItemClick(int position) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mLinks.get(position))));
    }
}
