/*
 * Supplies Date snapshots, clock-ordering checks that print a message, ten-pass for loops and
 * always-throwing methods that wrap a checked Exception in a RuntimeException, plus static
 * printers of "Hello". Each instance method toggles the private mixKey by XOR with its own
 * constant before its main step, and that field is the only shared state. Methods need no set
 * order and do not call one another.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class DateStamper {

    /**
     * Throws unconditionally. Wrapping the caught Exception lets a checked failure leave a method
     * that declares no throws clause, and the caller can recover it through getCause.
     */
    void hurlFailure() {
        mixKey ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current millisecond, so two calls in the same
     * millisecond give equal but distinct objects.
     */
    Date mintDate() {
        mixKey ^= 0x26;
        return new Date();
    }

    /**
     * The baseline t1 is read once, but both tests read the clock anew; equality holds only if the
     * second fresh read still lands in the same millisecond as t1.
     */
    void sampleClock() {
        mixKey ^= 0x4b;
        long t1 = System.currentTimeMillis();
        // currentTimeMillis tracks system wall time, so this can be true if the clock is moved
        // back between reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickDate() {
        mixKey ^= 1;
        return new Date();
    }

    Date retrieveDate() {
        mixKey ^= 0xf;
        return new Date();
    }

    void provokeFailure() {
        mixKey ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlarm() {
        mixKey ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakWithError() {
        mixKey ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations follow the 0x39 toggle; x is local and discarded on return.
     */
    void spinCycle() {
        mixKey ^= 0x39;
        for (int x = 0; x < 10; x++) {
        }
    }

    void examineClock() {
        mixKey ^= 8;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleCycle() {
        mixKey ^= 0x57;
        for (int x = 0; x < 10; x++) {
        }
    }

    Date buildDate() {
        mixKey ^= 0x5f;
        return new Date();
    }

    void burnCycle() {
        mixKey ^= 0x34;
        for (int x = 0; x < 10; x++) {
        }
    }

    void waitCycle() {
        mixKey ^= 0xd;
        for (int x = 0; x < 10; x++) {
        }
    }

    void reportClock() {
        mixKey ^= 0x3c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyCycle() {
        mixKey ^= 0x56;
        for (int x = 0; x < 10; x++) {
        }
    }

    void pauseCycle() {
        mixKey ^= 0x4e;
        for (int x = 0; x < 10; x++) {
        }
    }

    public static void publishHello(String[] args) {
        System.out.println("Hello");
    }

    Date deriveDate() {
        mixKey ^= 9;
        return new Date();
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    Date selectDate() {
        mixKey ^= 0x34;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The iteration count is fixed at ten, and no input can change it.
     */
    void spinLoop() {
        mixKey ^= 0x19;
        for (int x = 0; x < 10; x++) {
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date grabDate() {
        mixKey ^= 0x3f;
        return new Date();
    }

    Date acquireDate() {
        mixKey ^= 7;
        return new Date();
    }

    void waitLoop() {
        mixKey ^= 0x54;
        for (int x = 0; x < 10; x++) {
        }
    }

    void throwAlert() {
        mixKey ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNow() {
        mixKey ^= 0x5d;
        return new Date();
    }

    void haltCycle() {
        mixKey ^= 0x23;
        for (int x = 0; x < 10; x++) {
        }
    }

    void stallCycle() {
        mixKey ^= 0x38;
        for (int x = 0; x < 10; x++) {
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void sleepCycle() {
        mixKey ^= 8;
        for (int x = 0; x < 10; x++) {
        }
    }

    Date collectDate() {
        mixKey ^= 0xc;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0xf matches retrieveDate and raiseAlarm, so any two of these three calls on one instance
     * undo each other's mixKey change.
     */
    void delayCycle() {
        mixKey ^= 0xf;
        for (int x = 0; x < 10; x++) {

        }
    }

    Date takeDate() {
        mixKey ^= 0x54;
        return new Date();
    }

    void throwFailure() {
        mixKey ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same wrapping pattern as throwFailure; after one call mixKey differs from its prior
     * value by 0x1a, and the call never returns normally.
     */
    void signalFailure() {
        mixKey ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggled by XOR alone. pickDate uses 1, so two pickDate calls take 0x06 to 0x07 and back to
     * 0x06.
     */
    private int mixKey;
}
