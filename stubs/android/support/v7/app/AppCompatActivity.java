/*
 * Stand-in for the support library's AppCompatActivity, which no registry reachable here serves.
 * It adds nothing to android.app.Activity: every member the screens call is Activity's own.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * Empty, unlike the support library class with its compat action bar.
 */
public class AppCompatActivity extends Activity {
}
