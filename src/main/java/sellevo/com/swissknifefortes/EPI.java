/*
 * Shows a protective-equipment procedure as a column of cards, one per step, with a choice between
 * putting the equipment on and taking it off. Each procedure is a pair of arrays, step texts and
 * icon resources, read by the same index. onCreate and the two click handlers all go through
 * showProtocol, which rebuilds the card holder from scratch. So the screen holds one procedure at
 * a time, and a recreated activity starts again with the putting-on steps.
 */
package sellevo.com.swissknifefortes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EPI extends AppCompatActivity {
    // An entry of 0 means the step has no icon
    int[] iconsPuesta = {
            R.drawable.epi_no_objetos,
            R.drawable.epi_pies,
            0,
            0,
            R.drawable.epi_manos,
            R.drawable.epi_guantes,
            R.drawable.epi_bata,
            R.drawable.epi_mascarilla,
            R.drawable.epi_careta,
            R.drawable.epi_gorro,
            R.drawable.epi_delantal,
            R.drawable.epi_guantes2,

    };

    /**
     * Icons for the removal steps, matched by index to textsRetirada (16 entries each). As with
     * the putting-on icons, a 0 entry leaves that card without an icon; here that is the first
     * step and the boots step at index 12.
     */
    int[] iconsRetirada = {
            0,
            R.drawable.epi_quitar_delantal,
            R.drawable.epi_manos_guantes,
            R.drawable.epi_quitar_guantes,
            R.drawable.epi_manos_guantes,
            R.drawable.epi_quitar_gorro,
            R.drawable.epi_quitar_bata,
            R.drawable.epi_manos_guantes,
            R.drawable.epi_quitar_gafas,
            R.drawable.epi_manos_guantes,
            R.drawable.epi_quitar_mascarilla,
            R.drawable.epi_manos_guantes,
            0,
            R.drawable.epi_manos_guantes,
            R.drawable.epi_quitar_guantes,
            R.drawable.epi_manos

    };
    /**
     * Step texts for putting the equipment on, one card each; the 12 entries line up with the 12
     * of iconsPuesta. Adjacent literals are joined with +, so any space between words has to sit
     * inside one of the pieces.
     */
    String[] textsPuesta = {
        "Quítese todos los efectos" +
                "personales (joyas, reloj," +
                "teléfono móvil, bolígrafos, etc.).",
            "Póngase las botas de goma (o calzas en su defecto).",
            "Haga una inspección visual para cerciorarse " +
                    "de que todos los componentes del EPI sean " +
                    "del tamaño correcto y de una calidad apropiada.",
            "Inicie el procedimiento para ponerse el EPI la orientación " +
                    "y supervisión de un observador capacitado (compañero).",
            "Lávese las manos",
            "Póngase guantes (guantes de nitrilo para examen).",
            "Póngase una bata desechable",
            "Póngase la mascarilla facial.",
            "Póngase una careta protectora" +
                    "o gafas protectoras.",
            "Póngase equipo para cubrir la" +
                    " cabeza. Si es posible, gorra quirúrgica que cubra el " +
                    "cuello y los lados de la cabeza (" +
                    "preferiblemente con careta protectora) O capucha.",
            "Si existe, póngase un delantal " +
                    "impermeable desechable",
            "Póngase otro par de guantes " +
                    "(preferentemente de puño largo) sobre el puño de la bata."
    };
    /**
     * Step texts for taking the equipment off, in the order they are to be done; the card at index
     * i gets iconsRetirada[i].
     */
    String[] textsRetirada = {
        "Quítese el " +
                "EPI siempre bajo la orientación " +
                "y supervisión de un observador " +
                "capacitado(compañero).",
            "Si lo tiene, quítese el delantal " +
                    "inclinándose hacia adelante, con cuidado " +
                    "para no contaminarse las manos. Arránquelo del cuello dejandolo plegar " +
                    "a la altura del cinturón. Suelte " +
                    "el cinturón y enrolle el delantal " +
                    "hacia adelante y " +
                    "deséchelo de manera segura.",
            "Lávese las manos con los" +
                    " dos guantes puestos.",
            "Quitese los guantes externos y deséchelos de manera" +
                    " segura.",
            "Lávese las manos con" +
                    " los guantes puestos.",
            "Quítese el equipo que cubra la cabeza y el cuello, " +
                    "con cuidado para no contaminarse la cara, " +
                    "comenzando por la parte trasera inferior de " +
                    "la capucha y enrollándola de atrás hacia adelante y de adentro" +
                    " hacia afuera, y deséchela de manera " +
                    "segura.",
            "Para sacarse la bata, primero desate el nudo y después tire de atrás" +
                    " hacia adelante, enrollándola de adentro " +
                    "hacia afuera, y deséchela de una manera " +
                    "segura.",
            "Lávese las manos con los guantes puestos.",
            "Sáquese el equipo de protección ocular" +
                    " tirando de la cuerda detrás de la " +
                    "cabeza y deséchelo de una manera segura.",
            "Lávese las manos con" +
                    " los guantes puestos.",
            "Para quitarse la mascarilla, en la parte de atrás de la cabeza primero " +
                    "desate la cuerda de abajo y déjela colgando " +
                    "delante. Después desate la cuerda de arriba, también en la parte " +
                    "de atrás de la cabeza, y deseche la mascarilla " +
                    "de una manera segura.",

            "Lávese las manos con los" +
                    " guantes puestos.",
            "Sáquese las " +
                    "botas de goma sin tocarlas (o las cubiertas para " +
                    "zapatos si las tiene puestas). Si " +
                    "va a usar las mismas botas fuera " +
                    "del área de alto riesgo, déjeselas puestas pero límpielas y descontamínelas " +
                    "apropiadamente antes quitarse el resto " +
                    "del EPI.",
            "Lávese las manos con los" +
                    " guantes puestos.",
            "Quítese los guantes " +
                    "cuidadosamente con la técnica apropiada " +
                    "y deséchelos de una manera " +
                    "segura.",
            "Lávese las manos."
    };
    String[] orden = textsPuesta;
    int[] icons = iconsPuesta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epi_layout);
        // The putting-on cards are shown first; the removal cards appear only after
        // onClickRetirada.
        showProtocol(textsPuesta, iconsPuesta);
    }

    /**
     * Builds one card per entry of texts, in order, inside the card holder. texts decides the
     * number of cards. icons may be shorter: a step whose index is past its end, or whose entry is
     * 0, gets no icon set.
     */
    private void showProtocol(String[] texts, int[] icons){
        final LinearLayout l = (LinearLayout) findViewById(R.id.card_holder);
        // Clears the cards of the previous procedure so that switching does not stack one list
        // under the other.
        if(l.getChildCount()>0)
            l.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        for(int i = 0; i< texts.length; i++){
            // Each step inflates its own card; with a null parent the card is not attached until
            // addView below.
            View v = inflater.inflate(R.layout.epi_card_layout,null);
            TextView n = (TextView) v.findViewById(R.id.epi_card_text);
            n.setText(texts[i]);
            // The bounds check comes first so icons[i] is never read past the end. Only a nonzero
            // resource id is set and made visible, so a card without one keeps the icon view as
            // the card layout defines it.
            if(i<icons.length){
                if(icons[i]!=0){
                    ImageView iv = (ImageView) v.findViewById(R.id.epi_card_icon);
                    iv.setImageResource(icons[i]);
                    iv.setVisibility(View.VISIBLE);
                }
            }
            l.addView(v);
            // The arrow leading to the next card is hidden on the last card only: index 11 for the
            // 12 putting-on steps, index 15 for the 16 removal steps.
            if(i==(texts.length-1))
                v.findViewById(R.id.epi_card_arrow).setVisibility(View.GONE);
        }
    }

    /**
     * Public with a single View parameter, the form a layout's onClick attribute calls; it redraws
     * the putting-on procedure.
     */
    public void onClickPuesta(View view){
        showProtocol(textsPuesta, iconsPuesta);
    }

    /**
     * Same form; replaces the cards with the 16 removal steps.
     */
    public void onClickRetirada(View view){
        showProtocol(textsRetirada,iconsRetirada);
    }
}
