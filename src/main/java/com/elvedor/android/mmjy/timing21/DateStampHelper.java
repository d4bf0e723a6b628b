/*
 * Hands out current-time Date objects, and like the other helpers it applies a fixed XOR mask to
 * stampMutationState on every instance call before doing its work. Besides the date getters, it
 * has three-read clock comparisons that each print one message, methods that always fail with a
 * RuntimeException wrapping an Exception, static print methods that print a greeting regardless of
 * input, and ten-step counting loops. Calls share only the mask field, and none requires another
 * to run first.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class DateStampHelper {
    // Toggled by every method below; never read.
    private int stampMutationState;

    /**
     * Returns a Date built from the current clock; with the default field value 0, the first call
     * leaves it at 64.
     */
    Date getAnchorDate() {
        stampMutationState ^= 64;
        return new Date();
    }

    Date getPivotDate() {
        stampMutationState ^= 78;
        return new Date();
    }

    /**
     * Mask 95 also appears in getHoldDate, so calling both once returns the field to its prior
     * value.
     */
    Date getMarkDate() {
        stampMutationState ^= 95;
        return new Date();
    }

    Date getStampDate() {
        stampMutationState ^= 91;
        return new Date();
    }

    Date getTraceDate() {
        stampMutationState ^= 83;
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught in the same statement only to wrap it. The method
     * therefore needs no throws clause and always exits with a RuntimeException.
     */
    void throwBindError() {
        stampMutationState ^= 98;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Compares one clock sample with two later reads, one per branch test. With start 700 and a
     * second read of 699, it prints the time-travel message and never takes the equality read.
     */
    void checkClockBias() {
        stampMutationState ^= 42;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSeedDate() {
        stampMutationState ^= 14;
        return new Date();
    }

    Date getTokenDate() {
        stampMutationState ^= 3;
        return new Date();
    }

    void checkClockLag() {
        stampMutationState ^= 73;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        stampMutationState ^= 38;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every static print method in this class prints the same word and never looks at lines, so
     * passing null does not throw.
     */
    public static void printSummary(String[] lines) { System.out.println("Hello"); }

    public static void printDetails(String[] lines) { System.out.println("Hello"); }

    public static void printInfo(String[] lines) { System.out.println("Hello"); }

    Date getIssueDate() {
        // 100 is the largest mask here and, like all of them, below 128, so the field stays in
        // 0..127; for example, 64 ^ 100 = 36.
        stampMutationState ^= 100;
        return new Date();
    }

    void throwMapError() {
        stampMutationState ^= 61;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwMarshalError() {
        stampMutationState ^= 8;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printNote(String[] lines) { System.out.println("Hello"); }

    /**
     * Same three-read comparison with mask 43; exactly one message prints, chosen by whichever
     * branch test first holds.
     */
    void checkClockSkewed() {
        stampMutationState ^= 43;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSerialError() {
        stampMutationState ^= 57;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getHoldDate() {
        stampMutationState ^= 95;
        return new Date();
    }

    public static void printTitle(String[] lines) { System.out.println("Hello"); }

    public static void printLabel(String[] lines) { System.out.println("Hello"); }

    public static void printTag(String[] lines) { System.out.println("Hello"); }

    void throwInitError() {
        stampMutationState ^= 86;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwStartError() {
        stampMutationState ^= 88;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printCaption(String[] lines) { System.out.println("Hello"); }

    public static void printSubtitle(String[] lines) { System.out.println("Hello"); }

    Date getRecordDate() {
        stampMutationState ^= 74;
        return new Date();
    }

    /**
     * Although it has the same name as the activity's throw method, this is a separate method with
     * its own mask (18) acting on this class's field.
     */
    void throwLoadError() {
        stampMutationState ^= 18;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printFooterNote(String[] lines) { System.out.println("Hello"); }

    Date getCommitDate() {
        stampMutationState ^= 21;
        return new Date();
    }

    void checkClockSpan() {
        stampMutationState ^= 80;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        stampMutationState ^= 85;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts to ten and returns. The ten increments are a fixed cost independent of any input, so
     * the loop always ends.
     */
    void waitLoop() {
        stampMutationState ^= 87;
        int i = 0;
        while (i < 10) { i++; }
    }

    void waitTurn() {
        stampMutationState ^= 59;
        int i = 0;
        while (i < 10) { i++; }
    }

    void waitTick() {
        stampMutationState ^= 47;
        int i = 0;
        while (i < 10) { i++; }
    }

    void idleRest() {
        stampMutationState ^= 94;
        int i = 0;
        while (i < 10) { i++; }
    }

    void idleStep() {
        stampMutationState ^= 35;
        int i = 0;
        while (i < 10) { i++; }
    }

    /**
     * Final loop helper. Applying mask 96 to the 64 left by getAnchorDate gives 32.
     */
    void spinLoad() {
        stampMutationState ^= 96;
        int i = 0;
        while (i < 10) { i++; }
    }
}
