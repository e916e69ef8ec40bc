package com.evnovik.typography.ui.singleCategoryTemplate;

import androidx.appcompat.app.AppCompatActivity;

/** "See all" screen of one category; opened with its title and id as extras. */
public class ComposeSingleCategoryActivity extends AppCompatActivity {
    public static final String EXTRA_TITLE = "PARCEL_SINGLE_CATEGORY_ACTIVITY_TITLE";
    public static final String EXTRA_ID = "PARCEL_SINGLE_CATEGORY_ACTIVITY_ID";
}
