/*
 * Each instance method flips bits of a private int by XOR, then performs one fixed action. The
 * action is one of four: throw a RuntimeException wrapping a checked Exception, return a new Date,
 * compare three System.currentTimeMillis readings and print the outcome, or run an empty ten-pass
 * loop. Static greeting methods print "Hello" whatever their arguments. Methods are independent
 * apart from the shared counter and need no particular order.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class FaultProbe {

    /**
     * Several methods share constants, so their flips cancel in pairs. throwWrappedFailure,
     * throwWrappedCause and timestampNow all use 46, and one call of each nets 46 ^ 46 ^ 46 = 46.
     */
    private int scrambleState;

    /**
     * The throw inside try is caught at once and rethrown as unchecked. The net result is always a
     * RuntimeException with the "Failed" Exception as its cause, after the XOR has applied.
     */
    void throwWrappedFailure() {
        scrambleState ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output goes to System.out; args is ignored, so null or an empty array gives the same
     * "Hello".
     */
    public static void greetQuietly(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedNotice() {
        scrambleState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFault() {
        scrambleState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        scrambleState ^= 63;
        return new Date();
    }

    Date dateSnapshot() {
        scrambleState ^= 22;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 1, flipping only the lowest bit, so the counter's parity toggles on every call.
     */
    void checkClockDrift() {
        scrambleState ^= 1;
        final long startTime = System.currentTimeMillis();
        // Compares a second reading against startTime; only a backward step of the wall clock
        // makes it smaller.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // The tie uses a third reading, so a tick between the second and third reads sends
            // control to the final branch even when the second read matched.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCause() {
        scrambleState ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        scrambleState ^= 46;
        return new Date();
    }

    void checkClockSkew() {
        scrambleState ^= 70;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        scrambleState ^= 44;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs 5, flipping bits 0 and 2; the returned Date reflects the moment of the call.
     */
    Date dateLatest() {
        scrambleState ^= 5;
        return new Date();
    }

    Date dateReading() {
        scrambleState ^= 42;
        return new Date();
    }

    void checkClockLag() {
        scrambleState ^= 49;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * raiseWrappedIssue and dateStamp both use 41, so calling both restores the counter, provided
     * the caller catches the exception raised here.
     */
    void raiseWrappedIssue() {
        scrambleState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        scrambleState ^= 45;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        scrambleState ^= 48;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 95 (0x5f), flipping bits 0 to 4 and bit 6, before the unconditional throw.
     */
    void throwWrappedReason() {
        scrambleState ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedWarning() {
        scrambleState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedProblem() {
        scrambleState ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedAlert() {
        scrambleState ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        scrambleState ^= 41;
        return new Date();
    }

    /**
     * The XOR of 98 happens before the throw, and the exception does not roll it back.
     */
    void throwWrappedRuntime() {
        scrambleState ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSample() {
        scrambleState ^= 93;
        return new Date();
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    void spinCycles() {
        scrambleState ^= 52;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * idleWait and yieldLoop both XOR 24, so a call of each leaves the counter unchanged.
     */
    void idleWait() {
        scrambleState ^= 24;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void busyWait() {
        scrambleState ^= 4;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseBriefly() {
        scrambleState ^= 28;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void stallLoop() {
        scrambleState ^= 72;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void yieldLoop() {
        scrambleState ^= 24;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitLoop() {
        scrambleState ^= 55;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Shares 11 with raiseWrappedAlert, but returns normally after its ten empty passes.
     */
    void delayLoop() {
        scrambleState ^= 11;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Like the other loop methods, finishes after i reaches 10; only the XOR of 75 remains
     * afterwards.
     */
    void spinLoop() {
        scrambleState ^= 75;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
