/*
 * Shows one offer's partner stores both as a horizontal list and as labelled map markers, and
 * records a redemption once payment for a chosen partner succeeds. onCreate injects dependencies,
 * binds the layout and starts the partner load. onPartnersLoaded refreshes the list and asks for
 * the map; onMapReady then draws the markers, starts location updates and fits the camera.
 * Choosing a partner stores it and opens the confirm fragment, and a payment result carrying the
 * success code makes redeemOffer write the order to Firestore.
 */
package com.norvezo.kiranaApp.ui.offer_detail;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.OfferDetailBinding;
import com.norvezo.kiranaApp.core.base.BaseActivity;
import com.norvezo.kiranaApp.data.model.db.Offer;
import com.norvezo.kiranaApp.data.model.entity.Partner;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;
import com.norvezo.kiranaApp.ui.offer_detail.confirm.OfferConfirmFragment;
import com.norvezo.kiranaApp.ui.payments.PaymentHookActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.maps.android.ui.IconGenerator;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfferDetailActivity extends BaseActivity<OfferDetailBinding, OfferDetailViewModel>
        implements OfferDetailView, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, dagger.android.support.HasSupportFragmentInjector {


    /**
     * Set by injection and returned from supportFragmentInjector, so that fragments hosted here
     * can be injected.
     */
    dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector;

    ViewModelFactory viewModelFactory;
    private OfferDetailViewModel viewModel;
    private TextView title;
    private Offer offer;


    OfferDetailBinding binding;
    /**
     * map, lastLocation, currentMarker and boundsBuilder stay package-private because
     * LocationUpdateCallback reads and writes them. map and boundsBuilder stay null until
     * onMapReady runs.
     */
    GoogleMap map;
    private FusedLocationProviderClient locationClient;
    Location lastLocation;
    Marker currentMarker;
    private LocationRequest locationRequest;
    LatLngBounds.Builder boundsBuilder;
    /**
     * Request code used to start the payment screen; onActivityResult acts only on the two result
     * codes below and ignores any other.
     */
    private final int paymentRequestCode = 8003;
    private final int paymentSuccessCode = 8001;
    private final int paymentFailedCode = 8002;
    /**
     * Partner whose payment is in progress: onPartnerClicked sets it and onActivityResult redeems
     * it, which is why it is saved across recreation.
     */
    private Partner selectedPartner;

    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offer_detail;
    }

    @Override
    public OfferDetailViewModel createViewModel() {
        // viewModel is assigned only here, so setNavigator in onCreate depends on this having
        // already run; it also reads the injected viewModelFactory.
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(OfferDetailViewModel.class);
        return viewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that viewModelFactory is already set when createViewModel runs
        // during the base class calls below.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        // the partner chosen for payment outlives a rebuilt screen
        if (savedInstanceState != null) {
            selectedPartner = (Partner) savedInstanceState.getSerializable("selectedPartner");
        }
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        // The loading bar stays visible until onMapReady hides it, and that only happens after the
        // partners have loaded and the map has been requested.
        binding.loadingBar.show();
        setupViews();
    }

    private void setupViews(){
        title = (TextView)findViewById(R.id.offer_title);
        // The offer is read as a parcelable stored under the key offerId, and redeemOffer and the
        // confirm fragment both need it; it is null if the extra is absent.
        offer = getIntent().getParcelableExtra("offerId");
        binding.backButton.setOnClickListener(new BackClickListener(this));
        binding.partnerList.addItemDecoration(new DividerItemDecoration(getBaseContext(),DividerItemDecoration.HORIZONTAL));
        // The adapter and the view model's load share this same partners list, so entries added to
        // it are what the rows show after a notify.
        adapter = new PartnerAdapter(partners,getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.partnerList.setLayoutManager(layoutManager);
        binding.partnerList.setAdapter(adapter);
        loadPartners();
    }
    private PartnerAdapter adapter;

    @Override
    public void redeemOffer(Partner partner ) {
        Toast.makeText(this, "Confirmed offer at "+partner.getTitle(), Toast.LENGTH_SHORT).show();

        // Builds one Firestore document from nested maps: user id and phone under usr, partner id
        // and address under mrch, offer id and title under of. The top level also gets the current
        // time as rAt, tSa set to 0 and isP set to false.
        Map<String, Object> user= new HashMap<>();
        user.put("uId",viewModel.getDataManager().getCurrentUserId());
        user.put("ph",viewModel.getDataManager().getCurrentUserPhoneNumber());


        Map<String, Object> merchant= new HashMap<>();
        merchant.put("mId",partner.getId());
        merchant.put("mAdr",partner.getAddress());


        Map<String, Object> order= new HashMap<>();
        order.put("oId",offer.getId());
        order.put("titl",offer.getTitle());


        Map<String, Object> orderData = new HashMap<>();
        orderData.put("usr",user);
        orderData.put("mrch",merchant);
        orderData.put("of",order);
        orderData.put("rAt",new com.google.firebase.Timestamp(new Date()));
        orderData.put("tSa",0);
        orderData.put("isP",false);

        // add stores the document under a generated id in redeemedOffers; the success listener
        // thanks the user and opens the offer list.
        FirebaseFirestore.getInstance().collection("redeemedOffers")
                .add(orderData)
                .addOnSuccessListener(new OrderSuccessListener(this));

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // This runs only after onPartnersLoaded requests the map, so the markers come from the
        // list as it stands at that point.
        binding.loadingBar.hide();
        map = googleMap;

        map.setOnMarkerClickListener(this);
        MapStyleOptions styleOptions = MapStyleOptions.loadRawResourceStyle(this,R.raw.google_maps_styling);
        map.setMapStyle(styleOptions);
        // Pixel padding given as left, top, right and bottom; it keeps the controls and the fitted
        // bounds clear of 100 at the top and 500 at the bottom.
        map.setPadding(5,100,5,500);

        locationRequest = new LocationRequest();
        // 2 * 60 * 1000 is 120000 ms, and the fastest interval is the same, so updates arrive at
        // most once every two minutes.
        locationRequest.setInterval(2 * 60 * 1000);
        locationRequest.setFastestInterval(2 * 60 * 1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // Below API 23 the permission is granted at install time, so updates start at once.
        // Otherwise a missing grant goes through the request flow, and onRequestPermissionsResult
        // starts the updates.
        if (android.os.Build.VERSION.SDK_INT >= 23 &&
                androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else {
            locationClient.requestLocationUpdates(locationRequest,locationCallback, Looper.myLooper());
            map.setMyLocationEnabled(true);
        }

        // A new builder is made on each map-ready call; the partner points go in here, and
        // LocationUpdateCallback later adds own-location points to it.
        boundsBuilder = new LatLngBounds.Builder();
        IconGenerator iconFactory = new IconGenerator(this);
        iconFactory.setStyle(IconGenerator.STYLE_WHITE);

        // For example, the third partner gets the title 2, and tapping its marker scrolls the list
        // to position 2.
        int i=0;
        for (Partner partner : partners) {
            LatLng latLng  = new LatLng(partner.getLatitude(),partner.getLongitude());
            // the marker title holds the partner's list position
            map.addMarker(new MarkerOptions()
            .position(latLng)
            .title(Integer.toString(i))
            .icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon(partner.getTitle()))));
            boundsBuilder.include(latLng);
            i++;
        }
        // bounds without any included point cannot be built
        if (!partners.isEmpty()) {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(),140));
        }


    }

    LocationCallback locationCallback = new LocationUpdateCallback(this);

    private List<Partner> partners = new ArrayList<>();

    private void loadPartners(){
        // The load finishes later, so this immediate notify only shows what the list holds now;
        // onPartnersLoaded is the callback that refreshes it again.
        viewModel.loadPartners(partners);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPartnersLoaded() {
        // The map is requested only here, so markers, location updates and the camera fit all wait
        // until the partners have loaded.
        adapter.notifyDataSetChanged();
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    public void onPartnerClicked(Partner partner) {
        // Stored before the confirm fragment opens, so that the payment result can redeem the
        // offer for this partner.
        selectedPartner = partner;
        OfferConfirmFragment.newInstance(partner,offer).show(getSupportFragmentManager());
    }

    private void requestLocationPermission() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // If the user has denied before, an explanation is shown first; its OK button then
            // issues the same request with code 99.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(this)
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new PermissionDialogClickListener(this))
                        .create()
                        .show();
            } else {
                // Code 99 must match the check in onRequestPermissionsResult and the request made
                // by PermissionDialogClickListener.
                ActivityCompat.requestPermissions( this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // the own-location marker has no title, as it has no partner row
        if (marker.getTitle() == null) {
            return true;
        }
        // Partner titles are always integer indexes set in onMapReady, so parseInt succeeds;
        // returning true suppresses the default info window and camera move.
        binding.partnerList.smoothScrollToPosition(Integer.parseInt(marker.getTitle()));
        timber.log.Timber.d(marker.toString());
        return true;
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == paymentRequestCode){
            if(resultCode == paymentSuccessCode) {
                // selectedPartner was set in onPartnerClicked or restored from saved state; any
                // other result code, such as a cancel, does nothing.
                redeemOffer(selectedPartner);
            }else if(resultCode == paymentFailedCode){
                Toast.makeText(this, "Payment Failed! Please Try Again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),OfferActivity.class));
        finish();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // updates removed in onPause start again once the map has made its request
        if (locationRequest != null && androidx.core.content.ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationClient.requestLocationUpdates(locationRequest,locationCallback, Looper.myLooper());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Partner must be Serializable to be stored here; null is stored when no partner has been
        // chosen.
        outState.putSerializable("selectedPartner", selectedPartner);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        if (requestCode == 99) {
            // An empty result leads to the denied toast. A non-empty result re-checks the
            // permission directly instead of reading grantResults, and does nothing if it is still
            // not granted.
            if (grantResults.length > 0) {

                if (androidx.core.content.ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

                    // locationRequest and map were both set in onMapReady before any permission
                    // request was made, so neither is null here.
                    locationClient.requestLocationUpdates(locationRequest,locationCallback, Looper.myLooper());

                    map.setMyLocationEnabled(true);
                }
            } else {
                Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
            }
        }

    }


    @Override
    public dagger.android.AndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void startPaymentActivity() {
        Intent intent = PaymentHookActivity.createIntent(this);
        startActivityForResult(intent,paymentRequestCode);

    }


}
