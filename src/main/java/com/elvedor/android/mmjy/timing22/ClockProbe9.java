/*
 * Instance methods each flip bits of the private mask with XOR and then do one small job: compare
 * wall-clock readings and print which way time moved, spin a ten-step counter, build a Date for
 * the current moment, or throw an unchecked exception that wraps a checked one. The static greet
 * methods stand apart, use no instance state and only print a greeting. XOR is its own inverse and
 * does not depend on order, so the final mask depends only on which constants were applied an odd
 * number of times, not on the order of the calls. No method needs another to run first.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockProbe9 {
    /**
     * An int field, so it starts at 0 for each new object. For example, monitorClock then
     * testClockOrder gives 0x8 ^ 0x21 = 0x29, and running monitorClock once more leaves 0x21.
     */
    private int mask;

    /**
     * Prints Hello and a line break to standard output. ss is never read, so null, an empty array
     * and a full array all behave the same.
     */
    public static void greetWorld(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetCity(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetEveryone(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetFriend(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading as start and compares later readings with it. currentTimeMillis follows
     * the system wall clock, which can be set back, so the first branch is reachable and not just
     * the other two.
     */
    void monitorClock() {
        mask ^= 0x8;
        long start = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the equality test uses a third reading
        // taken after this one. Example: with start 1000, a second read of 1000 fails this test,
        // and a third read of 1001 lands in the last branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockOrder() {
        // The mask changes before any clock reading, so the toggle stays in place whichever
        // message prints.
        mask ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception with message Failed is caught at once and
     * rethrown as a RuntimeException whose cause is that Exception, so callers need no throws
     * clause and can reach the original through getCause.
     */
    void abortRun() {
        // The toggle runs before the throw and is never undone, so each failed call still flips
        // 0x2c in mask. Two calls cancel out.
        mask ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void breakRun() {
        mask ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void haltRun() {
        mask ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds. Each call makes a fresh mutable
     * object, so a caller can change it without affecting any other result.
     */
    Date sampleDate() {
        mask ^= 0x46;
        Date d = new Date();
        return d;
    }

    Date createDate() {
        mask ^= 0x3b;
        Date d = new Date();
        return d;
    }

    Date newDate() {
        mask ^= 0x29;
        Date d = new Date();
        return d;
    }

    /**
     * Uses the same constant, 0xf, as checkClockTwice, so one call of each leaves mask as it was.
     */
    Date makeDate() {
        mask ^= 0xf;
        Date d = new Date();
        return d;
    }

    Date stampDate() {
        mask ^= 0x4b;
        Date d = new Date();
        return d;
    }

    Date fetchDate() {
        mask ^= 0x1f;
        Date d = new Date();
        return d;
    }

    /**
     * Counts i from 0 up to 10 and then discards it. The bound is fixed and there is no input, so
     * the loop always runs exactly ten steps, and only the mask toggle outlasts the call.
     */
    void spinIdle() {
        mask ^= 0x58;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinClock() {
        mask ^= 0x33;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitClock() {
        mask ^= 0x5e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoop() {
        mask ^= 0x57;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delayLoop() {
        mask ^= 0x2f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void busyWait() {
        mask ^= 0x3a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void failWithError() {
        mask ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        mask ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClocks() {
        mask ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x5f like causeFault, so one call of each cancels in mask, though both calls end by
     * throwing.
     */
    void forceFailure() {
        mask ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void watchClock() {
        mask ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mask ^= 0xa;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        mask ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        mask ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTwice() {
        mask ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        mask ^= 0x3d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        // XORing 2 flips only bit 1: a mask of 0 becomes 2, and a mask of 3 becomes 1.
        mask ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        // Shares 0x4b with stampDate, so one call of each restores mask.
        mask ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void causeFault() {
        mask ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFault() {
        mask ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it runs without an instance and cannot see mask.
     */
    public static void greetCompany(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetPeople(String[] ss) {
        System.out.println("Hello");
    }
}
