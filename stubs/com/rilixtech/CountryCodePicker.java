/*
 * Stand-in for the rilixtech country code picker (not served here): a spinner of countries that
 * tells its listener the country chosen.
 */
package com.rilixtech;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class CountryCodePicker extends Spinner {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    /**
     * Only these five countries can be picked, unlike the real picker, which offers the full
     * country list.
     */
    private static final Country[] COUNTRIES = {
            new Country("Brasil", "55"), new Country("Portugal", "351"), new Country("India", "91"),
            new Country("United States", "1"), new Country("United Kingdom", "44")};

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, COUNTRIES));
    }

    public String getSelectedCountryCode() {
        return ((Country) getSelectedItem()).getPhoneCode();
    }

    public void setOnCountryChangeListener(final OnCountryChangeListener listener) {
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onCountrySelected(COUNTRIES[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
