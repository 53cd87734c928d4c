/*
 * Exercises the walk-around vehicle check against the test backend. The main test filters the
 * vehicle list and picks a vehicle, opens the start screen and answers three question cards with a
 * note, a photo, fault and ok-to-drive toggles and an undo. It then completes the check, reopens
 * the start screen and downloads the generated PDF to confirm every answer was stored. Each screen
 * is built from the intent the previous one started, read through its shadow, instead of by real
 * navigation. The other tests cover validation messages, the start screen without a vehicle, the
 * missing PDF, notes saved while offline, and view reuse in the question adapter.
 */
package com.velvito.ambulance.dispatch.aldenix;

import static com.velvito.ambulance.dispatch.aldenix.Screens.click;
import static com.velvito.ambulance.dispatch.aldenix.Screens.post;
import static com.velvito.ambulance.dispatch.aldenix.Screens.row;
import static com.velvito.ambulance.dispatch.aldenix.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldeNixQuestionsActivity;
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldeNixVehicleNumberActivity;
import com.velvito.ambulance.dispatch.ui.activity.aldenix.WalkaroundstartActivity;
import com.velvito.ambulance.dispatch.ui.activity.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import adapter.QuestionAdapter;

/**
 * The walk-around check (VDI) from the main screen's tile: vehicle, start screen, questions with
 * notes, photo, faults, ok to drive, undo, then the check's PDF; and the checks these screens make.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkAroundCheckTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        Screens.signIn(app);
        // Granted up front, so the camera and storage permission checks on the questions screen
        // pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void walkAroundCheckOfAVehicle() throws Exception {
        // The vehicle, picked from the list by part of its registration.
        AldeNixVehicleNumberActivity vehicles = Robolectric.buildActivity(AldeNixVehicleNumberActivity.class).setup().get();
        RecyclerView list = vehicles.findViewById(R.id.recyclerVehicle);
        EditText field = vehicles.findViewById(R.id.etVehnumber);
        // Waiting for a non-null adapter guards the item count and row lookups that follow.
        waitFor(() -> list.getAdapter() != null);
        // The field starts out holding the signed-in driver's REG_NO preference.
        assertEquals("BV21 AMB", field.getText().toString());
        // Lower-case partial text must still narrow the list to the single row BV70 PTS, so the
        // test expects a case-insensitive substring filter.
        field.setText("bv70");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Tapping the row copies its full registration into the field.
        row(list, 0).performClick();
        assertEquals("BV70 PTS", field.getText().toString());
        vehicles.findViewById(R.id.btnMoveNext).performClick();
        // getNextStartedActivity removes the recorded intent from the queue, and that intent is
        // used to build the next screen.
        Intent toStart = shadowOf(vehicles).getNextStartedActivity();
        assertEquals(WalkaroundstartActivity.class.getName(), toStart.getComponent().getClassName());
        assertEquals("BV70 PTS", toStart.getStringExtra("vehicleNumber"));

        // The start screen: no earlier check of this vehicle; start one.
        WalkaroundstartActivity start = Robolectric.buildActivity(WalkaroundstartActivity.class, toStart).setup().get();
        // Once loaded, the label has no space around the colon; without a vehicle the test below
        // expects "Resource : " instead.
        waitFor(() -> text(start, R.id.tvVehicleRegNo).equals("Resource:BV70 PTS"));
        // 0 for a vehicle with nothing recorded. After this test's check, which has one faulty
        // answer, it reads 1.
        assertEquals("0", text(start, R.id.tvFoult));
        start.findViewById(R.id.btnStartAldeNix).performClick();
        Intent toQuestions = shadowOf(start).getNextStartedActivity();
        // The questions screen receives the registration under the dataResponse extra.
        assertEquals("BV70 PTS", toQuestions.getStringExtra("dataResponse"));
        assertTrue(start.isFinishing());

        // The questions of that vehicle.
        Screens.setUpMediaStore(app);
        // The media store is set up before the questions screen exists, so the camera result has
        // somewhere to be filed.
        AldeNixQuestionsActivity questions = Robolectric.buildActivity(AldeNixQuestionsActivity.class, toQuestions).setup().get();
        RecyclerView cards = questions.findViewById(R.id.recyclerQuestion);
        waitFor(() -> cards.getAdapter() != null);
        // Three cards: Tyres, Tail lift and Wheelchair clamps, the same three lines checked in the
        // PDF at the end.
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals("Tyres", ((TextView) row(cards, 0).findViewById(R.id.tvQuestion)).getText().toString());
        ((EditText) questions.findViewById(R.id.etMilege)).setText("48210");

        // Tyres: a note and a photo, then faulty; not ok to drive (a break), ok again, next.
        click(cards, 0, R.id.ivNotes);
        // The notes icon opens a dialog; getLatestDialog returns the one just shown.
        Dialog notes = ShadowDialog.getLatestDialog();
        ((EditText) notes.findViewById(R.id.etNotes)).setText("Rear left tread low");
        notes.findViewById(R.id.btnSave).performClick();
        // Each tap may send a request. Settling until the progress dialog closes keeps one answer
        // from overlapping the next.
        settle(questions);
        click(cards, 0, R.id.ivCamera);
        // The camera is started for a result, so its intent is read from the for-result queue.
        ShadowActivity.IntentForResult camera = shadowOf(questions).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The result carries a 40×30 bitmap under the data extra, the key an image-capture
        // thumbnail uses; the PDF later counts it as photos: 1.
        shadowOf(questions).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        settle(questions);
        // ivCancelQ marks the answer faulty, which the PDF records as Tyres: FAULTY.
        click(cards, 0, R.id.ivCancelQ);
        settle(questions);
        // Index 1 means not ok to drive and index 0 ok again. The PDF ends with "ok to drive:
        // Yes", so only the last choice counts.
        PowerSpinnerView okToDrive = row(cards, 0).findViewById(R.id.spinnerOnBreak);
        okToDrive.selectItemByIndex(1);
        settle(questions);
        okToDrive.selectItemByIndex(0);
        settle(questions);
        click(cards, 0, R.id.btnNext);
        settle(questions);

        // Tail lift good; clamps good, undone, good again; complete.
        click(cards, 1, R.id.ivCheckQ);
        settle(questions);
        click(cards, 2, R.id.ivCheckQ);
        settle(questions);
        // The undo clears the clamps answer, so the check must be sent again; the PDF still shows
        // GOOD.
        click(cards, 2, R.id.ivRightUndo);
        settle(questions);
        click(cards, 2, R.id.ivCheckQ);
        settle(questions);
        questions.findViewById(R.id.btnComplete).performClick();
        // Asserted right after the click with no waiting, so validation and finish happen within
        // the click itself.
        assertTrue(questions.isFinishing());
        assertEquals("Thank you for your submission of VDI Info, details are recorded into the system.",
                ShadowToast.getTextOfLatestToast());

        // The start screen now shows that check, and its PDF holds every answer.
        WalkaroundstartActivity again = Robolectric.buildActivity(WalkaroundstartActivity.class,
                new Intent(app, WalkaroundstartActivity.class).putExtra("vehicleNumber", "BV70 PTS")).setup().get();
        // The driver label showing means the recorded check has been loaded.
        waitFor(() -> text(again, R.id.tvDriverName).equals("Driver:Amelia Hart"));
        assertEquals("1", text(again, R.id.tvFoult));
        // Without draining, peekNextStartedActivity below would see a leftover intent and return
        // at once.
        while (shadowOf(again).getNextStartedActivity() != null) {
            // Earlier screens' starts (the camera) are not this one's.
        }
        again.findViewById(R.id.btnView).performClick();
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent toPdf = shadowOf(again).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), toPdf.getComponent().getClassName());
        // The viewer's url extra points at the generated PDF, which is fetched directly and
        // searched as text.
        String pdf = Screens.download(toPdf.getStringExtra("url"));
        assertTrue(pdf, pdf.contains("Mileage: 48210"));
        assertTrue(pdf, pdf.contains("Tyres: FAULTY, ok to drive: Yes, notes: Rear left tread low, photos: 1"));
        assertTrue(pdf, pdf.contains("Tail lift: GOOD, ok to drive: Yes, photos: 0"));
        assertTrue(pdf, pdf.contains("Wheelchair clamps: GOOD, ok to drive: Yes, photos: 0"));
    }

    @Test
    public void aVehicleMustBeChosen() throws Exception {
        AldeNixVehicleNumberActivity vehicles = Robolectric.buildActivity(AldeNixVehicleNumberActivity.class).setup().get();
        waitFor(() -> ((RecyclerView) vehicles.findViewById(R.id.recyclerVehicle)).getAdapter() != null);
        ((EditText) vehicles.findViewById(R.id.etVehnumber)).setText("  ");
        // Whitespace-only text counts as no selection: the toast appears and no screen starts.
        vehicles.findViewById(R.id.btnMoveNext).performClick();
        assertEquals("Please select resource", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(vehicles).getNextStartedActivity());
    }

    @Test
    public void startScreenWithoutAVehicleGoesNowhere() throws Exception {
        // Built without the vehicleNumber extra.
        WalkaroundstartActivity start = Robolectric.buildActivity(WalkaroundstartActivity.class).setup().get();
        assertEquals("Resource : ", text(start, R.id.tvVehicleRegNo));
        // Polled, because the button is disabled only after the screen's loading ends.
        waitFor(() -> !start.findViewById(R.id.btnView).isEnabled());
        assertFalse(start.findViewById(R.id.tvSkipAldeNix).isEnabled());
        start.findViewById(R.id.btnStartAldeNix).performClick();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void noPdfBeforeTheFirstCheck() throws Exception {
        WalkaroundstartActivity start = Robolectric.buildActivity(WalkaroundstartActivity.class,
                new Intent(app, WalkaroundstartActivity.class).putExtra("vehicleNumber", "BV21 AMB")).setup().get();
        waitFor(() -> text(start, R.id.tvVehicleRegNo).equals("Resource:BV21 AMB"));
        start.findViewById(R.id.btnView).performClick();
        // The message follows a backend request, so the toast is polled.
        waitFor(() -> "No walk-around check recorded for BV21 AMB".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void everyQuestionMustBeAnsweredAndNotesMustHaveText() throws Exception {
        AldeNixQuestionsActivity questions = questionsOfBV21();
        RecyclerView cards = questions.findViewById(R.id.recyclerQuestion);
        // Only the first of the three cards is answered.
        click(cards, 0, R.id.ivCheckQ);
        settle(questions);
        questions.findViewById(R.id.btnComplete).performClick();
        assertEquals("Please complete all questions", ShadowToast.getTextOfLatestToast());
        assertFalse(questions.isFinishing());

        click(cards, 1, R.id.ivNotes);
        Dialog notes = ShadowDialog.getLatestDialog();
        ((EditText) notes.findViewById(R.id.etNotes)).setText("   ");
        notes.findViewById(R.id.btnSave).performClick();
        assertEquals("Please enter notes", ShadowToast.getTextOfLatestToast());
        // Blank notes keep the dialog open, so nothing is saved.
        assertTrue(notes.isShowing());
    }

    @Test
    public void notesThatCouldNotBeSavedGoWithTheAnswer() throws Exception {
        AldeNixQuestionsActivity questions = questionsOfBV21();
        RecyclerView cards = questions.findViewById(R.id.recyclerQuestion);
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        // Kept so the same network can be restored after the offline save.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        click(cards, 0, R.id.ivNotes);
        Dialog notes = ShadowDialog.getLatestDialog();
        ((EditText) notes.findViewById(R.id.etNotes)).setText("Wiper blade split");
        notes.findViewById(R.id.btnSave).performClick();
        settle(questions);
        // Back online before the answer is sent. The test expects the notes that could not be sent
        // to travel with the faulty answer.
        shadowOf(network).setActiveNetworkInfo(online);
        click(cards, 0, R.id.ivCancelQ);
        settle(questions);
        // Asks the backend for BV21 AMB's PDF directly, bypassing the start screen.
        JsonObject pdf = post(backend.backend().url(), "type", "generate_aldenix_pdf", "veh_reg", "BV21 AMB",
                "office_name", "Brightvale");
        // The link sits under pdflink in the first DATA entry.
        String link = pdf.getAsJsonArray("DATA").get(0).getAsJsonObject().get("pdflink").getAsString();
        assertTrue(Screens.download(link).contains("notes: Wiper blade split"));
    }

    @Test
    public void aCardReusedAfterAnUndoneAnswerKeepsNotesAndCameraOn() throws Exception {
        AldeNixQuestionsActivity questions = questionsOfBV21();
        RecyclerView cards = questions.findViewById(R.id.recyclerQuestion);
        QuestionAdapter adapter = (QuestionAdapter) cards.getAdapter();
        // A hand-made holder lets one view be bound to two positions, as recycling would.
        QuestionAdapter.QuestionViewHolder card = adapter.onCreateViewHolder(cards, 0);
        // With status 3 on question 0, binding position 0 must disable the camera. Rebinding the
        // same holder to position 1 must turn camera and notes back on.
        adapter.questions.get(0).setStatus(3);
        adapter.onBindViewHolder(card, 0);
        assertFalse(card.itemView.findViewById(R.id.ivCamera).isEnabled());
        adapter.onBindViewHolder(card, 1);
        assertTrue(card.itemView.findViewById(R.id.ivCamera).isEnabled());
        assertTrue(card.itemView.findViewById(R.id.ivNotes).isEnabled());
    }

    /** The questions screen of vehicle BV21 AMB, once its question cards are listed. */
    private AldeNixQuestionsActivity questionsOfBV21() {
        AldeNixQuestionsActivity questions = Robolectric.buildActivity(AldeNixQuestionsActivity.class,
                new Intent(app, AldeNixQuestionsActivity.class).putExtra("dataResponse", "BV21 AMB")).setup().get();
        waitFor(() -> ((RecyclerView) questions.findViewById(R.id.recyclerQuestion)).getAdapter() != null);
        return questions;
    }

    /** Waits until the screen's requests are answered (its progress dialog is gone). */
    private static void settle(AldeNixQuestionsActivity questions) throws InterruptedException {
        waitFor(() -> !questions.getProgressDialog().isShowing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
