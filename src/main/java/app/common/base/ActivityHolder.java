package app.common.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities.
 */
public class ActivityHolder extends AppCompatActivity {
}
