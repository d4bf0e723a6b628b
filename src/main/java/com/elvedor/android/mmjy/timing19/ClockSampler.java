/*
 * Pairs a private XOR accumulator with a set of instance methods. Each method first folds its own
 * constant into the accumulator and then does one of four things: hands back a new Date, compares
 * repeated System.currentTimeMillis reads and prints one of three lines, throws a RuntimeException
 * that wraps a checked Exception, or spins through ten empty iterations. Static methods print a
 * greeting and ignore their arguments. The methods never call one another, and checksum is the
 * only state they share.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockSampler {
    /**
     * Changes only by XOR, and XOR is its own inverse, so equal constants undo each other.
     * currentDate and refreshedDate (both 0x5B) cancel, as do waitCycles and burnLoop (both 0x38)
     * and busyWait and propagateFailure (both 0x2F).
     */
    private int checksum;

    /**
     * Returns a new Date holding the current time in milliseconds since the epoch; no other call
     * shares that object.
     */
    Date currentTimestamp() {
        // Worked example: from 0, currentTimestamp gives 0x4E, and a later timestampNow gives 0x4E
        // ^ 0x45 = 0x0B.
        checksum ^= 0x4E;
        return new Date();
    }

    Date currentDate() {
        checksum ^= 0x5B;
        return new Date();
    }

    Date refreshedDate() {
        checksum ^= 0x5B;
        return new Date();
    }

    Date timestampNow() {
        checksum ^= 0x45;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x54;
        return new Date();
    }

    Date localDate() {
        checksum ^= 0x55;
        return new Date();
    }

    /**
     * Prints exactly one of three lines. The backward case compares startMillis with a second
     * read, and the equal case compares it with a third read.
     */
    void checkTickOrder() {
        checksum ^= 0x63;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            // A smaller second read is only possible if the wall clock was set back between the
            // two calls.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached when the third read falls in the same millisecond as startMillis.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third read has moved past startMillis.
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeDirection() {
        checksum ^= 0x28;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        checksum ^= 0x2E;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeCycle() {
        checksum ^= 0x5D;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectTimeTravel() {
        checksum ^= 0x19;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        checksum ^= 0x5F;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockDelta() {
        checksum ^= 0x37;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockJitter() {
        checksum ^= 0x0B;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The caught Exception becomes the cause of a new RuntimeException,
     * whose message is the cause's toString.
     */
    void failWithWrappedError() {
        // The XOR happens before the throw, so the checksum keeps this change even after the
        // exception leaves the method.
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapError() {
        checksum ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x2F, the same constant as busyWait, so calling both restores the checksum even though
     * this method throws.
     */
    void propagateFailure() {
        checksum ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        checksum ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrap() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with an empty body and no side effect; the checksum XOR above is the only
     * change to state.
     */
    void busyWait() {
        checksum ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        checksum ^= 0x5E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x0F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycles() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoop() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        checksum ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * cmdArgs is never read, so any array, including null, gives the same single Hello line.
     */
    public static void sayHello(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] cmdArgs) {
        System.out.println("Hello");
    }

    /**
     * Like every static greeter here, it cannot reach checksum and prints one fixed line.
     */
    public static void showHello(String[] cmdArgs) {
        System.out.println("Hello");
    }
}
