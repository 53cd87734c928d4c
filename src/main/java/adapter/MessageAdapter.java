/*
 * Lists chat messages in two layouts, chosen per row by sender. getItemViewType sorts each message
 * into type 0 or 1, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in
 * the text and the time.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.booking.update.ChatMessage;

public final class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    public Activity activity;
    public ArrayList<ChatMessage> messages;

    public MessageAdapter(Activity activity, ArrayList<ChatMessage> messages) {
        super();
        this.activity = activity;
        this.messages = messages;
    }

    // Messages from the driver use the regular layout, all others the opposite one
    @Override
    public int getItemViewType(int position) {
        // Intrinsics.areEqual compares with equals and accepts null, so a message with no sender
        // type gets type 1; the match is exact and case-sensitive.
        return Intrinsics.areEqual(((ChatMessage) this.messages.get(position)).getFromType(), "Driver") ? 0 : 1;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == 0) {
            v = LayoutInflater.from(this.activity).inflate(R.layout.item_message, parent, false);
        } else {
            v = LayoutInflater.from(this.activity).inflate(R.layout.item_message_opposite, parent, false);
        }
        return new MessageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        View view = holder.itemView;
        TextView messageView = (TextView) view.findViewById(R.id.tv_message);
        String msgText = ((ChatMessage) this.messages.get(position)).getMsgText();
        // Null text becomes an empty string before it reaches the view.
        if (msgText == null) {
            msgText = "";
        }
        messageView.setText(msgText);
        // The literal string "false" means no time is shown.
        View view2 = holder.itemView;
        TextView timeView = (TextView) view2.findViewById(R.id.tv_time);
        // The time is cleared first, so a recycled row never keeps the time of the message it
        // showed before.
        timeView.setText("");
        // The split is on single spaces with no limit, and token index 1 is taken: "first second
        // third" gives "second", so only the piece between the first and second space is shown.
        if (!Intrinsics.areEqual(((ChatMessage) this.messages.get(position)).getCreated(), "false")) {
            // Shows the part of the creation timestamp after the first space
            String time = StringsKt.split(((ChatMessage) this.messages.get(position)).getCreated(), new String[]{" "}, false, 0).get(1);
            if (time == null) {
                time = "";
            }
            timeView.setText(time);
        }
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    public static final class MessageViewHolder extends RecyclerView.ViewHolder {
        public MessageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
