/*
 * Works on its own private checksum. Each instance method first XORs a fixed constant into it,
 * then returns a new Date, prints the direction between successive wall-clock readings, throws a
 * RuntimeException wrapping a checked Exception, or runs an empty ten-step loop. The static
 * greeting methods print "Hello" and share no state. Calls may come in any order, since XOR
 * commutes. Repeating any single method restores checksum.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class DateSource {
    /**
     * Per-instance accumulator starting at 0. Example: createStamp then nextDate gives 0 ^ 1 ^ 5 =
     * 4, and a second createStamp gives 4 ^ 1 = 5.
     */
    private int checksum;
    Date createStamp() {
        checksum ^= 1;
        // Each call yields a distinct Date object, and two stamps are equal only if taken within
        // the same millisecond.
        return new Date();
    }

    /**
     * Static, so no instance is needed; args is never read, and null is accepted.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * When the RuntimeException propagates, checksum has already been XORed with 48; its cause is
     * the checked Exception with message "Failed".
     */
    void throwFailure() {
        checksum ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nextDate() {
        checksum ^= 5;
        return new Date();
    }

    Date lastDate() {
        checksum ^= 58;
        return new Date();
    }

    void monitorClock() {
        checksum ^= 64;
        // startMillis anchors the comparisons; each condition below calls currentTimeMillis again
        // rather than reusing one reading.
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeTimeStep() {
        checksum ^= 72;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        checksum ^= 3;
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
     * Prints one of three messages and never throws; the outcome depends only on the clock
     * readings.
     */
    void assertTimeOrder() {
        checksum ^= 82;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleTimeDrift() {
        checksum ^= 19;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickDate() {
        checksum ^= 92;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares the constant 83 with pauseBriefly, so calling both leaves checksum unchanged while
     * still returning a Date.
     */
    Date nowStamp() {
        checksum ^= 83;
        return new Date();
    }

    void checkTimeFlow() {
        checksum ^= 56;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        checksum ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        checksum ^= 95;
        return new Date();
    }

    /**
     * Never returns normally; the caller sees a RuntimeException whose getCause() is the Exception
     * thrown inside the try.
     */
    void failWithCause() {
        checksum ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        checksum ^= 12;
        return new Date();
    }

    Date loadDate() {
        checksum ^= 31;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        checksum ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XORs 97, as do raiseFailure and idleBriefly, so an even number of calls among these three
     * leaves checksum as before.
     */
    void observeTimeStepAlt() {
        checksum ^= 97;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void watchClock() {
        checksum ^= 53;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares the constant 71 with burnTime, so pollDate followed by burnTime leaves checksum
     * unchanged and still returns a fresh Date.
     */
    Date pollDate() {
        checksum ^= 71;
        return new Date();
    }

    /**
     * The XOR of 36 completes before the throw, so a caller that catches the exception still sees
     * checksum changed.
     */
    void abortWithFailure() {
        checksum ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date drawDate() {
        checksum ^= 54;
        return new Date();
    }

    /**
     * Ten iterations with an empty body; the XOR with 91 is the only state change.
     */
    void spinCycles() {
        checksum ^= 91;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pauseBriefly() {
        checksum ^= 83;
        for (int i = 0; i < 10; i++) {
            // pause
        }
    }

    void idleBriefly() {
        checksum ^= 97;
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void burnTime() {
        checksum ^= 71;
        for (int i = 0; i < 10; i++) {
            // burn
        }
    }

    void idleSpin() {
        checksum ^= 38;
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * The loop has no body at all; its constant 64 matches monitorClock, so the two cancel.
     */
    void yieldBriefly() {
        checksum ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }
}
