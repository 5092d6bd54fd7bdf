/*
 * Shows a triage screen with two section layouts and a spinner; picking a spinner entry sets which
 * of the two sections is visible, so the user sees one or both.
 */
package sellevo.com.swissknifefortes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

public class Triage extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.triage_layout);
        // Both layouts are final so the anonymous listener below can use them; they are looked up
        // once here and reused on every selection.
        final LinearLayout starLayout = (LinearLayout) findViewById(R.id.triage_star);
        final LinearLayout trsLayout = (LinearLayout) findViewById(R.id.triage_trs);
        Spinner dondeEstoy = (Spinner) findViewById(R.id.spinner);
        dondeEstoy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 shows both sections, 1 only START, 2 only TRS
                switch (i) {
                    case 0:
                        starLayout.setVisibility(View.VISIBLE);
                        trsLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        starLayout.setVisibility(View.VISIBLE);
                        trsLayout.setVisibility(View.GONE);
                        break;
                    // Any position above 2 matches no case and leaves both layouts as they were.
                    case 2:
                        starLayout.setVisibility(View.GONE);
                        trsLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // When the selection is cleared, nothing changes and the last visibility state stays.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
}
