/*
 * Checks the EPI screen, which fills a card holder with one card per protocol step, and whose
 * Puesta and Retirada buttons replace the whole list. The expected cards come from the screen's
 * own arrays, so assertCards checks how they are shown rather than their wording. The lengths 12
 * and 16 fix how many steps each protocol has.
 */
package sellevo.com.swissknifefortes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EPITest {

    /** Checks the card list against the protocol: text, icon or none, and an arrow but on the last. */
    private static void assertCards(EPI screen, String[] texts, int[] icons) {
        LinearLayout holder = (LinearLayout) screen.findViewById(R.id.card_holder);
        // An exact child count catches cards left over from the previous protocol, which would
        // push the count above the array length.
        assertEquals(texts.length, holder.getChildCount());
        for (int i = 0; i < texts.length; i++) {
            View card = holder.getChildAt(i);
            assertEquals(texts[i], ((TextView) card.findViewById(R.id.epi_card_text)).getText().toString());
            ImageView icon = (ImageView) card.findViewById(R.id.epi_card_icon);
            // An icon entry of 0 means the card has no icon and its view must be GONE; any other
            // entry must be the resource the drawable was created from.
            if (icons[i] == 0) {
                assertEquals("card " + i, View.GONE, icon.getVisibility());
            } else {
                assertEquals("card " + i, View.VISIBLE, icon.getVisibility());
                assertEquals("card " + i, icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
            // Only the last card hides its arrow: with 12 cards, indices 0 to 10 show it and index
            // 11 has it GONE.
            assertEquals("card " + i, i == texts.length - 1 ? View.GONE : View.VISIBLE,
                    card.findViewById(R.id.epi_card_arrow).getVisibility());
        }
    }

    private static View button(EPI screen, String label) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view must carry the label, so the button found cannot be ambiguous.
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void buttonsReplaceTheCardListWithEachProtocol() {
        EPI screen = Robolectric.buildActivity(EPI.class).setup().visible().get();
        View puesta = button(screen, "Puesta");
        View retirada = button(screen, "Retirada");
        // Puesta is the list shown on opening.
        assertCards(screen, screen.textsPuesta, screen.iconsPuesta);
        assertEquals(12, screen.textsPuesta.length);

        retirada.performClick();
        assertCards(screen, screen.textsRetirada, screen.iconsRetirada);
        assertEquals(16, screen.textsRetirada.length);

        puesta.performClick();
        assertCards(screen, screen.textsPuesta, screen.iconsPuesta);
        // A second click on Retirada must still leave 16 cards, not 32, so each click rebuilds the
        // list rather than appending to it.
        retirada.performClick();
        retirada.performClick();
        assertCards(screen, screen.textsRetirada, screen.iconsRetirada);
    }
}
