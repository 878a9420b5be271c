package com.syvetor.main;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.cylemex.jbrr.R;

/**
 * The launcher screen: hosts the main fragment of the main business service.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.main_container);
        setContentView(container);
    }
}
