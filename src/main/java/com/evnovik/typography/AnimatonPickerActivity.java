/*
 * Builds the effect picker screen, a two-column staggered grid of 25 effect tiles, and shows a pro
 * badge from the application-wide GlobalClass state. On create it also warns with a snackbar when
 * no network is connected, then asks Google Play for update info in the background. The update
 * container appears only when an immediate update is available, and tapping its button logs an
 * analytics event and starts the update flow with request code 1. The result comes back through
 * onActivityResult, which reports it with a toast.
 */
package com.evnovik.typography;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnovik.typography.Adapters.AdapterAnimationPicker;
import com.evnovik.typography.Helpers.MyPreferences;
import com.evnovik.typography.Helpers.RecyclerViewMargin;
import com.evnovik.typography.Models.CompMeta;
import com.evnovik.typography.Models.GlobalClass;

import java.util.ArrayList;
import java.util.List;

public class AnimatonPickerActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = "from_picker";

    private RecyclerView recyclerView;
    private List<CompMeta> compMetas;
    private Context context;

    private Button appUpdateButton;
    private LinearLayout appUpdateContainer;
    private AppUpdateManager appUpdateManager;
    /**
     * Kept so the success listener can be attached right after the request is made in
     * checkForAppUpdate.
     */
    private Task<AppUpdateInfo> appUpdateInfoTask;
    /**
     * Set only by the success callback in checkForAppUpdate, at the same moment the update
     * container becomes visible, so the button cannot be tapped before this holds a value.
     */
    private AppUpdateInfo appUpdateInfo;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * One bundle is reused for every click, so the same key is overwritten rather than added
     * again.
     */
    private Bundle bundle;

    private GlobalClass global;

    private TextView proTag;

    private LinearLayout wrapperLayout;


    public void setAppUpdateInfo(AppUpdateInfo appUpdateInfo){
        this.appUpdateInfo = appUpdateInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animaton_picker);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        context = AnimatonPickerActivity.this;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        bundle = new Bundle();

        recyclerView = findViewById(R.id.rv_anim_picker);

        appUpdateContainer = findViewById(R.id.app_update_container);
        appUpdateButton = findViewById(R.id.app_update_button);

        wrapperLayout = findViewById(R.id.activity_main_layout);

        proTag = findViewById(R.id.proTag);
        global = (GlobalClass) getApplication();
        // Copies the stored first-run flag into the application object, where other screens can
        // read it.
        global.setFirst(MyPreferences.isFirst(context));
        if(global.getPro()){
            proTag.setVisibility(View.VISIBLE);
        }
        else{
            proTag.setVisibility(View.GONE);
        }

        // The snackbar is indefinite, so it stays on screen until the user taps GOT IT.
        if( !isNetworkAvailable(context)) {
            final Snackbar snackbar = Snackbar.make(wrapperLayout, "Make sure you have working internet otherwise some functions will not work properly", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("GOT IT", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            }).show();
        }

        appUpdateButton.setOnClickListener(this);

        // Each of the 25 entries has only its effect name set, Tile1 through Tile25.
        compMetas = new ArrayList<>();
        for(int i=1; i<=25; ++i){
            String effectName = "Tile" + i;
            CompMeta compMeta = new CompMeta();
            compMeta.setEffectName(effectName);
            compMetas.add(compMeta);
        }

        AdapterAnimationPicker adapterAnimationPicker = new AdapterAnimationPicker(compMetas);

        recyclerView.addItemDecoration(new RecyclerViewMargin(8, 2));

        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(adapterAnimationPicker);

        // Get a reference to the ViewHolder for the item
        recyclerView.findViewHolderForLayoutPosition(0);

        // Runs after the views are bound, because the async callback toggles appUpdateContainer.
        checkForAppUpdate();
    }

    @Override
    protected void onResume() {
        // The pro flag is read again on every resume, so the badge reflects changes made while
        // this activity was paused.
        proTag = findViewById(R.id.proTag);
        global = (GlobalClass) getApplication();
        if(global.getPro()){
            proTag.setVisibility(View.VISIBLE);
        }
        else{
            proTag.setVisibility(View.GONE);
        }
        super.onResume();
    }

    private void checkForAppUpdate(){
        // Hidden first, so it only shows once the async check confirms an update.
        appUpdateContainer.setVisibility(View.GONE);
        appUpdateManager = AppUpdateManagerFactory.create(context);
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo info) {
                // Both conditions must hold; if the update is available but IMMEDIATE is not
                // allowed, or the task fails, the container stays hidden.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE  && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    setAppUpdateInfo(info);
                    appUpdateContainer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initiateUpdate(){
        try {
            // Request code 1 must match the check in onActivityResult, and the cast holds because
            // context is this activity.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    (Activity) context,
                    1);
        } catch (IntentSender.SendIntentException e) {
            // If the flow cannot start, the exception message is shown to the user.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    // Checks whether an active, connected network exists
    public boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // getActiveNetworkInfo returns null when no network is active, which short-circuits to
        // false.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    @Override
    public void onClick(View v) {
        // Only the update button is registered with this listener in onCreate.
        if(v.getId() == R.id.app_update_button){
            bundle.putString("update_available", "update_from_app");
            mFirebaseAnalytics.logEvent("in_app_update_available", bundle);
            initiateUpdate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1) {
            // Any code other than RESULT_OK, including a cancel, is reported as a failure with its
            // numeric value.
            if (resultCode != RESULT_OK) {
                String message = "Update flow failed! Result code: " + resultCode;
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            } else {
                String message = "Update has been successfully installed";
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
