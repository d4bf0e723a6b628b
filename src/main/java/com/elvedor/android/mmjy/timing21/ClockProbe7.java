/*
 * Gives each instance a private int that every instance method flips with its own XOR mask before
 * doing one small job. The jobs are returning a new Date, comparing successive
 * System.currentTimeMillis readings and printing which way time seemed to move, throwing an
 * unchecked wrapper around a checked exception, or running an empty ten-step loop. The static
 * greeting methods print "Hello" and share nothing with the rest. No method needs another to run
 * first. The only link between calls is the running value of state, which depends on which masks
 * were applied an odd number of times and not on their order.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Starts at 0 and changes only by XOR, so two calls to the same method cancel: pollDate once
     * gives 0x10, and a second call gives 0 again. Methods that share a mask also cancel each
     * other, as checkClockStep and reviewClockTicks do with 0x21.
     */
    private int state;
    /**
     * Flips bits 0x10, then builds a Date from the current wall-clock time to the millisecond.
     * Every call returns a new object, so a caller that changes it with setTime affects no other
     * caller.
     */
    Date pollDate() {
        state ^= 0x10;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as a
     * RuntimeException that holds it as its cause, so the method needs no throws clause and
     * callers reach the "Failed" text through getCause(). The 0x3C toggle comes first and stays
     * applied even though the call fails.
     */
    void throwWrappedFailure() {
        state ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args, so null or an empty array is accepted. It prints one line to
     * standard output and never touches state.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times. The first reading is kept in start, the if takes a second
     * reading and the else-if a third, so each test compares start with a different sample.
     */
    void checkClockDrift() {
        state ^= 0x54;
        long start = System.currentTimeMillis();
        // A later reading below start can only happen if the wall clock is set back between the
        // calls, since currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-reading comparison as checkClockDrift with mask 0x55. Since 0x54 ^ 0x55
     * is 0x01, running both leaves only the lowest bit changed.
     */
    void verifyClockOrder() {
        state ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSamples() {
        state ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSkew() {
        state ^= 0x11;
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
     * Throws the same wrapped failure as throwWrappedFailure after flipping 0x19, and that toggle
     * survives the throw.
     */
    void raiseFault() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockStep() {
        state ^= 0x20;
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
     * Uses mask 0x21, the same as reviewClockTicks, so one call of each returns state to its
     * earlier value: 0 becomes 0x21, then 0.
     */
    void checkClockStep() {
        state ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void trackClockDelta() {
        state ^= 0x0C;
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
     * Mask 0x0E matches stallLoop. Catching this method's exception and then calling stallLoop
     * restores state, even though raiseError failed.
     */
    void raiseError() {
        state ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void abortClockRun() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reviewClockTicks() {
        state ^= 0x21;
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
     * The Date getters differ only in their masks. Two getters called in the same millisecond
     * return equal but distinct Date objects.
     */
    Date fetchDate() {
        state ^= 0x34;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        state ^= 0x2A;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void failClockSample() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 0x26;
        return new Date();
    }

    /**
     * Mask 0x28 is also used by waitLoop, so these two toggles cancel.
     */
    Date stampClockTime() {
        state ^= 0x28;
        return new Date();
    }

    void failRun() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void crashRun() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips only bit 0x01, then runs the same three-reading check as the other clock methods.
     */
    void confirmClockProgress() {
        state ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        state ^= 0x07;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the 0x59 toggle is the only effect left after the
     * call. The bound of 10 is fixed.
     */
    void spinCycle() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, it changes state once and returns no result.
     */
    void stallLoop() {
        state ^= 0x0E;
        for (int i = 0; i < 10; i++) {
        }
    }
}
