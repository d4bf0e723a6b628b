/*
 * Holds a private int that each instance method flips with a fixed XOR constant and then uses for
 * one fixed routine. The routines either compare successive wall-clock readings and print the
 * outcome, hand back a fresh Date, throw a checked Exception wrapped in a RuntimeException, or
 * spin through an empty loop. Static print methods sit alongside and only write Hello to standard
 * output. The int is the only state the methods share, and since XOR is commutative, only how many
 * times each constant is applied affects its final value.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockMonitor2 {
    /**
     * Default value 0. probeClockTicks, monitorClockOrder and pauseBriefly all apply 0x24, so
     * running each once from 0 gives 0x24 ^ 0x24 ^ 0x24 = 0x24, because an odd count of the same
     * constant leaves it set.
     */
    private int tickState;

    void checkClockFlow() {
        // The XOR comes first and always happens, whichever message is printed afterwards.
        tickState ^= 0x5b;
        // t is the baseline reading; the two conditions below each call currentTimeMillis again
        // rather than reusing a stored second value.
        long t = System.currentTimeMillis();
        // A result below t can only come from the system clock being moved back between the two
        // calls, since currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        tickState ^= 0x39;
        try {
            // The new Exception is thrown and caught inside the same try, so control always
            // reaches the catch block.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception as the cause, so callers can reach the Failed
            // message through getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot see tickState; args is ignored and may be null.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same Hello as printGreeting; neither method reads its argument.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCause() {
        tickState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockDirection() {
        tickState ^= 0x43;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockOrder() {
        tickState ^= 0x5d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClockTicks() {
        // 0x24 is one of three constants in this class applied by more than one method; see the
        // note on tickState for how repeats combine.
        tickState ^= 0x24;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        tickState ^= 0xa;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        tickState ^= 0x19;
        // Every Date-returning method here differs only in its XOR constant; the returned Date is
        // created fresh each time and holds the current time in milliseconds.
        return new Date();
    }

    void probeClockFlow() {
        tickState ^= 0xc;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        // 0x62 is 98: from 0 the state becomes 98, and applying it again restores 0.
        tickState ^= 0x62;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotTime() {
        tickState ^= 0x36;
        return new Date();
    }

    void raiseWrappedError() {
        // Behaves exactly like throwWrappedFault apart from the constant 0xb; the exception type
        // and message are the same.
        tickState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNotice() {
        tickState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSignal() {
        tickState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        tickState ^= 0x38;
        return new Date();
    }

    void sampleClockDrift() {
        tickState ^= 0x5;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClockTicks() {
        tickState ^= 0x35;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        // The XOR with 0x4b is kept even though the method exits by exception.
        tickState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        tickState ^= 0x64;
        return new Date();
    }

    Date readDate() {
        tickState ^= 0x22;
        return new Date();
    }

    void monitorClockOrder() {
        tickState ^= 0x24;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void timeOrderProbe() {
        tickState ^= 0xd;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedWarning() {
        tickState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedAlert() {
        tickState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x56 applied to a state of 0x36 (left by snapshotTime from 0) gives 0x60.
     */
    Date dateStamp() {
        tickState ^= 0x56;
        return new Date();
    }

    void detectClockChange() {
        tickState ^= 0x53;
        long t = System.currentTimeMillis();
        // Reading order matters here as in the other clock checks: the first reading sets t, and
        // only later readings are compared to it.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClockFlow() {
        tickState ^= 0x16;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedReport() {
        // The method can never complete normally, so any caller must expect a RuntimeException on
        // every call.
        tickState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTimeOrder() {
        tickState ^= 0xf;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static helper with the same output as the other print methods; it does not depend on any
     * instance.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    // ========== Filler Methods ==========

    void spinIdle() {
        // spinIdle and loopTicks both use 0x3b, so calling each once cancels their effect on
        // tickState.
        tickState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        // Contributes the third 0x24 flip described at tickState.
        tickState ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        // The loop body is empty, so i counts from 0 to 9 with no other effect; only the XOR
        // persists.
        tickState ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        // 0x10 flips only bit 4: from 0 the state becomes 16, and from 16 it becomes 0.
        tickState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTicks() {
        tickState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
