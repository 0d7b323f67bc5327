package com.alnefen.photoeditor;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that HomeActivity sends the user to.
 */
public class MainActivity extends AppCompatActivity {
}
