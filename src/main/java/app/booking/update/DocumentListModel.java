/*
 * Gson-mapped reply carrying msg, status and a list of documents, each of which exposes only a PDF
 * link.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class DocumentListModel {
    @SerializedName("msg")
    private String msg;
    /**
     * Primitive int, so a missing status key leaves 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("RESULT")
    private String result;
    @SerializedName("DATA")
    private List<Document> data;
    public final List<Document> getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    public final int getStatus() {
        return status;
    }

    /**
     * Inner rather than static, so each Document is tied to an enclosing DocumentListModel
     * instance.
     */
    public final class Document{
        @SerializedName("pdflink")
        private String pdflink;

        public final String getPdflink() {
            return pdflink;
        }
    }
}
