/*
 * Displays a static screen by inflating vendajes_layout, with no state or interaction logic beyond
 * that.
 */
package sellevo.com.swissknifefortes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Vendajes extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vendajes_layout);
    }
}
