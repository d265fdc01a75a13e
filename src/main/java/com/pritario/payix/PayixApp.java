/*
 * Application class that starts crash reporting, analytics, the Facebook SDK, Hawk storage,
 * Firebase and the Realm database once when the process starts, then hands itself to
 * DataController. It also keeps two in-memory values, a UI flag and an int, that any screen can
 * read and set through the application object.
 */
package com.pritario.payix;

import android.support.multidex.MultiDexApplication;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.pritario.payix.helper.databaseHelper.DataController;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.flurry.android.FlurryAgent;
import com.google.firebase.FirebaseApp;
import com.orhanobut.hawk.Hawk;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class PayixApp extends MultiDexApplication {

    private boolean isUIUsedByOther;
    private int showLastLoanAdded;

    public boolean isUIUsedByOther() {
        return isUIUsedByOther;
    }

    public void setUIUsedByOther(boolean UIUsedByOther) {
        isUIUsedByOther = UIUsedByOther;
    }

    public int getShowLastLoanAdded() {
        return showLastLoanAdded;
    }

    public void setShowLastLoanAdded(int showLastLoanAdded) {
        this.showLastLoanAdded = showLastLoanAdded;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());

        FacebookSdk.sdkInitialize(getApplicationContext());


        FlurryAgent.init(this, getString(R.string.flurry_id));

        // Set before install so the crash screen is not launched when the app crashes while in the
        // background.
        CustomActivityOnCrash.setLaunchErrorActivityWhenInBackground(false);
        CustomActivityOnCrash.install(this);

        Hawk.init(getApplicationContext()).build();
        FirebaseApp.initializeApp(getApplicationContext());
        Realm.init(this);
        // With schema version 0 and deleteRealmIfMigrationNeeded, a stored database whose schema
        // no longer matches is deleted and recreated instead of migrated, so its data is lost.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("default.realm")
                .schemaVersion(0)
                .deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(config);
        // Runs last, after Hawk and Realm are ready.
        DataController.with(this);
    }
}
