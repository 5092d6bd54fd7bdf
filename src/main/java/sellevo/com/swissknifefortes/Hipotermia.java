/*
 * Only shows the hipotermia_layout screen; it keeps no state and handles no input.
 */
package sellevo.com.swissknifefortes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Hipotermia extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.hipotermia_layout);

    }
}
