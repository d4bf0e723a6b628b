/*
 * Every instance method here first XORs its own fixed constant into stateMask and then does one of
 * four things. It either reads the system clock and prints which way it moved, builds a checked
 * Exception and throws it wrapped in a RuntimeException, returns a fresh Date, or counts an empty
 * loop to ten. The static methods take a main-style String[] and only print "Hello", touching no
 * instance state. No method calls another, so calls need no order. The only thing they share is
 * stateMask, whose value depends on which methods ran and how many times each did.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockFaultProbe {

    /**
     * Starts at 0 and changes only by XOR with constants below 0x80, so it always stays in 0..127.
     * Applying the same constant twice cancels out, e.g. 0 ^ 0x13 = 0x13, then ^ 0x41 = 0x52, then
     * ^ 0x13 again gives 0x41.
     */
    private int stateMask;

    /**
     * Takes one reading as before, then compares fresh readings against it to pick one of three
     * messages.
     */
    void compareClockToItself() {
        stateMask ^= 0x13;
        // Each condition below makes its own currentTimeMillis call, so before is compared with
        // two different samples. With before = 1000, a second read of 1000 fails the first test,
        // and a third read of 1001 then fails the equality test, so the else message prints.
        long before = System.currentTimeMillis();
        // Can be true only if the wall clock is set back between reads, because currentTimeMillis
        // follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed when the third reading falls in the same millisecond as before.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        // The toggle runs before the throw, so it stays in effect even though this method never
        // returns normally.
        stateMask ^= 0x41;
        try {
            // Catching the checked Exception inside the same method lets the method signature
            // carry no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers get a RuntimeException whose getCause() is the Exception with message
            // "Failed". Its own message is that cause's toString().
            throw new RuntimeException(e);
        }
    }

    void escalateWrapped() {
        stateMask ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockForward() {
        stateMask ^= 0x49;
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
     * The args array is ignored. Because the method is not named main, the JVM will not use it as
     * an entry point even though its signature matches.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        stateMask ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves the same as greetUser: prints one line and reads nothing from args or the instance.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current time to the millisecond on every call, so a caller
     * can mutate it without affecting later results.
     */
    Date currentDate() {
        stateMask ^= 0x01;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        // Completes only by throwing, so any statements after a call to it in the same block never
        // run unless the caller catches the RuntimeException.
        stateMask ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void hailWorld(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        stateMask ^= 0x0b;
        return new Date();
    }

    void probeClockJitter() {
        stateMask ^= 0x1d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSkew() {
        stateMask ^= 0x3c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void bubbleFailure() {
        // Uses 0x22, the same constant as chainFailure, so calling both leaves stateMask
        // unchanged.
        stateMask ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockStability() {
        // Flips 0x01, the same bits as currentDate, so one call of each returns stateMask to where
        // it started.
        stateMask ^= 0x01;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        stateMask ^= 0x55;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockDelta() {
        // sampleClockDelta and checkClockDrift both XOR 0x4f, so their effects on stateMask cancel
        // in pairs.
        stateMask ^= 0x4f;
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
        stateMask ^= 0x40;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        stateMask ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        stateMask ^= 0x4f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSteps() {
        stateMask ^= 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockOrdering() {
        stateMask ^= 0x5f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRegression() {
        stateMask ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void chainFailure() {
        stateMask ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        stateMask ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectClockPause() {
        stateMask ^= 0x1e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        stateMask ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the stateMask toggle is the only lasting effect.
     * The time it takes is not tied to any clock reading.
     */
    void spinWait() {
        stateMask ^= 0x51;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        stateMask ^= 0x11;
        for (int i = 0; i < 10; i++) {}
    }

    void waitTurns() {
        stateMask ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        stateMask ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty ten-step loop as the other wait methods; only the constant 0x25 differs.
     */
    void stallCycle() {
        stateMask ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }
}
