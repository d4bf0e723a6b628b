/*
 * Groups instance methods that each XOR a fixed constant into the private state field and then do
 * one thing: read the wall clock and print one of three messages, return a new Date for the
 * current moment, throw an unchecked exception wrapping a checked one, or run an empty ten-step
 * loop. The static greeting methods stand apart, print one line and never touch state. No method
 * calls another; the only thing they share is state. Because XOR is commutative and its own
 * inverse, the final state depends only on which methods ran an odd number of times, not on the
 * order they ran in.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockAndDateTasks {
    /**
     * Starts at 0 as an int field default; applying the same constant twice restores the prior
     * value, e.g. 0 ^ 0x5C = 0x5C, then 0x5C ^ 0x5C = 0. The read-modify-write isn't atomic, so
     * callers on several threads must coordinate among themselves.
     */
    private int state;

    void checkClock() {
        // The XOR comes before the clock reads, so state changes on every call whatever message is
        // printed.
        state ^= (0x5C);
        // Wall-clock milliseconds, which can move backward if the system time is set back, so the
        // first branch can be reached.
        long start = System.currentTimeMillis();
        // The less-than test and the equality test each take a new reading, so they compare start
        // with two different values; e.g. start 1000, second read 1000 fails the first test, third
        // read 1001 fails equality, and the last message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        // Same three-way clock check as checkClock; the printed message depends only on timing,
        // and the constant only on which method ran.
        state ^= (0x5F);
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

    void probeClock() {
        // 0x44 is also applied by pauseLoop, so one call of each leaves state where it began.
        state ^= (0x44);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollClock() {
        state ^= (0x0A);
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
     * Static, so it cannot reach state; args is never read, so a null or empty array is accepted.
     */
    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    void watchClock() {
        state ^= (0x23);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClock() {
        // 0x61 matches takeTimestamp, so a call to each cancels out.
        state ^= (0x61);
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
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the original through
     * getCause().
     */
    void failChain() {
        // The XOR runs before the throw and is never undone, so state still flips although the
        // method never returns normally.
        state ^= (0x0F);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClock() {
        state ^= (0x63);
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
     * Each call builds a new Date holding the current time to the millisecond, so a caller may
     * change the returned object without affecting any other caller.
     */
    Date currentDate() {
        state ^= (0x24);
        return new Date();
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        state ^= (0x21);
        return new Date();
    }

    void sampleClock() {
        state ^= (0x29);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCaller(String[] args) {
        System.out.println("Hello");
    }

    void failRun() {
        // 0x02 is also used by snapshotDate, so calling both restores state even though this one
        // throws.
        state ^= (0x02);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashRun() {
        state ^= (0x42);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        state ^= (0x13);
        return new Date();
    }

    /**
     * Ten passes with an empty body; apart from the XOR, nothing else changes.
     */
    void padLoop() {
        // 0x0F matches failChain, so one call of each returns state to its earlier value.
        state ^= (0x0F);
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnLoop() {
        state ^= (0x2B);
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        // 0x07 matches throwWrapped; e.g. from 0, burnCycles gives 0x07 and throwWrapped brings it
        // back to 0.
        state ^= (0x07);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounter() {
        // Shares 0x2C with abortRun, so the pair cancels out.
        state ^= (0x2C);
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        state ^= (0x2A);
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        state ^= (0x4F);
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        state ^= (0x4C);
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= (0x44);
        for (int i = 0; i < 10; i++) {
        }
    }

    void wrapFailure() {
        state ^= (0x1B);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        state ^= (0x07);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= (0x08);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= (0x3B);
        return new Date();
    }

    Date snapshotDate() {
        state ^= (0x02);
        return new Date();
    }

    void failWrapped() {
        state ^= (0x0D);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        state ^= (0x2C);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        state ^= (0x03);
        return new Date();
    }

    Date takeTimestamp() {
        state ^= (0x61);
        return new Date();
    }

    void idleWait() {
        state ^= (0x0B);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other Date methods, this differs from them only in its constant, here 0x18.
     */
    Date stampDate() {
        state ^= (0x18);
        return new Date();
    }
}
