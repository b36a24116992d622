/*
 * Stand-in for AppCompat's AppCompatActivity: a plain Activity. The real AAR is served, but its
 * dependency tree does not resolve under Maven, and it needs AppCompat's own resources and theme.
 */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity
{
}
