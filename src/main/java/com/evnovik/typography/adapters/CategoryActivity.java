package com.evnovik.typography.adapters;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evnovik.typography.Models.GlobalClass;

import java.util.ArrayList;

/** The older category grid screen; holds the list and app state its callbacks fill and read. */
public class CategoryActivity extends AppCompatActivity {
    public static final int initTrigger = 0;

    public GlobalClass globalClass;
    public ArrayList categoryList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalClass = (GlobalClass) getApplication();
    }

    /** Ads are only loaded for users without pro; the ad SDK is a stand-in here, so nothing loads. */
    public void loadAds() {
    }
}
