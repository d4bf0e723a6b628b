/*
 * Mixes five kinds of helper around one private flags field that each instance method toggles by
 * XOR before doing its work. Getters hand back a freshly created Date for the current time.
 * Failure methods throw a RuntimeException wrapping a checked Exception. Clock probes take up to
 * three millisecond readings and print which way time appears to move. Pause loops spin ten empty
 * passes, and static methods print a fixed greeting without touching any instance. Calls are
 * independent of each other.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockTaskHelper {
    /**
     * Some constants appear twice and cancel. compareTicks and logClock both apply 9,
     * escalateFailure and holdPause apply 81, reportFault and waitTurn apply 49, and assessClock
     * and getArchiveDate apply 46. One call of each member of a pair leaves flags as it was.
     */
    private int flags;

    /**
     * A new Date is created on every call and reflects the time at creation, at millisecond
     * precision.
     */
    Date getRelayDate() {
        flags ^= 45;
        return new Date();
    }

    /**
     * The second and third readings happen only as the if and else-if conditions are evaluated.
     * The equality test therefore runs on a fresh reading, not the one the less-than test saw.
     */
    void checkClockJitter() {
        flags ^= 58;
        long first = System.currentTimeMillis();
        // Only a backwards step of the system wall clock between the two reads can make this
        // branch run.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so no ClockTaskHelper instance is needed. It never reads args and always prints the
     * same line.
     */
    public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 25 happens before the throw and is kept. The method then always throws.
     */
    void failWorker() {
        flags ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The rethrow converts a checked Exception into an unchecked one, so neither this
            // method nor its callers must declare it.
            throw new RuntimeException(e);
        }
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    void compareTicks() {
        flags ^= 9;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void validateClock() {
        flags ^= 12;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getAccessDate() {
        flags ^= 42;
        return new Date();
    }

    void detectClockShift() {
        flags ^= 40;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBlurb(String[] args) {
        System.out.println("Hello");
    }

    void failJob() {
        flags ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClock() {
        flags ^= 46;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getExpireDate() {
        flags ^= 78;
        return new Date();
    }

    /**
     * Each object has its own flags, so this method's XOR with 76 never interacts with the flags
     * of other instances or classes.
     */
    void checkClockNow() {
        flags ^= 76;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPostDate() {
        flags ^= 92;
        return new Date();
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date getVisitDate() {
        flags ^= 95;
        return new Date();
    }

    Date getLoadDate() {
        // 1 flips only the lowest bit, so from 0 this gives 1, and a second call gives 0 again.
        flags ^= 1;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        flags ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeDelay() {
        flags ^= 38;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    public static void printVersion(String[] args) {
        System.out.println("Hello");
    }

    public static void printCopyright(String[] args) {
        System.out.println("Hello");
    }

    Date getRefreshDate() {
        flags ^= 31;
        return new Date();
    }

    /**
     * It does not stop the thread or the JVM; it throws a RuntimeException, and a caller that
     * catches it carries on.
     */
    void haltExecution() {
        flags ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFault() {
        flags ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        flags ^= 51;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClock() {
        flags ^= 9;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getArchiveDate() {
        flags ^= 46;
        return new Date();
    }

    public static void printNotes(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves the same as the other failure methods here, differing only in the constant 66
     * applied to flags.
     */
    void bailOut() {
        flags ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations after the XOR. The only effect a caller can rely on is the change to
     * flags.
     */
    void settleWait() {
        flags ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stillWait() {
        flags ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdPause() {
        flags ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTurn() {
        flags ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        flags ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void chillLoop() {
        flags ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void quietPause() {
        flags ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * It makes no Thread.sleep or wait call; after the XOR with 10 it runs only the empty ten-pass
     * loop and returns.
     */
    void slumberLoop() {
        flags ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }
}
