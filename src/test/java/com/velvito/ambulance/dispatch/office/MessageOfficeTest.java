/*
 * Tests MessageOfficeActivity for a logged-in driver against BackendRule's messages list: listing
 * and polling, sending typed or default messages, and the cases that send nothing. open stores the
 * session for a driver id, turns the network on and builds the activity through its lifecycle. It
 * keeps the controller, so the @After step can pause, stop and destroy the activity. A test that
 * reopens for another driver destroys the first controller itself, and the @After step then
 * destroys the second. Helpers read the adapter's messages, find driver 101's sent records by
 * text, type and send, find the picker fragment by its tag and click a picker row by its label.
 */
package com.velvito.ambulance.dispatch.office;

import static com.velvito.ambulance.dispatch.office.OfficeScreens.layout;
import static com.velvito.ambulance.dispatch.office.OfficeScreens.settle;
import static com.velvito.ambulance.dispatch.office.OfficeScreens.shows;
import static com.velvito.ambulance.dispatch.office.OfficeScreens.text;
import static com.velvito.ambulance.dispatch.office.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.guilhe.recyclerpickerdialog.RecyclerPickerDialogFragment;
import com.google.gson.JsonObject;
import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.mesageOffice.MessageOfficeActivity;

import java.util.ArrayList;
import java.util.List;

import adapter.MessageAdapter;
import app.booking.update.ChatMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The office messages screen against the backend stand-in: the driver's messages, sending a typed
 * or a default message, and what it does when there is nothing to send or the send fails.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageOfficeTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Kept so each test's activity can be torn down after it.
     */
    private ActivityController<MessageOfficeActivity> controller;
    private MessageOfficeActivity activity;

    private void open(String driverId) {
        OfficeScreens.loggedIn(driverId);
        OfficeScreens.network(true);
        controller = Robolectric.buildActivity(MessageOfficeActivity.class).setup();
        activity = controller.get();
    }

    @Before
    public void start() {
        // Driver 101 is the default; the refusal test reopens as 999.
        open("101");
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** The texts listed, newest first (the list is drawn bottom up). */
    private List<String> listed() {
        // Returns an empty list until the adapter is a MessageAdapter, so size checks inside
        // waitFor keep waiting instead of failing on a cast.
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = activity.getBinding().recycleMessage.getAdapter();
        if (adapter instanceof MessageAdapter) {
            for (ChatMessage m : ((MessageAdapter) adapter).messages) texts.add(m.getMsgText());
        }
        return texts;
    }

    private List<JsonObject> sentBy101(String text) {
        // Both sender id and exact text must match, so records with other senders or texts never
        // count.
        return backend.records("messages", m -> text(m, "from_user_id").equals("101") && text(m, "msg_text").equals(text));
    }

    private void send(String typed) {
        ((EditText) activity.findViewById(R.id.etText)).setText(typed);
        activity.findViewById(R.id.ivSendMessage).performClick();
    }

    @Test
    public void listsTheDriversMessagesAndPollsForNewOnes() throws Exception {
        // Driver 101 has three messages; index 0 is the newest and index 2 the oldest.
        waitFor("the messages", () -> listed().size() == 3);
        assertEquals("Oxygen restocked on Ambulance One.", listed().get(0));
        assertEquals("Good morning Amelia, Ward 4 is expecting you at 10.", listed().get(2));
        // tvNoJobFound is hidden while there are messages.
        assertEquals(View.GONE, activity.getBinding().tvNoJobFound.getVisibility());

        JsonObject fromOffice = new JsonObject();
        fromOffice.addProperty("id", "M-new");
        // The creation time is later than any seeded message, so the new one sorts first and is
        // expected at index 0.
        fromOffice.addProperty("created", "2999-01-01 09:00:00");
        fromOffice.addProperty("from_type", "Operator");
        fromOffice.addProperty("from_user_id", "0");
        fromOffice.addProperty("to_type", "Driver");
        fromOffice.addProperty("to_user_id", "101");
        fromOffice.addProperty("msg_text", "Please return to base");
        // Added under the backend store's lock through OfficeScreens.add, since the screen's
        // requests read the same list.
        OfficeScreens.add(backend, "messages", fromOffice);
        // The screen asks again every 4 seconds.
        waitFor("the new message", () -> listed().size() == 4);
        assertEquals("Please return to base", listed().get(0));
    }

    @Test
    public void sendsATypedMessage() throws Exception {
        waitFor("the messages", () -> listed().size() == 3);
        // The spaces around the text are trimmed: the listed and recorded text is the inner text,
        // and the field is cleared afterwards.
        send("  Stuck in traffic on the A40  ");
        waitFor("the message listed", () -> listed().contains("Stuck in traffic on the A40"));
        assertEquals(1, sentBy101("Stuck in traffic on the A40").size());
        // A driver's message is addressed to the Operator type.
        assertEquals("Operator", text(sentBy101("Stuck in traffic on the A40").get(0), "to_type"));
        assertEquals("", ((EditText) activity.findViewById(R.id.etText)).getText().toString());
    }

    @Test
    public void sendsADefaultMessagePickedFromThePicker() throws Exception {
        // The four default messages must be loaded before the picker is opened, or it would have
        // no rows to click.
        waitFor("the default messages", () -> activity.getMessages().size() == 4);
        activity.findViewById(R.id.ivDefaultMsg).performClick();
        RecyclerPickerDialogFragment picker = showingPicker();
        assertEquals("Choose Message", ((TextView) picker.getView().findViewById(R.id.title)).getText().toString());
        // Picking a row and pressing OK sends that text as a message from driver 101.
        clickRow(picker, "Back at base");
        picker.getView().findViewById(R.id.btnOk).performClick();
        waitFor("the message listed", () -> listed().contains("Back at base"));
        assertEquals(1, sentBy101("Back at base").size());
    }

    @Test
    public void anEmptyMessageShowsThePromptAndSendsNothing() throws Exception {
        waitFor("the messages", () -> listed().size() == 3);
        // Counts every record before sending, so any message sent at all would show up as a
        // difference.
        int before = backend.records("messages", m -> true).size();
        send("   ");
        View root = activity.getWindow().getDecorView();
        // Only spaces counts as empty: the prompt shows and the later count is unchanged.
        waitFor("the prompt", () -> shows(root, "Please enter message"));
        settle();
        assertEquals(before, backend.records("messages", m -> true).size());
    }

    @Test
    public void closingThePickerWithNothingChosenSendsNothing() throws Exception {
        waitFor("the default messages", () -> activity.getMessages().size() == 4);
        int before = backend.records("messages", m -> true).size();
        activity.findViewById(R.id.ivDefaultMsg).performClick();
        RecyclerPickerDialogFragment picker = showingPicker();
        // A second click on the same row clears the choice, so OK has nothing to send.
        clickRow(picker, "Back at base");
        clickRow(picker, "Back at base");
        picker.getView().findViewById(R.id.btnOk).performClick();
        settle();
        assertEquals(before, backend.records("messages", m -> true).size());
    }

    @Test
    public void aRefusedSendShowsTheBackendsReasonAndKeepsTheText() throws Exception {
        // Destroys the first activity before reopening for driver 999.
        controller.pause().stop().destroy();
        open("999");
        // Driver 999 has no messages, so tvNoJobFound becomes visible.
        waitFor("no messages", () -> activity.getBinding().tvNoJobFound.getVisibility() == View.VISIBLE);
        send("Hello");
        View root = activity.getWindow().getDecorView();
        waitFor("the refusal", () -> shows(root, "Unknown driver id: 999"));
        // After a refusal the typed text stays in the field for another try.
        assertEquals("Hello", ((EditText) activity.findViewById(R.id.etText)).getText().toString());
    }

    @Test
    public void offlineTheMessageIsNotSentAndStays() throws Exception {
        waitFor("the messages", () -> listed().size() == 3);
        // The network is dropped only after the list has loaded, so the three messages stay while
        // the send fails.
        OfficeScreens.network(false);
        int before = backend.records("messages", m -> true).size();
        send("Running late");
        View root = activity.getWindow().getDecorView();
        // Offline, the send shows "Internet issue", keeps the text and adds no record.
        waitFor("the error", () -> shows(root, "Internet issue"));
        assertEquals("Running late", ((EditText) activity.findViewById(R.id.etText)).getText().toString());
        assertEquals(before, backend.records("messages", m -> true).size());
        assertTrue(listed().size() == 3);
    }

    private RecyclerPickerDialogFragment showingPicker() throws InterruptedException {
        // The fragment exists before its view is created; both must be there before the caller
        // reads views from it.
        waitFor("the picker", () -> activity.getSupportFragmentManager().findFragmentByTag("ADialogFragment") != null
                && activity.getSupportFragmentManager().findFragmentByTag("ADialogFragment").getView() != null);
        return (RecyclerPickerDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ADialogFragment");
    }

    /** Clicks the picker row showing this text. */
    private void clickRow(RecyclerPickerDialogFragment picker, String label) throws InterruptedException {
        RecyclerView list = picker.getView().findViewById(R.id.recyclerView);
        // One-element array: the lambda can only capture effectively final locals, so it hands the
        // matched row out through the array.
        View[] row = new View[1];
        waitFor("the row " + label, () -> {
            // Lays out from the root on each check, so the RecyclerView has created and bound its
            // child rows before they are searched.
            layout(list.getRootView());
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.label);
                // Rows without a label view are skipped; the first row whose label equals the text
                // wins.
                if (text != null && text.getText().toString().equals(label)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        row[0].performClick();
    }
}
