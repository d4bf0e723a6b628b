/*
 * Offers instance methods that each toggle bits of a private int with a fixed XOR mask and then
 * act once. They either hand back a new Date for now, throw a RuntimeException around a checked
 * Exception, make up to three millisecond clock reads and print one of three messages, or spin
 * through an empty ten-round loop. The static print methods ignore their array argument and state.
 * They only write "Hello" to standard output. No method depends on any other having been called
 * first.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeSampler4 {
    /**
     * Holds only the running XOR of the masks applied so far. Applying a mask twice removes it, so
     * the value depends on which methods ran an odd number of times, not on order. There is no
     * locking, so parallel callers on one object can overwrite each other's toggles.
     */
    private int state;

    /**
     * Returns a new mutable Date for the current millisecond on each call. The toggle above
     * happens whether or not the caller keeps the result.
     */
    Date sampleDate() {
        state ^= 0x40;
        Date d = new Date();
        return d;
    }

    /**
     * Static, so it needs no instance. args may be null or empty because it is never read.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is wrapped at once as the cause of a
     * RuntimeException, which lets the method omit a throws clause. The state change made first is
     * not rolled back.
     */
    void throwPlain() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The second and third clock reads are separate calls, so the three messages do not come from
     * one pair of samples. For example, if start is 1000, read two is 1000 and read three is 1001,
     * the output is "Ok, time still moving forward". "Time travelling" needs the wall clock to be
     * set back during the call.
     */
    void reportClockSkew() {
        state ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        state ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        state ^= 0x5d;
        Date d = new Date();
        return d;
    }

    Date pollDate() {
        state ^= 0x1c;
        Date d = new Date();
        return d;
    }

    /**
     * Its mask matches stallRounds, so a call to each restores state.
     */
    Date captureDate() {
        state ^= 0x4b;
        Date d = new Date();
        return d;
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeFlow() {
        state ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printFooterLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other Date methods here, it differs only in its mask; the returned value is just
     * the current time.
     */
    Date currentStamp() {
        state ^= 0x27;
        Date d = new Date();
        return d;
    }

    Date latestDate() {
        state ^= 0x0b;
        Date d = new Date();
        return d;
    }

    void failWrapped() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    Date tickDate() {
        state ^= 0x22;
        Date d = new Date();
        return d;
    }

    void raiseFailure() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    Date dateOfRun() {
        state ^= 0x21;
        Date d = new Date();
        return d;
    }

    void checkTimeStep() {
        state ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date dateLater() {
        state ^= 0x50;
        Date d = new Date();
        return d;
    }

    /**
     * Shares mask 0x63 with checkTimeStep, so running both leaves state unchanged even though this
     * one throws.
     */
    void throwChained() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    void throwBoxed() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchStamp() {
        state ^= 0x4a;
        Date d = new Date();
        return d;
    }

    /**
     * Ten iterations of an empty statement; nothing outside the method sees them, so only the
     * toggle remains.
     */
    void spinRounds() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void idleRounds() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseRounds() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void waitRounds() {
        state ^= 0x0b;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void stallRounds() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void busyRounds() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void loopRounds() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Last of the loop methods; from state 0 it gives 0x53, and a second call gives 0 again.
     */
    void cycleRounds() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
