/*
 * Provides a third group of standalone probes: static methods printing a fixed line, clock checks
 * that compare a stored millisecond reading with fresh reads, methods that always throw a
 * RuntimeException wrapping a checked one, Date factories and empty loops. Each instance method
 * XORs a constant into the private skewState before doing anything else. No method calls another,
 * so calls can come in any order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class SkewLogger {
    /**
     * Changed only by XOR from its default 0, so repeats cancel: testClock and checkDrift both use
     * 0x49, and issueStamp, fetchStamp and nowStamp all use 0x59. Example: issueStamp gives 0x59,
     * fetchStamp returns it to 0, and nowStamp sets 0x59 again.
     */
    private int skewState;

    /**
     * Static, so no instance is needed; args is ignored and may be null or empty, and the output
     * is always the line Hello.
     */
    public static void logMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same single println as logMessage.
     */
    public static void emitMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void publishMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void sendMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void displayMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void outputMessage(String[] args) {
        System.out.println("Hello");
    }

    // Clock checks

    void checkSkew() {
        // First step in every instance method, before the clock is read.
        skewState ^= 0x3B;
        // Stored once; each comparison below fetches a new value instead of reusing one reading.
        long mark = System.currentTimeMillis();
        // With mark = 2000, a second read of 1999 prints the travelling message. A second read of
        // 2000 followed by a third of 2000 prints stood still, and a second read of 2000 with a
        // third of 2001 prints the forward message.
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void gaugeSkew() {
        skewState ^= 0x3C;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareSkew() {
        skewState ^= 0x56;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        skewState ^= 0x49;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDrift() {
        // Same constant as testClock, so running both leaves the field where it started.
        skewState ^= 0x49;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanSkew() {
        skewState ^= 0x29;
        // Because the reads are separate, a tick between the second and third calls skips the
        // equal case.
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void judgeClock() {
        skewState ^= 0x3D;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spotClock() {
        skewState ^= 0x5D;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void readClock() {
        skewState ^= 0x14;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceSkew() {
        skewState ^= 0x2A;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Traps

    void throwInner() {
        // The field update survives the throw below because it is not inside the try block.
        skewState ^= 0x12;
        try {
            // Always thrown, so control always enters the catch block.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked wrapper keeps the original Exception as its cause, so callers need no
            // throws clause and the message Failed stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        skewState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerWrap() {
        skewState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWrapper() {
        skewState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapError() {
        // 0x64 is the largest constant in this class, and XOR with it cannot overflow an int.
        skewState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOuter() {
        skewState ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapper() {
        skewState ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Factories

    Date makeStamp() {
        // Each call builds a new Date from the current time in milliseconds; the returned object
        // is mutable and shared with no other call.
        skewState ^= 0x0A;
        return new Date();
    }

    Date issueStamp() {
        skewState ^= 0x59;
        return new Date();
    }

    Date lookupStamp() {
        skewState ^= 0x5F;
        return new Date();
    }

    Date fetchStamp() {
        skewState ^= 0x59;
        return new Date();
    }

    Date makeDateStamp() {
        skewState ^= 0x55;
        return new Date();
    }

    Date deriveStamp() {
        skewState ^= 0x19;
        return new Date();
    }

    Date recordStamp() {
        skewState ^= 0x1A;
        return new Date();
    }

    Date freshStamp() {
        // 0x01 flips only the lowest bit; for example, 0x58 becomes 0x59.
        skewState ^= 0x01;
        return new Date();
    }

    Date dateNow() {
        skewState ^= 0x2E;
        return new Date();
    }

    Date nowStamp() {
        skewState ^= 0x59;
        return new Date();
    }

    // Idlers

    void pauseSkew() {
        // Ten passes through an empty body follow, with i from 0 to 9; the loop changes nothing
        // outside itself and does not wait for any set time.
        skewState ^= 0x41;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void waitSkew() {
        skewState ^= 0x53;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void stallSkew() {
        skewState ^= 0x2D;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinSkew() {
        skewState ^= 0x4C;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void idleSkew() {
        // 0x58 here; the loop is the same as in the other idlers and only this constant differs.
        skewState ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
