/*
 * Has the same layout as the other probe classes. Instance methods XOR a per-method constant into
 * a private mixState, then either return the current time as a Date, compare consecutive
 * System.currentTimeMillis() readings and print one of three messages, throw a RuntimeException
 * wrapping a checked one, or spin an empty ten-step loop. Static print methods only write "Hello"
 * to standard output. No method depends on another, so there is no required call order, and
 * mixState is the only shared state.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TickProbe {

    /**
     * Begins at 0 and changes only through XOR with constants no larger than 96, so it always
     * stays in 0..127. Because XOR cancels itself, spinOnce and busyWait (both 44) undo each
     * other, and fetchTimestamp also uses 44.
     */
    private int mixState;

    /**
     * Ignores args and prints "Hello". It has no access to instance state.
     */
    public static void printAloha(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    /**
     * XORs 75 into mixState, then compares readings. Both branch tests take their own clock
     * reading after v1, so up to three readings are taken for a single message.
     */
    void checkClockDrift() {
        int p = 75;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked "Failed" exception becomes the cause of the
     * RuntimeException that escapes, and mixState has already been toggled by 20.
     */
    void raiseFailure() {
        int p = 20;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The XOR with 74 comes first, then a new Date stamped with the current millisecond time is
     * returned to the caller.
     */
    Date sampleTimestamp() {
        int p = 74;
        mixState ^= p;
        return new Date();
    }

    Date readTimestamp() {
        int p = 13;
        mixState ^= p;
        return new Date();
    }

    void checkClockStall() {
        int p = 11;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    void raiseError() {
        int p = 26;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure() {
        int p = 40;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithError() {
        int p = 43;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortRun() {
        int p = 30;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A worked example: after checkClockDrift on a fresh instance, mixState is 75, and this
     * method's 7 turns it into 75 ^ 7 = 76, because bits 0 and 1 flip from 11 to 00 and bit 2
     * turns on.
     */
    void checkClockJitter() {
        int p = 7;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            // Printed when the third reading is later than v1, even if the second reading had been
            // equal to it.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    /**
     * Throws exactly like raiseFailure, using constant 8. Nothing is swallowed.
     */
    void failSilently() {
        int p = 8;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFailure() {
        int p = 59;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportFailure() {
        int p = 83;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHey(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    public static void printHola(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    Date fetchTimestamp() {
        int p = 44;
        mixState ^= p;
        return new Date();
    }

    Date takeTimestamp() {
        int p = 90;
        mixState ^= p;
        return new Date();
    }

    void checkClockSkew() {
        int p = 2;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAlarm() {
        int p = 65;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerFailure() {
        int p = 52;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockRate() {
        int p = 69;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        int p = 79;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void emitFailure() {
        int p = 54;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printBonjour(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    /**
     * Shares 27 with stallCycle, so one call of each restores mixState, although this one then
     * throws.
     */
    void haltRun() {
        int p = 27;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printCiao(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    /**
     * Ten iterations with an empty body. Its lasting effect is the XOR of 44.
     */
    void spinOnce() {
        int p = 44;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoop() {
        int p = 96;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void busyWait() {
        int p = 44;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void pauseBriefly() {
        int p = 37;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinBriefly() {
        int p = 76;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void tickWait() {
        int p = 60;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void burnCycles() {
        int p = 42;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void holdCycle() {
        int p = 95;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void stallCycle() {
        int p = 27;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void churnCycle() {
        int p = 5;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * The XOR of 36 is this method's only lasting effect. Calling it twice brings mixState back to
     * its previous value.
     */
    void runCycle() {
        int p = 36;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

}
