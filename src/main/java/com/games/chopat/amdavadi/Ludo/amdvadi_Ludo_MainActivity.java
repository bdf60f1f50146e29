/*
 * Inflates the Ludo layout as its whole content; with no fields or saved state, every creation,
 * recreations included, looks the same.
 */
package com.games.chopat.amdavadi.Ludo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.games.chopat.amdavadi.R;

/**
 * The Ludo screen.
 */
public class amdvadi_Ludo_MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ludo_main);
    }
}
