package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.Feature;

/**
 * Menu entry built locally rather than parsed from config, under the fixed id "contact-scan".
 */
public class ContactScanFeature extends Feature {

    public ContactScanFeature(Context context) {
        id = "contact-scan";
        // This type is not a JSON subtype in Feature, so this class is only ever built here.
        type = "feature-contact-scan";
        icon = "contact-scan";
        name = context.getString(R.string.contact_scan);
    }
}
