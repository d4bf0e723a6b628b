/*
 * Groups instance methods that each fold a fixed constant into the private state field by XOR and
 * then do one small action: compare successive wall-clock reads and print which way time moved,
 * return a fresh Date, throw a RuntimeException that wraps a checked Exception, or run an empty
 * ten-step loop. The static methods print "Hello" and touch no shared state. The methods never
 * call one another, so state is the only thing they share. Because XOR is its own inverse, the
 * value of state depends only on which constants were applied an odd number of times, not on call
 * order.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Starts at 0 for each new instance, and every instance method XORs its own constant in. For
     * example, checkClockDirection then probeClockSkew gives 0^5=5, then 5^44=41, and calling
     * probeClockSkew again returns it to 5.
     */
    private int state;

    void checkClockDirection() {
        state ^= 5;
        // Each branch test below calls currentTimeMillis afresh rather than reusing one later
        // reading, so the two comparisons may see different times. The "stood still" message needs
        // the second read to be not below start and the third to equal it exactly, meaning no
        // millisecond tick between the reads.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this first branch is
        // reachable even though the reads are taken in order.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSkew() {
        // 44 differs from the 5 used by checkClockDirection, so these two methods change state
        // differently even though their clock comparison is identical.
        state ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        state ^= 99;
        // The Date holds the current time in milliseconds and the caller owns the new object;
        // state has already changed before it is built.
        return new Date();
    }

    void raiseWrappedError() {
        state ^= 68;
        // The thrown Exception is caught at once by the same try, so this method always ends by
        // throwing the unchecked wrapper, whose getCause() returns the Exception carrying the
        // message "Failed", and callers need no throws clause. The XOR above has already run, so a
        // caller that catches the RuntimeException still sees state changed.
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    Date captureDate() {
        state ^= 42;
        return new Date();
    }

    void inspectClockOrder() {
        state ^= 12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        // args is ignored, and output goes to standard output only.
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void testTimeMonotonic() {
        state ^= 60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 8;
        return new Date();
    }

    void failWithCause() {
        // 93 is also applied by rethrowWrapped, so one call to each leaves state as it was before
        // the pair.
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    void verifyClockFlow() {
        state ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapAndThrow() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        state ^= 69;
        return new Date();
    }

    void assessTimeDrift() {
        state ^= 100;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrapped() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    void verifyClockSkew() {
        state ^= 64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTimeShift() {
        state ^= 19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void analyzeClockStep() {
        state ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        state ^= 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void measureTimeDelta() {
        state ^= 26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalWrapped() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    void spinIdle() {
        state ^= 16;
        // The loop body is empty and idleCycle stays local, so the only lasting effect of this
        // method is the XOR on state.
        for (int idleCycle = 0; idleCycle < 10; idleCycle++) {
        }
    }

    void busyWait() {
        state ^= 22;
        for (int idleCycle = 0; idleCycle < 10; idleCycle++) {
        }
    }

    void burnCycles() {
        state ^= 76;
        for (int idleCycle = 0; idleCycle < 10; idleCycle++) {
        }
    }

    void pauseBriefly() {
        // Uses 42 like captureDate, so the two cancel each other in state.
        state ^= 42;
        for (int idleCycle = 0; idleCycle < 10; idleCycle++) {
        }
    }

    void stallLoop() {
        state ^= 71;
        for (int idleCycle = 0; idleCycle < 10; idleCycle++) {
        }
    }

    void idleSpin() {
        state ^= 95;
        for (int idleCycle = 0; idleCycle < 10; idleCycle++) {
        }
    }

    void delayLoop() {
        state ^= 92;
        for (int idleCycle = 0; idleCycle < 10; idleCycle++) {
        }
    }

    void padWait() {
        state ^= 91;
        for (int idleCycle = 0; idleCycle < 10; idleCycle++) {
        }
    }

    void spinWait() {
        // 68 matches raiseWrappedError, and XOR with the same constant twice is undone, e.g.
        // 12^68=72 and 72^68=12.
        state ^= 68;
        for (int idleCycle = 0; idleCycle < 10; idleCycle++) {
        }
    }

    void yieldLoop() {
        // 91 is shared with padWait, so padWait followed by yieldLoop restores state.
        state ^= 91;
        for (int idleCycle = 0; idleCycle < 10; idleCycle++) {
        }
    }
}
