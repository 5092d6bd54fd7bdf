/*
 * Displays a static screen by inflating vitalsings_layout, with no code reacting to input and no
 * state held.
 */
package sellevo.com.swissknifefortes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class VitalSigns extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vitalsings_layout);
    }
}
