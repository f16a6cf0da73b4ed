/*
 * Lets the user collect stop locations through the Google Places autocomplete screen and returns
 * them to the caller. If the "Identification" extra equals "List", ignoring case, the list passed
 * in the "StopeLocation" extra is preloaded into the LocationAdapter that backs the RecyclerView.
 * Tapping the address text opens the place picker while the adapter holds fewer than four items,
 * and each picked place becomes a StoppageModel handed to the adapter. The add button returns the
 * adapter's list under "StopeLocation" with RESULT_OK. The back icon finishes without setting a
 * result.
 */
package com.fentedor.user.View.Home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddLocationActivity extends AppCompatActivity {
    @BindView(R.id.mapContainer)
    RelativeLayout mapContainer;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;
    @BindView(R.id.txtTitle)
    BoldTextView txtTitle;
    @BindView(R.id.txtAddress)
    RegularTextView txtAddress;
    @BindView(R.id.rvAddress)
    RecyclerView rvAddress;
    @BindView(R.id.btnAddLocation)
    Button btnAddLocation;
    @BindView(R.id.llLinear)
    LinearLayout llLinear;

    @BindView(R.id.cardView)
    CardView cardView;
    Context mContext;
    LocationAdapter adapter;
    LinearLayoutManager manager;
    /**
     * Scratch list for adapter.addData: it is filled from the incoming extra, then cleared and
     * refilled with one place per picker result.
     */
    ArrayList<StoppageModel> listStopLocation = new ArrayList<>();
    /**
     * Matches the picker's reply in onActivityResult; results with any other request code are
     * ignored there.
     */
    int PLACE_AUTOCOMPLETE_DROP_REQUEST_CODE = 2;
    /**
     * Stays empty unless the caller passed an Identification extra. That extra may be null, which
     * TextUtils.isEmpty also treats as empty.
     */
    String strIdentification = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        mContext = this;

        strIdentification = getIntent().getStringExtra("Identification");
        iniview();
    }

    private void iniview() {
        txtTitle.setText(mContext.getResources().getString(R.string.add_stoppage_location));
        manager = new LinearLayoutManager(mContext);
        rvAddress.setLayoutManager(manager);
        adapter = new LocationAdapter(mContext);
        rvAddress.setAdapter(adapter);

        imgRight.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(strIdentification)) {
            if (strIdentification.equalsIgnoreCase("List")) {
                listStopLocation = (ArrayList<StoppageModel>) getIntent().getSerializableExtra("StopeLocation");
                adapter.addData(listStopLocation);
            }
        }

    }

    @OnClick({R.id.imgBack, R.id.txtAddress, R.id.btnAddLocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.imgBack:
                finish();
                break;

            case R.id.btnAddLocation: {
                // Reuses the launching Intent, so the caller's extras come back with
                // "StopeLocation" replaced by the adapter's current list.
                Intent intent = getIntent();
                intent.putExtra("StopeLocation", adapter.getArrayList());
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            case R.id.txtAddress: {
                // The limit is checked on the adapter's item count. With three items the picker
                // opens; with four it does not, and a toast is shown instead.
                if (adapter.getItemCount() < 4) {
                    // ADDRESS and LAT_LNG are the fields onActivityResult reads, and requesting
                    // them here is what fills them on the returned Place.
                    List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS);
                    // Start the autocomplete intent.
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                            .build(this);
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_DROP_REQUEST_CODE);
                } else {
                    ToastFunction.customToast(mContext, mContext.getResources().getString(R.string.msg_select_location));
                }
                break;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a choice returns a result other than RESULT_OK and leaves the
        // list unchanged.
        if (requestCode == PLACE_AUTOCOMPLETE_DROP_REQUEST_CODE && resultCode == RESULT_OK) {
            // Clearing first means only the newly picked place is passed to addData, not every
            // earlier pick as well.
            listStopLocation.clear();
            Log.e("Place", " -- " + Autocomplete.getPlaceFromIntent(data));
            Log.e("LatLong", " -- " + Autocomplete.getPlaceFromIntent(data).getLatLng().latitude);
            Place place = Autocomplete.getPlaceFromIntent(data);
            StoppageModel model = new StoppageModel();
            model.setAddress(place.getAddress());
            // Coordinates are stored as strings; for example, a latitude of 12.5 is kept as
            // "12.5".
            model.setLat(String.valueOf(place.getLatLng().latitude));
            model.setLong(String.valueOf(place.getLatLng().longitude));
            listStopLocation.add(model);
            adapter.addData(listStopLocation);

        }
    }
}
