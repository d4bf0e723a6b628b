/*
 * Instance methods flip bits of a private integer by XOR and then do one of four things: raise an
 * unchecked exception wrapping a checked one, report how successive wall-clock readings compare,
 * return a new Date, or run a fixed ten-step count. Many methods always end in a thrown
 * RuntimeException, so a caller exercising them must catch it to carry on. Static greeting methods
 * stand apart and share no state. Order of calls matters only for the integer's value.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class FaultInjector {
    /**
     * Only the parity of calls per constant matters, not their order: 0x4d (throwWrapped) then
     * 0x53 (failWithCause) gives 0x1e, the same either way, and a following captureDate (0x1e)
     * returns it to 0. sampleDate and compareClock share 0x1a, so one call of each cancels.
     */
    private int mixState;

    Date captureDate() {
        mixState ^= 0x1e;
        // Two calls in the same millisecond give equal but distinct Date objects.
        return new Date();
    }

    void throwWrapped() {
        mixState ^= 0x4d;
        try {
            // Because RuntimeException is built from a cause, its message is the cause's toString,
            // so it reads java.lang.Exception: Failed, and getCause() returns that inner
            // Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        // args is ignored and mixState cannot be reached from this static method; it only writes
        // one line to standard output.
        System.out.println("Hello");
    }

    void checkClockMovement() {
        mixState ^= 0x35;
        // The start value is sampled once; later comparisons each take a fresh reading, up to two
        // more.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mixState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        mixState ^= 0x1a;
        return new Date();
    }

    void probeClock() {
        mixState ^= 0x2;
        long start = System.currentTimeMillis();
        // The equality test sees only the third reading; if the second matched start but the clock
        // then ticks, control goes to the forward branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        mixState ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixState ^= 0x43;
        return new Date();
    }

    void throwFault() {
        mixState ^= 0x4;
        // The wrapper and its cause are both created in this method, so both stack traces point
        // here.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        mixState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceClock() {
        mixState ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        mixState ^= 0x2e;
        return new Date();
    }

    void escalateFault() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        // Stamped with the current time at call; the toggle has already been applied before the
        // Date is made.
        mixState ^= 0x3a;
        return new Date();
    }

    void propagateFault() {
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClock() {
        mixState ^= 0x16;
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
        mixState ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hailAll(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        mixState ^= 0x2b;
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

    void abortRun() {
        // The toggle runs before the throw, so a failed call still changes mixState; spinWait
        // applies the same 0x54 and would undo it.
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void crashWithCause() {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle() {
        mixState ^= 0x25;
        // i is a local reset to 0 on each call, so no count carries over between calls.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitTicks() {
        mixState ^= 0x5d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        mixState ^= 0x5c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoop() {
        mixState ^= 0x35;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void burnCycles() {
        mixState ^= 0x3c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallLoop() {
        mixState ^= 0x46;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTicks() {
        mixState ^= 0x59;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinWait() {
        mixState ^= 0x54;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void holdTicks() {
        mixState ^= 0xa;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void countTicks() {
        mixState ^= 0x4e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void tickLoop() {
        mixState ^= 0x5a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void runIdle() {
        mixState ^= 0x58;
        // Stops after exactly ten increments with i at 10; the loop's only lasting trace is the
        // toggle above.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
