/*
 * Mostly failure methods that XOR a constant into the private state field and then always throw a
 * RuntimeException wrapping a checked Exception, alongside clock-direction checks, fresh-Date
 * accessors and empty counting loops that toggle state in the same way. Because every update is an
 * XOR, the field reflects only which constants have been applied an odd number of times. The
 * static greeting methods print Hello and touch no instance data. Each method is independent, so
 * callers may invoke them in any order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class FaultProbe {
    /**
     * Begins at 0. checkMonotonic and abortFailure both XOR 0x33, so calling one from 0 gives 0x33
     * and calling the other brings it back to 0. Each update is a separate read and write, so
     * calls on one instance must stay on one thread for no toggle to be lost.
     */
    private int state;

    /**
     * The throw inside try is caught at once, so the method never returns normally. The checked
     * Exception becomes the cause of the RuntimeException, which lets callers without a throws
     * clause still reach the Failed message through getCause().
     */
    void raiseFailure() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison makes its own currentTimeMillis call, so a tick between the second and third
     * reads skips the still branch: with start 500, reads of 500 and then 501 print the forward
     * message.
     */
    void checkMonotonic() {
        state ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void wrapFailure() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date holds the instant it was built, so two calls in the same millisecond give
     * equal but distinct objects.
     */
    Date readTimestamp() {
        state ^= 0x17;
        return new Date();
    }

    /**
     * Shares 0x25 with propagateFailure, so the two toggles cancel in either order.
     */
    Date sampleTimestamp() {
        state ^= 0x25;
        return new Date();
    }

    void verifyMonotonic() {
        state ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void signalFailure() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can be called without an instance; args is never read and may be null or
     * empty.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekTimestamp() {
        state ^= 0x1f;
        return new Date();
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    void testClock() {
        state ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date snapshotTimestamp() {
        state ^= 0x27;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void abortFailure() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forwardFailure() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseLater() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bubbleFailure() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        state ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date captureTimestamp() {
        state ^= 0x50;
        return new Date();
    }

    void triggerFailure() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * As in the other failure methods, state changes before the throw, so a caller that catches
     * the RuntimeException still sees this 0x59 toggle applied.
     */
    void failLoudly() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        state ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date recordTimestamp() {
        state ^= 0x32;
        return new Date();
    }

    void crashWithCause() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and nothing reads i afterward, so the toggle is the only lasting
     * effect.
     */
    void spinWait() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++)
            ;
    }

    void burnCycles() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++)
            ;
    }

    void pauseBriefly() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++)
            ;
    }

    void delayCycles() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++)
            ;
    }

    void stallCycles() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++)
            ;
    }

    void busyWait() {
        // busyWait and idleLoop both XOR 0x3c, so one call of each leaves state unchanged.
        state ^= 0x3c;
        for (int i = 0; i < 10; i++)
            ;
    }

    void runEmptyLoop() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++)
            ;
    }

    void consumeTime() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++)
            ;
    }

    void countIdle() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++)
            ;
    }
}
