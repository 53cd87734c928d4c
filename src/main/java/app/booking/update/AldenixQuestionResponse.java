/*
 * Maps a question reply: Gson fills the DATA list of DataItem entries, the message, the result
 * text and the int status by key, and getQuestions hands the list out. equals and hashCode cover
 * all four fields.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gson model for aldenix questions; Serializable so it can travel between screens.
 */
public final class AldenixQuestionResponse implements Serializable {
    @SerializedName("DATA")
    @NotNull
    private ArrayList<DataItem> questions;
    @SerializedName("msg")
    @NotNull
    private String message;
    @SerializedName("RESULT")
    @NotNull
    private String result;
    /**
     * A missing status key leaves the int at 0, which cannot be told apart from a status of 0 that
     * was actually sent.
     */
    @SerializedName("status")
    private int status;

    @NotNull
    public final ArrayList<DataItem> getQuestions() {
        return questions;
    }


    /**
     * Computes ((h(questions) * 31 + h(message)) * 31 + h(result)) * 31 + status, nulls as 0; with
     * all three references null and status 1 the result is 1. The list hash follows each DataItem
     * hash in order.
     */
    @Override
    public int hashCode() {
        ArrayList items = this.questions;
        int hash = (items != null ? items.hashCode() : 0) * 31;
        String text = this.message;
        int hash2 = (hash +
                (text != null ? ((Object) text).hashCode() : 0)) * 31;
        text = this.result;
        return (hash2 +
                (text != null ? ((Object) text).hashCode() : 0)) * 31 + this.status;
    }

    @NotNull
    @Override
    public String toString() {
        return "WalkarounQuestionResponse(DATA=" + this.questions + ", msg=" + this.message + ", RESULT=" + this.result + ", status=" + this.status + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AldenixQuestionResponse) {
                AldenixQuestionResponse that = (AldenixQuestionResponse) other;
                if (Intrinsics.areEqual(this.questions, that.questions) && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.result, that.result) && this.status == that.status) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
