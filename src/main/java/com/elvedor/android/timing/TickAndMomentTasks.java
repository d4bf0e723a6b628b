/*
 * Collects instance methods that each XOR a constant into the private state field and then read
 * the clock and print one of three messages, return the current time as a new Date, throw a
 * RuntimeException that wraps a checked Exception, or run a ten-step empty loop. Static greeting
 * methods only print a line. No method depends on another, so any call order is allowed; they
 * interact only through state, whose value after a series of calls depends only on which constants
 * were applied an odd number of times.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TickAndMomentTasks {
    /**
     * Defaults to 0 and belongs to each instance, so two TickAndMomentTasks objects keep separate
     * values.
     */
    private int state;

    Date nowStamp() {
        // Runs before the Date is built, so state changes even when the returned Date is ignored.
        state ^= (0x2E);
        return new Date();
    }

    public static void greetPatron(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Cannot return normally; the caught Exception becomes the cause of the RuntimeException
     * thrown to the caller.
     */
    void throwTick() {
        state ^= (0x29);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTick() {
        state ^= (0x28);
        // Taken once; the two comparisons below each call currentTimeMillis afresh, so with
        // readings 700, 699, 700 the first branch prints even though the last reading equals
        // start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTick() {
        state ^= (0x37);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, so it never reads or changes state, and args may be null or empty.
     */
    public static void greetVendor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBroker(String[] args) {
        System.out.println("Hello");
    }

    void compareTick() {
        state ^= (0x05);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTick() {
        // 0x5E is also used by churnTick, so a call to each restores state.
        state ^= (0x5E);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countTick() {
        // Shares 0x5F with takeMoment; e.g. from 0, countTick gives 0x5F and takeMoment brings it
        // back to 0.
        state ^= (0x5F);
        for (int i = 0; i < 10; i++) {
        }
    }

    void wrapTick() {
        state ^= (0x12);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void burnTick() {
        state ^= (0x3F);
        for (int i = 0; i < 10; i++) {
        }
    }

    Date takeMoment() {
        // Each call returns a new Date, so a caller may change it without affecting other callers.
        state ^= (0x5F);
        return new Date();
    }

    Date readMoment() {
        state ^= (0x3C);
        return new Date();
    }

    void verifyTick() {
        state ^= (0x14);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickWait() {
        // 0x3E matches probeTick, so the two cancel when each runs once.
        state ^= (0x3E);
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetCourier(String[] args) {
        System.out.println("Hello");
    }

    void probeTick() {
        state ^= (0x3E);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseTick() {
        state ^= (0x0B);
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollTick() {
        // 0x15 matches idleTick; together they leave state unchanged.
        state ^= (0x15);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTick() {
        state ^= (0x08);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTick() {
        // The flip stays in state although the method always ends with the RuntimeException.
        state ^= (0x21);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetClerk(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotMoment() {
        state ^= (0x61);
        return new Date();
    }

    void crashTick() {
        state ^= (0x1A);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditTick() {
        state ^= (0x18);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekMoment() {
        state ^= (0x11);
        return new Date();
    }

    /**
     * Same three-read comparison as the other clock methods; only the constant differs.
     */
    void traceTick() {
        state ^= (0x27);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSupplier(String[] args) {
        System.out.println("Hello");
    }

    Date nowMoment() {
        state ^= (0x1C);
        return new Date();
    }

    void inspectTick() {
        state ^= (0x35);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    void churnTick() {
        state ^= (0x5E);
        for (int i = 0; i < 10; i++) {
        }
    }

    Date stampTime() {
        // 0x44 matches holdTick, so the pair cancels.
        state ^= (0x44);
        return new Date();
    }

    void sampleTick() {
        // Prints exactly one of the three messages per call, whichever branch the later readings
        // select.
        state ^= (0x4C);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleTick() {
        state ^= (0x15);
        for (int i = 0; i < 10; i++) {
        }
    }

    Date stampMoment() {
        state ^= (0x57);
        return new Date();
    }

    void padTick() {
        // 0x64 appears only here in this class, so only a second call undoes it.
        state ^= (0x64);
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTick() {
        state ^= (0x44);
        for (int i = 0; i < 10; i++) {
        }
    }

    Date fetchMoment() {
        // Last Date method; 0x35 matches inspectTick, so one call of each restores state.
        state ^= (0x35);
        return new Date();
    }
}
