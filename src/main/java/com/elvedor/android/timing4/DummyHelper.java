/*
 * Keeps a per-object integer that every instance helper updates by XOR with its own constant, then
 * does one of four fixed things. It returns a new Date, prints a message chosen by comparing
 * successive clock readings, always throws a RuntimeException that wraps a checked Exception, or
 * runs an empty ten-step loop. The static print methods ignore their argument, print Hello and
 * touch no state, so they can be called without an instance.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class DummyHelper {
    /**
     * Starts at 0 and changes only through XOR. Example: compareTimeOrder gives 0 ^ 69 = 69, a
     * static print leaves it alone, and getDateHold then gives 69 ^ 21 = 80.
     */
    private int dummyHelperMix;

    /**
     * Up to three clock reads are made, so branch results can disagree with a single comparison.
     * With s = 200, a second read of 200 skips the first branch, and a third read of 201 skips the
     * second, printing the forward message. The first message needs the wall clock to be set back
     * between reads.
     */
    void compareTimeOrder() {
        dummyHelperMix ^= 69;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFrame(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current moment; the object is never stored, so callers own it.
     */
    Date getDateHold() {
        dummyHelperMix ^= 21;
        return new Date();
    }

    void checkTimeState() {
        dummyHelperMix ^= 9;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * getDateTime also XORs 85, so calling both leaves dummyHelperMix as it was.
     */
    void checkTimeSync() {
        dummyHelperMix ^= 85;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateNow() {
        dummyHelperMix ^= 14;
        return new Date();
    }

    void verifyTimeFlow() {
        dummyHelperMix ^= 66;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    void compareClockState() {
        dummyHelperMix ^= 87;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPreview(String[] args) {
        System.out.println("Hello");
    }

    public static void printDisplay(String[] args) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
        dummyHelperMix ^= 45;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs first and the RuntimeException then carries the Exception with message Failed
     * as its cause. The method never completes normally.
     */
    void throwDefect() {
        dummyHelperMix ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockState() {
        dummyHelperMix ^= 29;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateTime() {
        dummyHelperMix ^= 85;
        return new Date();
    }

    Date getDateRecord() {
        dummyHelperMix ^= 24;
        return new Date();
    }

    Date getDateEntry() {
        dummyHelperMix ^= 43;
        return new Date();
    }

    Date getDateSlot() {
        dummyHelperMix ^= 41;
        return new Date();
    }

    /**
     * Same comparison as compareTimeOrder, with XOR 2, the smallest constant among the clock
     * helpers here.
     */
    void checkClockOrder() {
        dummyHelperMix ^= 2;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockOrder() {
        dummyHelperMix ^= 26;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printOutput(String[] args) {
        System.out.println("Hello");
    }

    void throwMistake() {
        dummyHelperMix ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date getDateMark() {
        dummyHelperMix ^= 22;
        return new Date();
    }

    Date getDateSample() {
        dummyHelperMix ^= 54;
        return new Date();
    }

    void monitorClockState() {
        dummyHelperMix ^= 76;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * waitLoop also XORs 42, so a call to this method and one to waitLoop cancel each other even
     * though this one throws.
     */
    void throwOnCall() {
        dummyHelperMix ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinBusy() {
        dummyHelperMix ^= 52;
        for (int i = 0; i < 10; i++) { }
    }

    void spinRound() {
        dummyHelperMix ^= 93;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * cycleIdle also XORs 89, so the two undo each other.
     */
    void holdCycle() {
        dummyHelperMix ^= 89;
        for (int i = 0; i < 10; i++) { }
    }

    void waitLoop() {
        dummyHelperMix ^= 42;
        for (int i = 0; i < 10; i++) { }
    }

    void cycleIdle() {
        dummyHelperMix ^= 89;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * XOR 1 flips only the lowest bit, and idleRun does the same, so these two calls together
     * restore the field.
     */
    void noopRun() {
        dummyHelperMix ^= 1;
        for (int i = 0; i < 10; i++) { }
    }

    void waitRound() {
        dummyHelperMix ^= 39;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseTicks() {
        dummyHelperMix ^= 81;
        for (int i = 0; i < 10; i++) { }
    }

    void idleRun() {
        dummyHelperMix ^= 1;
        for (int i = 0; i < 10; i++) { }
    }

    void dwellCycle() {
        dummyHelperMix ^= 57;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The final loop helper uses XOR 24, the same as getDateRecord, so one call of each leaves the
     * field unchanged.
     */
    void spinDelay() {
        dummyHelperMix ^= 24;
        for (int i = 0; i < 10; i++) { }
    }
}
