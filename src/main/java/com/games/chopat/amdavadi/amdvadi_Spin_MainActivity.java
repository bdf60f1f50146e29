/*
 * Inflates the Spin layout as its content; it holds no fields, so a recreated screen starts just
 * like a new one.
 */
package com.games.chopat.amdavadi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Spin screen.
 */
public class amdvadi_Spin_MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_main);
    }
}
