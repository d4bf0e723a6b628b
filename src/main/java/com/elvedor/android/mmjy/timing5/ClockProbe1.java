/*
 * Collects instance probes that read the system clock, build Date objects, wrap a checked
 * exception or spin an empty loop, plus static methods that print a fixed greeting. Every instance
 * method first XORs its own constant into the private state field. XOR is its own inverse, so
 * applying the same constant twice leaves state as it was. No instance method relies on another
 * having run first, and each call reads the wall clock afresh rather than sharing a timestamp. The
 * static printers cannot reach state at all.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe1 {
    /**
     * Starts at 0 in each new instance and changes only by XOR, so after several calls it holds
     * the XOR of their constants; for example checkTimeDirection (0x23) then getTimestamp (0x22)
     * leaves 0x01.
     */
    private int state;

    void checkTimeDirection() {
        // The XOR runs before the clock is read, so state changes no matter which message is
        // printed.
        this.state ^= 0x23;
        long beforeEpochMillis = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis again instead of reusing one later reading, so
        // the branches compare the saved value against two separate newer readings. This first
        // branch fires only if the clock moved backwards between the first two reads, as after a
        // wall-clock adjustment.
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            // Reached when the third reading equals the first, which on a millisecond clock is
            // common because all three calls usually land within one tick.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is later than the first, for example 1000 then 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so two calls
     * return distinct objects that still compare equal if made within the same millisecond.
     */
    Date getTimestamp() {
        this.state ^= 0x22;
        return new Date();
    }

    Date getCurrentDate() {
        this.state ^= 0x59;
        return new Date();
    }

    void throwWrapped() {
        // Applied before the throw, so the state change survives even though the method never
        // returns normally.
        this.state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets the method omit
            // a throws clause. Callers get a RuntimeException whose getCause() is the original and
            // whose message is the cause's toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        this.state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Static, so it has no instance and no state; args is ignored and each call prints one line to
     * standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        this.state ^= 15;
        return new Date();
    }

    Date readDate() {
        this.state ^= 6;
        return new Date();
    }

    void failOperation() {
        this.state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        this.state ^= 0x61;
        return new Date();
    }

    void verifyClockOrder() {
        this.state ^= 0x27;
        long beforeEpochMillis = System.currentTimeMillis();
        // Same three-way comparison as checkTimeDirection; only the XOR constant differs, so these
        // probes can be told apart only by their effect on state.
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        this.state ^= 0x1c;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        this.state ^= 0x2e;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        // Uses 0x11, the same constant as pauseTicks, so calling both restores state.
        this.state ^= 0x11;
        return new Date();
    }

    void monitorClock() {
        this.state ^= 0x37;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        this.state ^= 0x30;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        this.state ^= 0x44;
        return new Date();
    }

    void checkClockStep() {
        this.state ^= 0x3d;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testTimeFlow() {
        this.state ^= 0x29;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void crashWithCause() {
        // crashWithCause, abortWithCause and delayCycles all use 0x55, so any two of them cancel
        // each other's effect on state; callers must catch each throw to make the second call.
        this.state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithCause() {
        this.state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectTimeShift() {
        this.state ^= 0xc;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeDirection() {
        this.state ^= 0x24;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockFlow() {
        this.state ^= 0x2c;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        // Shares 0x3d with checkClockStep; one call of each leaves state unchanged.
        this.state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date provideDate() {
        this.state ^= 0x4f;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    Date produceDate() {
        this.state ^= 0x58;
        return new Date();
    }

    void idleCycle() {
        this.state ^= 5;
        // The loop body is empty, so apart from the XOR the method only counts i from 0 to 9 and
        // returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        this.state ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTicks() {
        // Shares 0x2c with assessClockFlow, so the two cancel.
        this.state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        this.state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        this.state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        this.state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        this.state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleCycles() {
        this.state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        // With 0x55 applied three times across crashWithCause, abortWithCause and this method, the
        // net effect is a single 0x55.
        this.state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }
}
