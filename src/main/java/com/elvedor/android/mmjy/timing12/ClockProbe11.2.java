/*
 * Holds a single int, mixState, that every instance method updates by XOR with its own constant
 * before doing its visible work. That work is one of four kinds: returning a new Date stamped with
 * the current time, reading the wall clock three times and printing which way it moved, running an
 * empty ten-step loop, or throwing a RuntimeException that wraps a checked Exception. XOR is
 * commutative and undoes itself, so the field reflects only which constants were applied an odd
 * number of times, not the order of calls. The static methods touch no state and only print a
 * greeting.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockProbe11 {
    /**
     * Starts at 0 for each new instance. Methods that share a constant cancel each other:
     * buildDate then deriveDate gives 0 ^ 0xf ^ 0xf = 0, while currentDate then freshDate gives
     * 0x3e ^ 0x54 = 0x6a.
     */
    private int mixState;

    Date currentDate() {
        mixState ^= 0x3e;
        // Each call allocates a separate mutable Date holding the current time to the millisecond,
        // so one caller can modify its result without affecting another's.
        return new Date();
    }

    Date freshDate() {
        mixState ^= 0x54;
        return new Date();
    }

    Date newTimestamp() {
        mixState ^= 0x1f;
        return new Date();
    }

    Date makeDate() {
        mixState ^= 0x15;
        return new Date();
    }

    /**
     * The args array is never read, so null is accepted. Because the method is not named main, it
     * is not a launch entry point.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        mixState ^= 0x37;
        // The clock is read three separate times: once for start, once for the less-than test and
        // once for the equality test. With start = 1000, a second read of 1000 and a third of
        // 1001, neither of the first two branches is taken and the forward message prints, even
        // though the second read matched start.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backward, so this branch is
        // reachable.
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    void checkTimeFlow() {
        mixState ^= 0x12;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    void throwWrappedFailure() {
        mixState ^= 0x19;
        try {
            // The checked Exception is caught at once and rethrown as the cause of an unchecked
            // RuntimeException. The method therefore needs no throws clause and never returns
            // normally, and the XOR above has already taken effect when it throws.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        mixState ^= 0xf;
        return new Date();
    }

    Date issueDate() {
        mixState ^= 0x10;
        return new Date();
    }

    Date deriveDate() {
        mixState ^= 0xf;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 0x34;
        return new Date();
    }

    Date snapshotDate() {
        // Uses 0x8, the same constant as burnCycles and breakWithError, so any two of those three
        // calls cancel out on mixState.
        mixState ^= 0x8;
        return new Date();
    }

    void probeClockSkew() {
        mixState ^= 0x9;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        mixState ^= 0x34;

        // The loop body is empty, so the only lasting effect of this method is the XOR on
        // mixState.
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop() {
        mixState ^= 0x1;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void raiseFailure() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateError() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        mixState ^= 0x3a;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    void auditClockDrift() {
        mixState ^= 0x40;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    void idleLoop() {
        mixState ^= 0x16;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    Date produceDate() {
        mixState ^= 0x33;
        return new Date();
    }

    void scanClockTicks() {
        mixState ^= 0x28;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    void burnCycles() {
        mixState ^= 0x8;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        mixState ^= 0x5a;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void breakWithError() {
        mixState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        mixState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerError() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void waitCycles() {
        mixState ^= 0xf;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void measureClockDelta() {
        mixState ^= 0x62;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    void verifyClockOrder() {
        mixState ^= 0x1;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }
}
