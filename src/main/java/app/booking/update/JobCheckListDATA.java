/*
 * Gson-mapped container for four lists of checklist entries, under the keys equipments,
 * impairment, infections and mobility. Each list is exposed by a getter that returns the stored
 * list itself. The class never assigns these fields, so they stay null unless set reflectively, as
 * Gson does. equals and hashCode compare and hash the lists by content.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class JobCheckListDATA implements Serializable {
    @SerializedName("equipments")
    private ArrayList<Equipment> equipments;

    /**
     * Returns the live list, not a copy. Adding or removing elements through it changes this
     * object's equals and hashCode results.
     */
    public final ArrayList<Equipment> getEquipments() {
        return this.equipments;
    }


    @SerializedName("impairment")
    private ArrayList<ChecklistItem> impairment;


    public final ArrayList<ChecklistItem> getImpairment() {
        return this.impairment;
    }


    @SerializedName("infections")
    private ArrayList<PersonItem> infections;

    public final ArrayList<PersonItem> getInfections() {
        return this.infections;
    }


    @SerializedName("mobility")
    private ArrayList<Mobility> mobility;


    public final ArrayList<Mobility> getMobility() {
        return this.mobility;
    }

    /**
     * Combines the four list hashes as ((h1*31+h2)*31+h3)*31+h4, using 0 for a null list. Four
     * null lists give 0, while four empty lists, each hashing to 1 under the List contract, give
     * 30784.
     */
    @Override
    public int hashCode() {
        ArrayList list = this.equipments;
        int last = 0;
        int result = (list != null ? list.hashCode() : 0) * 31;
        list = this.impairment;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.infections;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.mobility;
        if (list != null) {
            last = list.hashCode();
        }

        return result + last;
    }

    @Override
    public String toString() {
        return "JobCheckListDATA(" +
                "equipments=" + this.equipments +
                ", impairment=" + this.impairment +
                ", infections=" + this.infections +
                ", mobility=" + this.mobility + ")";
    }


    /**
     * List equality is element-wise and order-sensitive, so the same entries in a different order
     * make two instances unequal. A null list equals only a null list.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof JobCheckListDATA) {
                JobCheckListDATA that = (JobCheckListDATA) o;
                if (Objects.equals(this.equipments, that.equipments)
                        && Objects.equals(this.impairment, that.impairment)
                        && Objects.equals(this.infections, that.infections)
                        && Objects.equals(this.mobility, that.mobility)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }
}
