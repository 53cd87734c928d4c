package solver;

import java.util.Arrays;

/**
 * Variable with one strengthVector entry per strength level, plus the rows to notify when it
 * changes.
 */
public class SolverVariable {
    public boolean inGoal;
    public int pivotPosition = -1;
    public int strength = 0;
    public int pendingCount = 0;
    /**
     * Grows by doubling. Only the first clientCount slots are in use.
     */
    public ArrayRow[] clientRows = new ArrayRow[16];
    public int clientCount = 0;
    static final int MAX_STRENGTH = 9;
    public float[] scratchVector = new float[MAX_STRENGTH];
    public float[] strengthVector = new float[MAX_STRENGTH];
    public float constantValue;
    public static int uniqueConstantId = 1;
    public int index = -1;
    public boolean inClientEquation = false;
    public int type;


    public SolverVariable(int type) {
        this.type = type;
    }

    /**
     * A row already registered, compared by identity, is not added twice.
     */
    public final void addClientRow(ArrayRow row) {
        for (int i = 0; i < clientCount; i++) {
            if (clientRows[i] == row) {
                return;
            }
        }
        if (clientCount >= clientRows.length) {
            clientRows = Arrays.copyOf(clientRows, clientRows.length * 2);
        }
        clientRows[clientCount] = row;
        clientCount++;
    }

    public final void removeClientRow(ArrayRow row) {
        for (int i = 0; i < clientCount; i++) {
            if (clientRows[i]== row) {
                for (int j = i; j < clientCount - 1; j++) {
                    clientRows[j] = clientRows[j + 1];
                }
                clientCount--;
                return;
            }
        }
    }

    public void reset() {
        type = 5;
        strength = 0;
        index = -1;
        constantValue = 0;
        inClientEquation = false;
        pivotPosition = -1;
        pendingCount = 0;
        // Clears only the used slots and keeps the array's capacity.
        for (int i = 0; i < clientCount; i++) {
            clientRows[i] = null;
        }
        clientCount = 0;
        inGoal = false;
        Arrays.fill(strengthVector, 0);
    }

    public void updateValue(LinearSystem system, float value) {
        pivotPosition = -1;
        inClientEquation = true;
        constantValue = value;
        // only the rows registered when the update starts are visited
        int count = clientCount;
        for (int i = 0; i < count; i++) {
            clientRows[i].updateFromSystem(system, this, false);
        }
        // Rows added during the pass beyond the starting count are dropped without being notified.
        clientCount = 0;
    }

    /**
     * Same snapshot rule as updateValue: every client gets the definition row, then the list
     * empties.
     */
    public final void updateClients(LinearSystem system, ArrayRow definition) {
        int count = clientCount;
        for (int i = 0; i < count; i++) {
            clientRows[i].updateFromRow(system, definition, false);
        }
        clientCount = 0;
    }

    @Override
    public String toString() {
        String result = "";
        return result + index;
    }


}
