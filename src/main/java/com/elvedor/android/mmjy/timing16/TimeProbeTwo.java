/*
 * Gives a set of small instance methods that each XOR a fixed constant into a private int and then
 * return a new Date, check the wall clock and print a message, throw an unchecked exception, or
 * run an empty loop. The static methods print one fixed line and share nothing with instances.
 * Methods never call each other, so order of calls is free; mixState is the only state they share
 * and it ends up as the XOR of every constant applied so far.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeProbeTwo {

    /**
     * Each XOR toggles the same bits on every call, so order does not matter but count does: from
     * 0, compareClockTime then compareClockOrder gives 57 ^ 54 = 15, and running compareClockOrder
     * again brings it back to 57.
     */
    private int mixState;

    /**
     * The reading is taken once and then compared against fresh readings in each condition, so the
     * three messages mean later-reading-lower, a second reading still equal, or neither.
     */
    void compareClockTime() {
        mixState ^= 57;
        long recorded = System.currentTimeMillis();

        // A lower reading can only occur if the system wall clock was adjusted backwards between
        // calls, since currentTimeMillis follows that clock.
        if (System.currentTimeMillis() < recorded)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == recorded)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockOrder() {
        mixState ^= 54;
        long captured = System.currentTimeMillis();

        if (System.currentTimeMillis() < captured)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == captured)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date at the current millisecond after the XOR; calls in the same millisecond
     * give separate but equal objects.
     */
    Date currentStamp() {
        mixState ^= 37;
        return new Date();
    }

    Date sampleStamp() {
        mixState ^= 74;
        return new Date();
    }

    /**
     * The array argument is ignored, so any value, including null, prints the same line.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is created and caught at once, then rethrown wrapped as a
     * RuntimeException with it as the cause, so callers need no throws clause; the method never
     * returns normally.
     */
    void causeFault() {
        mixState ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerIssue() {
        mixState ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date pollStamp() {
        mixState ^= 59;
        return new Date();
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    void abortIssue() {
        mixState ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void emitHi(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHi(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        mixState ^= 99;
        return new Date();
    }

    /**
     * Uses 37 like currentStamp, so one call of each cancels out in mixState.
     */
    void checkTickOrder() {
        mixState ^= 37;
        long recorded = System.currentTimeMillis();

        if (System.currentTimeMillis() < recorded)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == recorded)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 12 with causeFault; since both always throw after their XOR, a caller that catches
     * both sees mixState unchanged.
     */
    void signalIssue() {
        mixState ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        mixState ^= 75;
        return new Date();
    }

    void inspectClock() {
        mixState ^= 91;
        long captured = System.currentTimeMillis();

        if (System.currentTimeMillis() < captured)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == captured)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void outputHi(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        mixState ^= 9;
        long captured = System.currentTimeMillis();

        if (System.currentTimeMillis() < captured)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == captured)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reviewClock() {
        mixState ^= 24;
        long captured = System.currentTimeMillis();

        if (System.currentTimeMillis() < captured)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == captured)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date grabStamp() {
        mixState ^= 69;
        return new Date();
    }

    void rejectIssue() {
        mixState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void logHi(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        mixState ^= 80;
        long captured = System.currentTimeMillis();

        if (System.currentTimeMillis() < captured)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == captured)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date probeStamp() {
        mixState ^= 45;
        return new Date();
    }

    void matchClock() {
        mixState ^= 86;
        long recorded = System.currentTimeMillis();

        if (System.currentTimeMillis() < recorded)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == recorded)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void relayHi(String[] args) {
        System.out.println("Hello");
    }

    void forceIssue() {
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date captureStamp() {
        mixState ^= 72;
        return new Date();
    }

    public static void sendHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 75 with readStamp, so a call of each restores mixState.
     */
    void timeDriftCheck() {
        mixState ^= 75;
        long captured = System.currentTimeMillis();

        if (System.currentTimeMillis() < captured)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == captured)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void clockSkewCheck() {
        mixState ^= 31;
        long captured = System.currentTimeMillis();

        if (System.currentTimeMillis() < captured)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == captured)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts from 0 to 9 with no body and reads nothing, so only the XOR remains after the call.
     */
    void spinCycle() {
        mixState ^= 67;
        for (int i = 0; i < 10; ++i) { }
    }

    void idleTurn() {
        mixState ^= 79;
        for (int i = 0; i < 10; ++i) { }
    }

    void burnTurn() {
        mixState ^= 57;
        for (int i = 0; i < 10; ++i) { }
    }

    void pauseTurn() {
        mixState ^= 2;
        for (int i = 0; i < 10; ++i) { }
    }

    void holdTurn() {
        mixState ^= 65;
        for (int i = 0; i < 10; ++i) { }
    }

    /**
     * Shares 5 with forceIssue, so calling both leaves mixState as it was.
     */
    void stallTurn() {
        mixState ^= 5;
        for (int i = 0; i < 10; ++i) { }
    }

    /**
     * The XOR with 8 flips only one bit: from 0 it gives 8, and a second call gives 0.
     */
    void pauseCycle() {
        mixState ^= 8;
        for (int i = 0; i < 10; ++i) { }
    }
}
