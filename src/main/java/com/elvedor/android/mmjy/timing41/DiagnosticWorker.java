/*
 * A plain class with no Android dependency that holds one private int and a set of independent
 * methods. Each instance method XORs its own constant into that int. It then throws a wrapped
 * exception, prints a clock-comparison line, returns the current Date, or runs an empty ten-step
 * loop. Every static print method writes "Hello". Nothing here calls anything else, so no order is
 * required, and the XOR target is the only shared state.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DiagnosticWorker {

    // Toggled by the methods below; never read.
    private int state;

    /**
     * Always throws. The RuntimeException's message is built from the wrapped Exception, so it
     * reads "java.lang.Exception: Failed", and getCause() returns the original. The other methods
     * here that throw "Failed" differ only in their constant.
     */
    void throwFailure() {
        // The XOR runs before the throw, so it is kept even though the method never returns
        // normally.
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so null is accepted. This and every other static print method write "Hello" to
     * standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the moment of the call. Each caller gets its own mutable object.
     */
    Date getDate() {
        state ^= 66;
        return new Date();
    }

    void chainFailure() {
        state ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XORs 16, as compareClock does, so one call to each cancels out: 16 ^ 16 = 0.
     */
    void propagateFailure() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes up to three clock readings: start, one for the less-than test, and one for the
     * equality test. With start=500, second=500 and third=501, the method prints the
     * moving-forward line. Only a backward change of system time reaches the first branch.
     */
    void checkClock() {
        state ^= 91;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartDate() {
        state ^= 17;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getInstant() {
        state ^= 87;
        return new Date();
    }

    void raiseFailure() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void abortWithFailure() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    Date getClockDate() {
        state ^= 40;
        return new Date();
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading comparison as checkClock; its constant matches propagateFailure's.
     */
    void compareClock() {
        state ^= 16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreatedDate() {
        state ^= 93;
        return new Date();
    }

    /**
     * Shares 41 with stall, so calling both leaves state as it was.
     */
    void verifyClock() {
        state ^= 41;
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
        state ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 71;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshotDate() {
        state ^= 18;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Empty loop of ten steps; apart from the XOR, the method changes nothing, as is true of the
     * other loop methods below.
     */
    void yieldBriefly() {
        state ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        state ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 96, like linger; the pair cancels, since 96 ^ 96 = 0.
     */
    void spinFor() {
        state ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepBriefly() {
        state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        state ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        state ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void linger() {
        state ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pausePoint() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkpoint() {
        state ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles a single bit: from 0, state becomes 4, and the next call brings it back to 0.
     */
    void settle() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }
}
