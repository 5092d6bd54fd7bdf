package sellevo.com.swissknifefortes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Launcher screen: lists every screen by its name from the screens array, and a tap opens it.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Indexed in step with the screens string-array, entry i is the screen its item i opens.
     */
    static final Class<?>[] SCREENS = {
            ADR.class, Comm.class, EcgLeads.class, EPI.class, GlasgowComa.class, Glucemia.class,
            HeartRate.class, Heridas.class, Hipertermia.class, Hipotermia.class, Ictus.class,
            Triage.class, Vendajes.class, VitalSigns.class
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        ListView list = (ListView) findViewById(R.id.screen_list);
        // Nothing else reacts to the list. A tap only starts the screen and leaves this activity
        // on the back stack.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes SCREENS directly, so a list item past the end of
                // SCREENS throws ArrayIndexOutOfBoundsException. A new screen needs its class
                // added here at the same index as its name.
                startActivity(new Intent(MainActivity.this, SCREENS[position]));
            }
        });
    }
}
