package solver;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Goal row: up to numGoals variables in arrayGoals, each with its own strengthVector. pickPivot
 * reads those vectors from the highest strength level down.
 */
public class PriorityGoalRow extends ArrayRow {
    public SolverVariable[] sortArray;
    /**
     * Starts at 128 slots and doubles when full. Only the first numGoals entries count.
     */
    public SolverVariable[] arrayGoals = new SolverVariable[128];

    public RowCursor cursor = new RowCursor(this);
    public int numGoals = 0;

    public PriorityGoalRow(Cache cache) {
        super(cache);
        sortArray = new SolverVariable[arrayGoals.length];
    }

    /**
     * Points at one goal variable at a time so the update loops and toString can read its
     * strengthVector. The row passed to the constructor is not kept.
     */
    public class RowCursor implements Comparable {
        public SolverVariable variable;

        @Override
        public int compareTo(Object o) {
            SolverVariable solverVariable = (SolverVariable) o;
            // The subtraction orders by index only while the difference fits in an int.
            return variable.index - solverVariable.index;
        }

        @Override
        public String toString() {
            String ret = "[ ";
            if (variable != null) {
                for (int i = 0; i < SolverVariable.MAX_STRENGTH; i++) {
                    ret += variable.strengthVector[i] + " ";
                }
            }
            ret+="] ";
            ret+=variable;
            return ret;
        }

        public RowCursor(PriorityGoalRow row) {
        }
    }

    /**
     * Removes only the first entry identical to variable and shifts the rest left in order. Absent
     * variables are ignored, and the client registration stays.
     */
    public final void removeGoal(SolverVariable variable) {
        int i = 0;
        while (i < numGoals) {
            if (arrayGoals[i] == variable) {
                for (int i2 = i; i2 < numGoals - 1; i2++) {
                    arrayGoals[i2] = arrayGoals[i2 + 1];
                }
                numGoals--;
                variable.inGoal = false;
                return;
            }
            i++;
        }
    }

    /**
     * Appends without a duplicate check, sets inGoal and registers this row as a client.
     * addClientRow ignores repeat rows.
     */
    public final void insertSorted(SolverVariable variable) {
        int numGoals2 = numGoals + 1;
        if (numGoals2 > arrayGoals.length) {
            arrayGoals = Arrays.copyOf(arrayGoals, arrayGoals.length * 2);
            sortArray = Arrays.copyOf(arrayGoals, arrayGoals.length * 2);
        }
        arrayGoals[numGoals] = variable;
        numGoals++;
        if (numGoals > 1) {
            if (arrayGoals[numGoals - 1].index > variable.index) {
                for (int i = 0; i < numGoals; i++) {
                    sortArray[i] = arrayGoals[i];
                }
                Arrays.sort(sortArray, 0, numGoals, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        SolverVariable v1 = (SolverVariable) o1;
                        SolverVariable v2 = (SolverVariable) o2;
                        return v1.index - v2.index;
                    }
                });
                for (int i2 = 0; i2 < numGoals; i2++) {
                    arrayGoals[i2] = sortArray[i2];
                }
            }
        }
        variable.inGoal = true;
        variable.addClientRow(this);
    }

    @Override
    public boolean isEmpty() {
        return numGoals == 0;
    }

    @Override
    public String toString() {
        String goals = "";
        int i = 0;
        String goals2 = goals + " goal -> (" + this.constantValue + ") : ";
        while (i < numGoals) {
            cursor.variable = arrayGoals[i];
            goals2+=cursor + " ";
            i++;
        }
        return goals2;
    }

    @Override
    public void initFromVariable(SolverVariable variable) {
        // Resets the vector to a single 1 at the variable's own level: strength 2 gives
        // [0,0,1,0,0,0,0,0,0]. strength must lie in 0 to MAX_STRENGTH - 1.
        cursor.variable = variable;
        Arrays.fill(cursor.variable.strengthVector, 0);
        cursor.variable.strengthVector[variable.strength] = 1;
        insertSorted(variable);
    }


    @Override
    public void updateFromRow(LinearSystem system, ArrayRow row, boolean flag) {
        SolverVariable goal = row.variable;
        if (goal == null) {
            return;
        }
        ArrayRow.RowVariables variables = row.variables;
        int currentSize = variables.size();
        for (int i = 0; i < currentSize; i++) {
            SolverVariable variable = variables.getVariable(i);
            float value = variables.getValue(i);
            cursor.variable = variable;
            boolean distributed = false;
            if (variable.inGoal) {
                int j = 0;
                boolean isZero = true;
                while (j < SolverVariable.MAX_STRENGTH) {
                    // A goal entry of 1 at level 3 with coefficient -0.5 adds -0.5 at level 3.
                    float value2 = cursor.variable.strengthVector[j] + (goal.strengthVector[j] * value);
                    cursor.variable.strengthVector[j] = value2;

                    // Entries under 0.0001 in size snap to zero so float noise cannot keep a goal
                    // alive. An all-zero vector drops the variable.
                    if (Math.abs(value2) < 0.0001f) {
                        cursor.variable.strengthVector[j] = 0;
                    } else {
                        isZero = false;
                    }
                    j++;
                }
                if (isZero) {
                    removeGoal(cursor.variable);
                }
                distributed = false;
            } else {
                // A variable not yet in the goal has its vector overwritten with the scaled goal
                // vector and is then appended.
                for (int j = 0; j < SolverVariable.MAX_STRENGTH; j++) {
                    float f = goal.strengthVector[j];
                    if (f != 0) {
                        float value3 = f * value;
                        if (Math.abs(value3) < 0.0001f) {
                            value3 = 0;
                        }
                        cursor.variable.strengthVector[j] = value3;
                    } else {
                        cursor.variable.strengthVector[j] = 0;
                    }
                }
                distributed = true;
            }
            if (distributed) {
                insertSorted(variable);
            }
            constantValue += row.constantValue * value;
        }
        // The defining variable leaves last, after its weights have passed to the row's terms.
        removeGoal(goal);
    }

    @Override
    public SolverVariable pickPivot(LinearSystem system, boolean[] excluded) {
        int pivotCandidate = -1;
        for (int i = 0; i < numGoals; i++) {
            SolverVariable variable = arrayGoals[i];
            if (!excluded[variable.index]) {
                cursor.variable = variable;

                if (pivotCandidate == -1) {
                    // the strongest non-zero strength decides; all zero means no candidate
                    boolean candidate = false;
                    for (int j = SolverVariable.MAX_STRENGTH - 1; j >= 0; j--) {
                        float strength = cursor.variable.strengthVector[j];
                        if (strength > 0) {
                            candidate = false;
                            break;
                        } else if (strength < 0) {
                            candidate = true;
                            break;
                        }
                    }
                    if (candidate) {
                        pivotCandidate = i;
                    }
                } else {
                    // replace the candidate only if the first differing strength is smaller
                    boolean check = false;
                    SolverVariable candidate = arrayGoals[pivotCandidate];
                    // A vector smaller than a candidate's also leads with a negative entry, so a
                    // replacement is still a candidate. On a tie the earlier goal stays.
                    for (int j = SolverVariable.MAX_STRENGTH - 1; j >= 0; j--) {
                        float strength = candidate.strengthVector[j];
                        float strengthCursor = cursor.variable.strengthVector[j];
                        if (strengthCursor == strength) {

                        } else {
                            check = strengthCursor < strength;
                            break;
                        }
                    }
                    if (check) {
                        pivotCandidate = i;
                    }
                }
            }
        }
        if (pivotCandidate == -1) {
            return null;
        }
        return arrayGoals[pivotCandidate];
    }

    @Override
    public void clear() {
        // Only the count and constant reset. The variables keep inGoal and their client
        // registration.
        numGoals = 0;
        constantValue = 0;
    }

}
