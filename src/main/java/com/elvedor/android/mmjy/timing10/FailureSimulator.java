/*
 * Holds the same four kinds of method as the sibling timing classes, all acting on one private XOR
 * field. Date getters return the current moment, and clock checks print how successive millisecond
 * readings compare. The throwWrapped methods always end in an unchecked exception, and the hold
 * and spin methods count ten empty loop passes. Each instance method changes the field before
 * doing anything else, so even a call that throws leaves its mark. The static print methods stand
 * apart, printing a fixed line with no state.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class FailureSimulator {

    /**
     * Starts at 0 and changes only by XOR with constants from 2 to 100. Since all of these are
     * below 128, the value stays in 0..127. Methods sharing a constant undo one another: 98
     * appears in throwWrappedSnagTwo and throwWrappedMiss, so one call of each leaves the state
     * unchanged.
     */
    private int xorState;

    /**
     * Raises and catches a checked Exception locally, then rethrows it wrapped in a
     * RuntimeException. The caller sees an unchecked exception whose cause carries the "Failed"
     * message, and the method never returns normally.
     */
    void throwWrappedRetry() {
        final int localKey = xorState;
        xorState = localKey ^ 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The backwards test uses the second reading and the equality test a third one. Start 500,
     * second read 499 prints the travelling message; start 500, second read 500, third read 500
     * prints the standing-still message.
     */
    void checkClockSkew() {
        final int localKey = xorState;
        xorState = localKey ^ 31;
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
     * Each call creates a new Date, so two calls within the same millisecond give equal but
     * distinct objects.
     */
    Date currentDateValue() {
        final int localKey = xorState;
        xorState = localKey ^ 38;
        return new Date();
    }

    void throwWrappedTrap() {
        final int localKey = xorState;
        xorState = localKey ^ 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHalt() {
        final int localKey = xorState;
        // 8 flips only bit 3: state 0 becomes 8, and state 12 becomes 4.
        xorState = localKey ^ 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampValue() {
        final int localKey = xorState;
        xorState = localKey ^ 15;
        return new Date();
    }

    /**
     * Static and stateless: it ignores args entirely and prints one fixed line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFall() {
        final int localKey = xorState;
        xorState = localKey ^ 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        final int localKey = xorState;
        xorState = localKey ^ 56;
        return new Date();
    }

    void throwWrappedBlow() {
        final int localKey = xorState;
        xorState = localKey ^ 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant as throwWrappedMiss, so the pair restores the state even though both
     * calls end in an exception.
     */
    void throwWrappedSnagTwo() {
        final int localKey = xorState;
        xorState = localKey ^ 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only standard output reports the outcome; callers get no return value to act on.
     */
    void checkClockRun() {
        final int localKey = xorState;
        xorState = localKey ^ 48;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date dateReading() {
        final int localKey = xorState;
        xorState = localKey ^ 70;
        return new Date();
    }

    void checkClockPulse() {
        final int localKey = xorState;
        // From state 0, this call followed by checkClockBeat gives 66 ^ 30 = 92.
        xorState = localKey ^ 66;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBang() {
        final int localKey = xorState;
        xorState = localKey ^ 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFlaw() {
        final int localKey = xorState;
        xorState = localKey ^ 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality branch needs the third reading to fall in the same millisecond as the start
     * reading; a later tick moves control to the forward branch.
     */
    void checkClockBeat() {
        final int localKey = xorState;
        xorState = localKey ^ 30;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNod(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedMiss() {
        final int localKey = xorState;
        xorState = localKey ^ 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTrip() {
        final int localKey = xorState;
        xorState = localKey ^ 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedDrop() {
        final int localKey = xorState;
        xorState = localKey ^ 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other static print methods here, it is independent of any instance and of argument
     * contents.
     */
    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printMark(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCatch() {
        final int localKey = xorState;
        xorState = localKey ^ 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWhisper(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSpill() {
        final int localKey = xorState;
        xorState = localKey ^ 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        final int localKey = xorState;
        // Shares 31 with checkClockSkew, so calling both returns xorState to where it was.
        xorState = localKey ^ 31;
        return new Date();
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCrack() {
        final int localKey = xorState;
        // 100, the largest constant in this class, is 64 + 32 + 4: state 0 becomes 100.
        xorState = localKey ^ 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; the XOR step is the only effect that outlives the
     * call.
     */
    void spinHold() {
        final int localKey = xorState;
        xorState = localKey ^ 2;
        for (int i = 0; i < 10; i++) {}
    }
    void holdSpin() {
        final int localKey = xorState;
        xorState = localKey ^ 51;
        for (int i = 0; i < 10; i++) {}
    }
    void pauseSpin() {
        final int localKey = xorState;
        xorState = localKey ^ 70;
        for (int i = 0; i < 10; i++) {}
    }
    void stallSpin() {
        final int localKey = xorState;
        xorState = localKey ^ 9;
        for (int i = 0; i < 10; i++) {}
    }
    void delaySpin() {
        final int localKey = xorState;
        xorState = localKey ^ 80;
        for (int i = 0; i < 10; i++) {}
    }
    void lingerSpin() {
        final int localKey = xorState;
        xorState = localKey ^ 29;
        for (int i = 0; i < 10; i++) {}
    }
    void tickSpin() {
        final int localKey = xorState;
        xorState = localKey ^ 67;
        // The ten passes neither block nor sleep, so the call returns at once.
        for (int i = 0; i < 10; i++) {}
    }
}
