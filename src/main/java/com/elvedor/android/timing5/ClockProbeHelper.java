/*
 * Provides timestamp getters, always-failing methods, clock-direction probes, static greeting
 * printers and empty pause loops. All instance methods first toggle bits in a private flags field
 * with XOR. A getter returns a new Date for the moment of the call. A failure method wraps a
 * checked Exception in a RuntimeException and throws it. A probe prints one of three messages
 * chosen by comparing millisecond readings. Nothing depends on call order, and no method reads
 * flags or returns it.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbeHelper {
    /**
     * Constants shared by two methods cancel in pairs. getBuildDate and getDueDate both apply 27,
     * so calling each once from 0 gives 27 and then 0. compareClockDelta and syncClock share 82,
     * and getReportDate and getShipDate share 69.
     */
    private int flags;

    /**
     * first holds the earliest reading; each later comparison calls currentTimeMillis again
     * instead of reusing one second reading.
     */
    void checkClockStatus() {
        flags ^= 29;
        long first = System.currentTimeMillis();
        // A later wall-clock reading smaller than first can occur when the system time is stepped
        // backwards between the calls.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated Date holding the current time, so two calls never return the same
     * object.
     */
    Date getBuildDate() {
        flags ^= 27;
        return new Date();
    }

    /**
     * Never returns normally; every call ends in a RuntimeException.
     */
    void throwProblem() {
        flags ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers can catch RuntimeException and use getCause() to reach the original
            // Exception and its "Failed" message.
            throw new RuntimeException(e);
        }
    }

    void compareClockDelta() {
        flags ^= 82;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClock() {
        flags ^= 75;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshotDate() {
        flags ^= 92;
        return new Date();
    }

    /**
     * Static and independent of any instance. It prints "Hello" and ignores its args array, which
     * may be null without effect.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getReportDate() {
        flags ^= 69;
        return new Date();
    }

    /**
     * Flags changes before the exception, so a caller that catches the failure still sees the XOR
     * with 78 applied.
     */
    void failOperation() {
        flags ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getOpenDate() {
        flags ^= 99;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getEventDate() {
        flags ^= 90;
        return new Date();
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date getFetchDate() {
        flags ^= 67;
        return new Date();
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares readings from the one local clock only, with no second time source. Its output
     * reports apparent direction of movement, not agreement with anything else.
     */
    void verifyClockSync() {
        flags ^= 77;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getIssueDate() {
        flags ^= 10;
        return new Date();
    }

    Date getShipDate() {
        flags ^= 69;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void tickClock() {
        flags ^= 80;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDueDate() {
        flags ^= 27;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date getSubmitDate() {
        flags ^= 30;
        return new Date();
    }

    Date getClosingDate() {
        flags ^= 47;
        return new Date();
    }

    void sampleClock() {
        flags ^= 50;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recheckClock() {
        flags ^= 36;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortSession() {
        flags ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getPublishDate() {
        flags ^= 91;
        return new Date();
    }

    void auditClock() {
        flags ^= 55;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void syncClock() {
        flags ^= 82;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseCycle() {
        flags ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 100 is the largest constant in this class, and every constant is below 128. XOR of such
     * values can never set bit 7 or above, so flags stays within 0..127.
     */
    void spinWait() {
        flags ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTick() {
        flags ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() {
        flags ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        flags ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        flags ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolDown() {
        flags ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stepWait() {
        flags ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the XOR with 92 has an effect; the empty loop changes no state and takes no argument to
     * tune its length.
     */
    void sleepCycle() {
        flags ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }
}
