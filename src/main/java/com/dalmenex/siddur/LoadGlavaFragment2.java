/*
 * Full-screen activity that opens one web page, picked by the integer extra "position", in a
 * JavaScript-enabled WebView. The static array is the lookup table: the index received in the
 * intent selects the address to load. onCreate reads the index, shows a wait notice, loads the
 * page and then hides the action bar. Nothing is kept between launches; each launch reads its
 * index from the intent again.
 */
package com.dalmenex.siddur;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.Toast;

public class LoadGlavaFragment2 extends AppCompatActivity {
    /**
     * The array holds 49 addresses, so valid positions run from 0 to 48, and entry n is loaded for
     * position n. Moving, adding or removing an entry changes which page every later index opens,
     * so the order has to stay in step with whoever sends the index.
     */
    static String[] web = {
            "http://torah-portions.example/777-sekund-tory-v-tekste-brejshit.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-noax.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-lex-lexa.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-vaera.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-xaej-sara.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-toldot.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-vaece.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-vaishlax.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-vaeshev.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-mikec.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-vaigash.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-vaexi.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-shmot.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-vaera-2.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-bo.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-beshalax.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-itro.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-mishpatim.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-truma.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-tecave.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-tisa.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-vayakel.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-pkudej.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-vaikra.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-cav.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-shmini.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-tazria-mecora.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-axarej-kdoshim.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-emor.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-behar-bexukotaj.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-bamidbar.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-naso.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-bexaalotxa.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-shlax.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-korax.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-xukat.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-balak.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-pinxas.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-matot-masaej.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-dvarim.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-vaetxanan.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-ekev.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-re.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-shoftim.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-ki-tece.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-ki-tavo.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-nicavim-vaelex.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-aazinu.htm",
            "http://torah-portions.example/777-sekund-tory-v-tekste-vezot-abraxa.htm"
    };

    /**
     * Index taken from the launching intent; it is used once, in onCreate, to pick the page.
     */
    int position;
    WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.load_glava);
        // A missing extra falls back to 0, which opens the first entry. A value outside 0..48
        // makes web[position] throw ArrayIndexOutOfBoundsException in onCreate, so the activity
        // never appears.
        position = getIntent().getIntExtra("position", 0);
        // The notice is shown before loading starts because loadUrl returns at once and the page
        // arrives later. The toast is only a timed message; it does not follow the real progress
        // of the load.
        Toast.makeText(getApplicationContext(), "Пожалуйста подождите, идет загрузка...", Toast.LENGTH_LONG).show();
        webView = findViewById(R.id.webView_load);
        // Scripts must be enabled before loadUrl so that the first page is already rendered with
        // JavaScript on.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(web[position]);
        // getSupportActionBar returns null when the theme provides no action bar, so the hide()
        // call below needs a theme that supplies one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
    }
}
