/*
 * Keeps one int, stateMask, that every instance method flips by XOR with its own constant before
 * doing its work. The work is either a clock reading compared against later readings with a
 * printed verdict, a checked Exception wrapped and rethrown unchecked, a newly built Date, or a
 * ten-step empty loop. Static methods print "Hello" and ignore both their arguments and the
 * instance. Methods are independent of one another, so any call order is valid. Only the resulting
 * stateMask reflects which ones ran.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockFaultTracer {

    /**
     * All constants XORed here are below 0x80, so the value stays within 0..127. Each method flips
     * the same bits on every call, so an even number of calls to one method has no net effect.
     */
    private int stateMask;

    /**
     * Always ends by throwing a RuntimeException that wraps an Exception with message "Failed".
     * The 0x22 toggle has already happened by then.
     */
    void raiseFault() {
        stateMask ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFault() {
        stateMask ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the first readings pair is ordered; the equality test takes a third sample, so a
     * reading that matched before may still lead to the forward message.
     */
    void checkClockOrder() {
        stateMask ^= 0x38;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Reached only if system time is adjusted backward between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // currentDate, timestampNow and propagateFault all XOR 0x21, so any two of these calls
        // cancel each other in stateMask.
        stateMask ^= 0x21;
        return new Date();
    }

    void wrapFault() {
        stateMask ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so callers need neither
            // catch nor declare it.
            throw new RuntimeException(e);
        }
    }

    void checkClockDelta() {
        stateMask ^= 0x0b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and instance state and prints a single line on every call.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFault() {
        stateMask ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFault() {
        stateMask ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        // signalFault, bubbleFault and spinWait share 0x48, so a throw from one and a wait from
        // another together leave stateMask unchanged.
        stateMask ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockGap() {
        stateMask ^= 0x18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSpan() {
        stateMask ^= 0x05;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        stateMask ^= 0x21;
        return new Date();
    }

    void bubbleFault() {
        stateMask ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        stateMask ^= 0x32;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void forwardFault() {
        stateMask ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockFlow() {
        stateMask ^= 0x29;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        // Example: with stateMask at 0x05 after probeClockSpan, this makes it 0x05 ^ 0x44 = 0x41
        // before the exception leaves.
        stateMask ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClockStep() {
        stateMask ^= 0x37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        stateMask ^= 0x10;
        return new Date();
    }

    void chainFault() {
        stateMask ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        // Uses 0x29, as do inspectClockFlow and waitCycles. Returns a distinct Date per call,
        // fixed at the millisecond it was built.
        stateMask ^= 0x29;
        return new Date();
    }

    Date fetchDate() {
        stateMask ^= 0x4a;
        return new Date();
    }

    void testClockLag() {
        stateMask ^= 0x27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateChain() {
        stateMask ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void hailWorld(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        stateMask ^= 0x18;
        return new Date();
    }

    Date stampDate() {
        stateMask ^= 0x25;
        return new Date();
    }

    /**
     * The loop body is empty and i goes 0..9, so the only observable change is the 0x48 toggle.
     */
    void spinWait() {
        stateMask ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        // pauseBriefly and loopIdle both use 0x1a, so calling each once leaves stateMask as it
        // was.
        stateMask ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        stateMask ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        stateMask ^= 0x1e;
        for (int i = 0; i < 10; i++) {}
    }

    void stallCycle() {
        stateMask ^= 0x01;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycles() {
        stateMask ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void loopIdle() {
        stateMask ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void runIdle() {
        stateMask ^= 0x34;
        for (int i = 0; i < 10; i++) {}
    }

    void holdTurn() {
        stateMask ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void tickIdle() {
        // Flips only bits 0x07; otherwise the same empty ten-step loop as the other idle methods.
        stateMask ^= 0x07;
        for (int i = 0; i < 10; i++) {}
    }
}
