/*
 * Puts clock-comparison printers, Date factories, always-throwing methods, empty span loops and
 * static Hello printers side by side on one object. Every instance method begins by XORing a
 * constant into the private state field. state therefore reflects which constants have been
 * applied an odd number of times, and matching constants cancel. The static printers ignore their
 * arguments and leave state alone. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeTracker {

    /**
     * Changes only through XOR with small constants. For example, throwWrappedTrip and
     * checkClockGlide both use 61, and checkClockStep and restSpan both use 55, so each pair
     * restores the earlier value.
     */
    private int state;

    /**
     * The XOR of 92 is applied before the throw, so a caller that catches the RuntimeException
     * still sees state changed. getCause() returns the inner Exception with message "Failed".
     */
    void throwWrappedGlitch() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date on each call, holding the millisecond time at that moment. Two calls in
     * quick succession may therefore return equal but distinct objects.
     */
    Date getHoldDate() {
        state ^= 31;
        return new Date();
    }

    Date getModifiedDate() {
        state ^= 46;
        return new Date();
    }

    /**
     * Static, never reads args and prints the same Hello as every other printer in this class.
     * Which one is called makes no difference to the output.
     */
    public static void printNod(String[] args) {
        System.out.println("Hello");
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedClash() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getOpenDate() {
        state ^= 67;
        return new Date();
    }

    public static void printSmile(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSlip() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first test compares a fresh read against the base; only if that read is not smaller does
     * a further read feed the equality test. Trace: base 2000, then 2001, then 2001 prints the
     * moving-forward line, because the 2001 read for the first test is not less and the second
     * 2001 read is not equal to 2000.
     */
    void checkClockShiftBack() {
        state ^= 81;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCloseDate() {
        state ^= 93;
        return new Date();
    }

    public static void printTidings(String[] args) {
        System.out.println("Hello");
    }

    public static void printRegards(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 61 like checkClockGlide, so a failed call here followed by checkClockGlide leaves state
     * where it started.
     */
    void throwWrappedTrip() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcomeNote(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        state ^= 50;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date getTouchDate() {
        state ^= 66;
        return new Date();
    }

    void checkClockSync() {
        state ^= 64;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeya(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedWreck() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    Date getSavedDate() {
        state ^= 35;
        return new Date();
    }

    void checkClockFlow() {
        state ^= 26;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSwing() {
        state ^= 45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBlunder() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPace() {
        state ^= 16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCheer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 55 with restSpan. Its clock check prints one of three lines depending on two reads
     * taken after the base.
     */
    void checkClockStep() {
        state ^= 55;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGlide() {
        state ^= 61;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs i from 0 to 9 with nothing in the body, so it gives no timed delay. Only the XOR of 41
     * remains afterwards.
     */
    void waitSpan() {
        state ^= 41;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseSpan() {
        state ^= 91;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleSpan() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallSpan() {
        state ^= 85;
        for (int i = 0; i < 10; i++) {

        }
    }

    void lingerSpan() {
        state ^= 42;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Applies 55 and then runs the empty loop. A call here undoes a prior checkClockStep's change
     * to state.
     */
    void restSpan() {
        state ^= 55;
        for (int i = 0; i < 10; i++) {

        }
    }
}
