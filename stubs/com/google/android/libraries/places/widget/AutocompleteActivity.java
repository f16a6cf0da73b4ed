/*
 * Stand-in for Google Places autocomplete (its service can't be had here): a search field over the
 * places of places.tsv (id, name, address, latitude, longitude; one a line); a tap returns the
 * place.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.libraries.places.api.model.Place;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
    final List<Place> places = new ArrayList<>();
    ArrayAdapter<Place> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText search = new EditText(this);
        search.setHint(android.R.string.search_go);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<Place>());
        list.setAdapter(adapter);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(list);
        setContentView(layout);
        load();
        // An empty query lists every place from the file at once, while the real widget gets its
        // predictions from Google as the user types.
        search("");
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only RESULT_OK with a chosen place comes back here; the real activity can also
                // finish with RESULT_ERROR and a status.
                setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, adapter.getItem(position)));
                finish();
            }
        });
    }

    private void load() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                AutocompleteActivity.class.getResourceAsStream("/com/google/android/libraries/places/places.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split("\t");
                places.add(new Place(f[0], f[1], f[2], Double.parseDouble(f[3]), Double.parseDouble(f[4])));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void search(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        adapter.clear();
        for (Place place : places) {
            // Matching is a case-insensitive substring test on the name and address text, not
            // Google's ranked predictions.
            if (place.toString().toLowerCase(Locale.ROOT).contains(q)) {
                adapter.add(place);
            }
        }
    }
}
