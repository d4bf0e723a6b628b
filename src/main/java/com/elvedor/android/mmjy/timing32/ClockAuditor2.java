/*
 * Keeps a private int that every instance method alters by XOR with a fixed constant, then either
 * returns a new Date for the current moment, compares repeated clock readings and prints whether
 * time went backward, held or advanced, throws a RuntimeException wrapping a checked Exception, or
 * loops ten times with an empty body. The static print methods touch no instance state and only
 * write Hello. Methods may be called in any order: because XOR cancels in pairs, the final flags
 * value depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockAuditor2 {
    /**
     * Methods sharing a constant undo each other. stallAlert and wrapAlert both use 6, so running
     * each once restores the earlier value.
     */
    private int flags;

    /**
     * Never reads args, so null is accepted; the only effect is one Hello line on System.out.
     */
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives back a separate Date on every call, set to the time of the call in milliseconds; since
     * Date is mutable, the caller owns the returned object.
     */
    Date currentStamp() {
        this.flags ^= 57;
        return new Date();
    }

    Date fetchDate() {
        this.flags ^= 74;
        return new Date();
    }

    /**
     * Always ends by throwing: the inner Exception with message Failed becomes the cause of the
     * RuntimeException, and the flags change made before the try stays in place.
     */
    void stallAlert() {
        this.flags ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakAlarm() {
        this.flags ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotStamp() {
        this.flags ^= 84;
        return new Date();
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares one saved reading with two later fresh reads, one per test. Saved 500 with a next
     * read of 499 after a clock adjustment prints the travelling line. Saved 500 with reads 500
     * and 500 prints stood still. A third read above 500 falls through to the forward line.
     */
    void checkTimeFlow() {
        // 76 matches breakAlarm, so one call to each returns flags to its earlier value.
        this.flags ^= 76;
        long currentInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date markDate() {
        this.flags ^= 69;
        return new Date();
    }

    void failAlert() {
        this.flags ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    /**
     * No state feeds the comparison, so repeated calls can print different lines purely from
     * timing.
     */
    void checkTimeLapse() {
        this.flags ^= 78;
        long currentInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAlarm() {
        this.flags ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPlacard(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSkip() {
        this.flags ^= 63;
        long currentInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTicker(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wrapping instead of declaring the checked exception lets this method have no throws clause,
     * while getCause() still exposes Failed.
     */
    void rethrowTick() {
        this.flags ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }

    public static void printRibbon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 97 is odd, so each call also flips the lowest bit of flags before the current Date is
     * returned.
     */
    Date dateStamp() {
        this.flags ^= 97;
        return new Date();
    }

    void checkTimeStep() {
        this.flags ^= 4;
        long currentInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        this.flags ^= 83;
        return new Date();
    }

    Date recordDate() {
        this.flags ^= 81;
        return new Date();
    }

    void checkTimeRate() {
        this.flags ^= 44;
        long currentInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAlert() {
        this.flags ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickDate() {
        this.flags ^= 7;
        return new Date();
    }

    void rethrowAlarm() {
        this.flags ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    void signalAlarm() {
        this.flags ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception raw) {
            throw new RuntimeException(raw);
        }
    }

    /**
     * flags takes the XOR with 100 before any reading, so a fresh instance holds 100 whichever of
     * the three lines prints.
     */
    void checkTimeSkew() {
        this.flags ^= 100;
        long currentInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateAlarm() {
        this.flags ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time with no offset applied. If dateAfter and dateBefore each run once
     * on a fresh instance, flags is 10 ^ 30 = 20.
     */
    Date dateAfter() {
        this.flags ^= 10;
        return new Date();
    }

    Date dateBefore() {
        this.flags ^= 30;
        return new Date();
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With an empty body, the loop leaves only the XOR with 80, which rethrowAlarm also applies,
     * so those two cancel.
     */
    void spinAround() {
        this.flags ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        this.flags ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinAlert() {
        this.flags ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        this.flags ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Two calls in a row cancel the XOR with 39 and leave flags unchanged.
     */
    void waitLoop() {
        this.flags ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }
}
