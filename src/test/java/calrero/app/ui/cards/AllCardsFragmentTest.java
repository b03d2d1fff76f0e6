/*
 * Robolectric tests of the NiCards list screen, hosted in a test activity that inflates the app's
 * navigation graph with the cards screen as its start destination. Each test clears the account
 * preferences, signs in through TestServer and stores its own cards before the host is built. The
 * helpers then force a fixed-size layout so rows exist as child views. They read each row as
 * "number type account" text and drive the options dialog for deletes. Server-backed steps are
 * awaited with TestServer.idleUntil. Purely local steps just idle the main looper.
 */
package calrero.app.ui.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.BasicApp;
import calrero.app.TestServer;
import calrero.app.models.CardTypes;
import calrero.app.ui.account.data.AccountPreferences;
import calrero.app.ui.reusable.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import model.NiCard;
import nSmart.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The NiCards screen with the server stand-in, signed in as user 7 on account A-100. */
@RunWith(RobolectricTestRunner.class)
public class AllCardsFragmentTest {
    /** MainActivity's navigation host and graph, entered at the cards screen as its menu does. */
    public static class Host extends AppCompatActivity {
        /**
         * Kept so tests can check the current destination after a row click.
         */
        NavController nav;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate and setContentView so the AppCompat layout
            // inflates with the app's theme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);
            // activity_main holds the NavHostFragment under navHost, and its controller drives the
            // graph.
            nav = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
            NavGraph graph = nav.getNavInflater().inflate(R.xml.nav_graph);
            // The start destination is replaced before setGraph, so the graph opens directly on
            // allCardsFragment.
            graph.setStartDestination(R.id.allCardsFragment);
            nav.setGraph(graph);
        }
    }

    /**
     * Started in signIn and stopped in stopServer, so each test gets its own running server.
     */
    private StubServer server;
    /**
     * Shared by the helpers: open stores cards in it, and tests read the stored card map back from
     * it.
     */
    private AccountPreferences account;

    @Before
    public void signIn() throws Exception {
        server = TestServer.start();
        account = AccountPreferences.getInstance(BasicApp.getAppContext());
        // All stored preferences are wiped before signing in, so no cards or session survive from
        // a previous test.
        account.editor.clear().commit();
        TestServer.signIn(7, "A-100");
        // The selected card is reset as well, so a card chosen in one test is not carried into the
        // next.
        account.selectedCard = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Host open(NiCard... stored) {
        // The cards are saved before the activity is built, so the screen reads them when it is
        // created. Calling open() with no arguments stores an empty list.
        account.saveNiCards(List.of(stored));
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Idling runs the navigation and list binding work posted during setup.
        idle();
        return host;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Host host) {
        RecyclerView list = host.findViewById(R.id.cardList);
        // Measuring at 720 by 1280 and laying out forces the RecyclerView to create child views.
        // getChildCount counts only the rows that fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    private static List<String> rows(Host host) {
        RecyclerView list = list(host);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Joins the three text fields with single spaces. For example, card NI-1001 of type
            // MONTHLY_CARD on the signed-in account A-100 reads "NI-1001 Monthly card This
            // account".
            rows.add(text(row, R.id.cardNumber) + " " + text(row, R.id.cardType) + " " + text(row, R.id.cardAccount));
        }
        return rows;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps a row's options button and confirms the delete; returns the dialog's message. */
    private static String deleteRow(Host host, int position) {
        // The options button opens a confirmation dialog, which is then the latest dialog.
        list(host).getChildAt(position).findViewById(R.id.cardOptions).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The message is read from the dialog window's decor view before confirming, because the
        // dialog closes on the positive click.
        String message = text(sheet.getWindow().getDecorView(), R.id.dialogMessage);
        sheet.findViewById(R.id.positiveButton).performClick();
        assertFalse(sheet.isShowing());
        return message;
    }

    @Test
    public void storedCardsAreListedWithTypeAndAccount() {
        // A-100 is the signed-in account and shows as "This account". A-200 shows as "Another
        // account". ELECTRONIC_WALLET is labelled "Electronic card".
        Host host = open(new NiCard("NI-1001", "A-100", CardTypes.MONTHLY_CARD),
                new NiCard("NI-7", "A-200", CardTypes.ELECTRONIC_WALLET));

        assertEquals(List.of("NI-1001 Monthly card This account", "NI-7 Electronic card Another account"), rows(host));
    }

    @Test
    public void existingCardsAreLoadedFromTheServerAndStored() throws Exception {
        // With no stored cards, firstButton asks the server for the account's existing cards.
        Host host = open();
        host.findViewById(R.id.firstButton).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());

        TestServer.idleUntil(() -> list(host).getChildCount() == 2);
        assertEquals(List.of("NI-1001 Monthly card This account", "NI-1002 Electronic card This account"), rows(host));
        // Besides being shown, the fetched cards are stored; the key order NI-1001, NI-1002
        // follows the server's order.
        assertEquals(List.of("NI-1001", "NI-1002"), new ArrayList<>(account.getNiCardMap().keySet()));
        assertFalse(loading.isShowing());
    }

    @Test
    public void deletingACardRemovesItOnTheServerAndARefusalShowsAsFailed() throws Exception {
        Host host = open(new NiCard("NI-1001", "A-100", CardTypes.MONTHLY_CARD),
                new NiCard("NI-404", "A-200", CardTypes.ELECTRONIC_WALLET));

        // a card the server does not know: refused, the list stays
        assertEquals("Delete this card?", deleteRow(host, 1));
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The electronic card could not be deleted.", ShadowToast.getTextOfLatestToast());
        // After the refusal both rows are still present.
        assertEquals(2, list(host).getChildCount());

        // the account's own monthly card: deleted, then the list is the server's remaining cards
        assertEquals("Delete your own card?", deleteRow(host, 0));
        TestServer.idleUntil(() -> "The monthly card has been deleted.".equals(ShadowToast.getTextOfLatestToast()));
        // NI-1002 was never stored locally. Seeing it as the only row shows the list is reloaded
        // from the server after a delete, rather than just losing the removed row.
        TestServer.idleUntil(() -> rows(host).equals(List.of("NI-1002 Electronic card This account")));
    }

    @Test
    public void aCardClickOpensItsDetails() {
        Host host = open(new NiCard("NI-2001", "A-200", CardTypes.MONTHLY_CARD));
        // A row click navigates to the card details destination; idling completes the fragment
        // transaction.
        list(host).getChildAt(0).performClick();
        idle();

        assertEquals(R.id.cardDetails, host.nav.getCurrentDestination().getId());
        // The details fragment shares the host's window, so its root view is used to look up its
        // text fields.
        View details = host.findViewById(R.id.detailsNumber).getRootView();
        assertEquals("NI-2001", text(details, R.id.detailsNumber));
        assertEquals("Monthly card", text(details, R.id.detailsType));
        assertEquals("Account A-200", text(details, R.id.detailsAccount));
    }
}
