/*
 * Shows the aaaaa layout as the whole screen of this activity when it is created.
 */
package com.obtero.sdhfds;

import android.app.Activity;
import android.os.Bundle;

public class MainActivityaaaaA extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aaaaa);
    }
}
