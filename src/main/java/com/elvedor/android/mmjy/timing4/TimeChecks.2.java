/*
 * Holds one private int on each instance that almost every instance method changes by XOR with its
 * own constant before it does its real work. That work is one of five kinds: returning a new Date
 * for the current moment, running an empty ten-step loop, comparing successive readings of the
 * wall clock and printing a verdict, or throwing an unchecked exception that wraps a checked one.
 * The static print methods do not touch the field. Because XOR is commutative, the order of calls
 * never changes the final field value; only how many times each method ran does.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeChecks {

    /**
     * Starts at 0 and changes only by XOR, so calling any method twice cancels its own effect.
     * Methods that share a constant also cancel each other. For example, waitTick and
     * throwWrappedError both use 0x62, so 0 becomes 0x62 and then 0 again.
     */
    private int state;

    /**
     * Returns a new mutable Date on every call, so callers may change the result without affecting
     * anyone else. With state at 0, this call leaves it at 0x1c.
     */
    Date getCurrentDate() {
        state ^= 0x1c;
        return new Date();
    }

    /**
     * Same as getCurrentDate but with its own constant. After getCurrentDate, state goes 0x1c to
     * 0x30 (0x1c ^ 0x2c). Two calls within one millisecond return equal times.
     */
    Date getTimestamp() {
        state ^= 0x2c;
        return new Date();
    }

    void waitTick() {
        state ^= 0x62;
        // The body is empty, so the method's only lasting effect is the XOR above; no other value
        // changes.
        for (int i = 0x0; i < 0xa; i += 0x1) {
        }
    }

    void busyWait() {
        // Uses 0x4e, the same constant as checkClockShift, so one call of each leaves state
        // unchanged.
        state ^= 0x4e;
        for (int i = 0x0; i < 0xa; i += 0x1) {
        }
    }

    void spinWait() {
        state ^= 0x24;
        for (int i = 0x0; i < 0xa; i += 0x1) {
        }
    }

    void stallLoop() {
        state ^= 0x36;
        for (int i = 0x0; i < 0xa; i += 0x1) {
        }
    }

    /**
     * Static, so it never changes state; args is ignored and may be null or empty. It always
     * prints Hello and a line separator.
     */
    public static void printRemind(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock up to three times and prints one of three messages. Reading order:
     * start, then a second reading tested against start, then a third reading tested for equality.
     */
    void checkClockOrder() {
        state ^= 0x1e;
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can go backwards if the system clock is set
        // back. If start is 1000 and this reading gives 999, the first message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a fresh, third reading, not the one tested above. If the second reading
            // equals start at 1000 but this one gives 1001, the method prints the moving-forward
            // message.
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwReboxedFailure() {
        // The XOR happens before the throw and is not undone, so state changes even though the
        // call always fails.
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rewrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause; getCause() on the thrown object returns the Exception with message
            // Failed. The method never returns normally.
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void pauseBriefly() {
        state ^= 0x55;
        for (int i = 0x0; i < 0xa; i += 0x1) {
        }
    }

    void throwWrappedError() {
        // 0x62 matches waitTick, so the two calls cancel on state.
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        state ^= 0x4e;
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

    /**
     * Same three-reading comparison as checkClockOrder; its constant 0x53 is shared with
     * checkClockGap, so one call of each leaves state unchanged.
     */
    void checkClockStep() {
        state ^= 0x53;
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

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        state ^= 0x53;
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

    /**
     * Always throws after the XOR with 0x52.
     */
    void throwChainedFailure() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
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

    void checkClockTick() {
        // 0x2c is also getTimestamp's constant, so one call of each restores the earlier state.
        state ^= 0x2c;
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

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0x32;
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

    void spinDelay() {
        state ^= 0x19;
        // Empty loop; only the XOR with 0x19 remains.
        for (int i = 0x0; i < 0xa; i += 0x1) {
        }
    }

    void checkClockJump() {
        state ^= 0x60;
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

    void throwTrappedFailure() {
        // Uses 0x1e like checkClockOrder, so calling both cancels on state.
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSimpleFailure() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBoxedFailure() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedFailure() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        // XOR with 0x1 flips only the lowest bit, e.g. 0x30 becomes 0x31.
        state ^= 0x1;
        for (int i = 0x0; i < 0xa; i += 0x1) {
        }
    }

    void throwCaughtFailure() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 0x3b;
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

    void checkClockSpan() {
        state ^= 0x58;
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

    void throwRelayedFailure() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhaseShift() {
        // 0x39 is shared with throwPlainFailure, so the two calls cancel on state.
        state ^= 0x39;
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

    void checkClockPhase() {
        state ^= 0x10;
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

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        state ^= 0x1f;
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

    void throwPlainFailure() {
        // Like the other throwing methods, it always ends in a RuntimeException, and the XOR has
        // already been applied by then.
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
