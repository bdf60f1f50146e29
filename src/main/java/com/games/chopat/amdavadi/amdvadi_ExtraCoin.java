package com.games.chopat.amdavadi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The extra coin screen, opened by Start in the Game zone.
 */
public class amdvadi_ExtraCoin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_coin);
    }
}
