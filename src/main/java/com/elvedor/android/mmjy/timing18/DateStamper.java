/*
 * Methods here share one int field, mixState, which each instance method XORs with its own
 * constant before doing one fixed action. The actions are: sampling the wall clock and printing
 * whether later reads came before, equal to, or after the first; returning a new Date; throwing a
 * RuntimeException built around a checked Exception; or counting a local variable to ten. Static
 * print methods output Hello and do not use the field. There is no required call order, and
 * results do not depend on earlier calls except through mixState's bit pattern.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class DateStamper {
    /**
     * Begins at 0 and is altered only by XOR, so toggles commute; for example, raiseWrapped and
     * dateSnapshot both use 0x1d, and running both leaves the field unchanged.
     */
    private int mixState;

    void checkTimeOrder() {
        long s;
        mixState ^= 0x0d;
        // s holds the first reading; the < and == tests each fetch a newer reading instead of
        // reusing a single second sample.
        s = System.currentTimeMillis();
        // Holds only when system time was moved backward between reads, since currentTimeMillis
        // reports wall-clock time.
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeOrder() {
        long start;
        mixState ^= 0x2d;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date object on every call, carrying the current time in milliseconds.
     */
    Date makeStamp() {
        mixState ^= 0x61;
        return new Date();
    }

    /**
     * Always ends by throwing: the catch turns the checked Exception into the cause of a
     * RuntimeException, and the 0x1d toggle stays in place.
     */
    void raiseWrapped() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        // captureDate uses the same 0x62, so calling both once restores mixState.
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The line printed does not depend on args, which may be null.
     */
    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        mixState ^= 0x1a;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow() {
        long start;
        mixState ^= 0x53;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeOrder() {
        long mark;
        mixState ^= 0x31;
        // mark is read once and never updated, so the later comparisons measure against the time
        // at entry.
        mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x1d with raiseWrapped, which is why calling that pair leaves the field as it
     * started.
     */
    Date dateSnapshot() {
        mixState ^= 0x1d;
        return new Date();
    }

    public static void printNotes(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        mixState ^= 0x62;
        return new Date();
    }

    public static void printBrief(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        mixState ^= 0x3a;
        return new Date();
    }

    void monitorTimeOrder() {
        long now;
        mixState ^= 0x36;
        now = System.currentTimeMillis();
        // If the clock jumps back after this test, the == test can also fail and the else branch
        // reports forward movement.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        mixState ^= 0x4d;
        return new Date();
    }

    /**
     * Callers can reach the original Exception through getCause() on the RuntimeException that
     * leaves this method.
     */
    void failWrapped() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanTimeOrder() {
        long v;
        mixState ^= 0x0e;
        v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sweepTimeOrder() {
        long seen;
        mixState ^= 0x0f;
        seen = System.currentTimeMillis();
        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTo() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeated calls within one millisecond give Date values that are equal by equals yet are
     * different objects.
     */
    Date newStamp() {
        mixState ^= 0x04;
        return new Date();
    }

    public static void printOutput(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeStep() {
        long flag;
        mixState ^= 0x08;
        flag = System.currentTimeMillis();
        // flag is compared against later readings; when both reads fall in the same millisecond,
        // the stood-still message is printed.
        if (System.currentTimeMillis() < flag) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == flag) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFromCatch() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        mixState ^= 0x39;
        return new Date();
    }

    void failFromCatch() {
        // Uses the same 0x2a constant as nothing else in this class, so its toggle is undone only
        // by a second call of this method.
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        mixState ^= 0x1f;
        return new Date();
    }

    void trackTimeOrder() {
        long mem;
        mixState ^= 0x2e;
        mem = System.currentTimeMillis();
        if (System.currentTimeMillis() < mem) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mem) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The body runs ten times, n going from 0 to 10; n is local, so only the 0x41 toggle survives
     * the call.
     */
    void spinNTimes() {
        mixState ^= 0x41;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void idleRounds() {
        mixState ^= 0x1b;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void quietLoop() {
        mixState ^= 0x56;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void cycleWait() {
        mixState ^= 0x2c;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void tickRounds() {
        // tickRounds and countRounds both XOR 0x05, so one call of each cancels in mixState.
        mixState ^= 0x05;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void pauseRounds() {
        mixState ^= 0x59;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void skipRounds() {
        mixState ^= 0x03;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void countRounds() {
        mixState ^= 0x05;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    /**
     * A fixed bound of 10 with n only incrementing means the loop always stops after ten passes
     * without overflow.
     */
    void runRounds() {
        mixState ^= 0x4f;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
}
