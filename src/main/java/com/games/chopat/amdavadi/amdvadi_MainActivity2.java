package com.games.chopat.amdavadi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The second screen, opened by Back from home and from Settings.
 */
public class amdvadi_MainActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
    }
}
