/*
 * Provides another set of clock helpers in the same shape. Each instance method XORs scrambleSeed
 * with its own constant. It then returns the current time as a new Date, compares successive
 * System.currentTimeMillis readings and prints one of three messages, throws an unchecked wrapper
 * around a checked Exception, or runs a ten-pass empty loop. Static methods print Hello, no call
 * order is required, and scrambleSeed is the only shared state.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockJob {

    /**
     * Several constants repeat across methods: raiseRuntime and compareClock share 0x2C,
     * failWithTrace and testClock share 0x3A, and localDate and waitCycle share 0x60. Calling one
     * method of any such pair returns the field to its earlier value.
     */
    private int scrambleSeed; // toggled by the instance methods, never read

    void checkTimeShift() { scrambleSeed ^= 0x0A;
        // Takes one baseline, then a new reading for each test. With time 500 and later readings
        // of 500 and 500, it prints Time stood still!. Readings of 500 then 501 fall through to
        // the final message.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of scrambleSeed; args may be null or empty with the same output.
     */
    public static void printHey(String[] args) { System.out.println("Hello"); }

    void throwAlert() { scrambleSeed ^= 0x1C;
        // Throwing and catching inside one method turns the checked Exception into a
        // RuntimeException that carries it as cause. The caller always gets that exception, after
        // the XOR with 0x1C.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseIssue() { scrambleSeed ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceCrash() { scrambleSeed ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) { System.out.println("Hello"); }

    public static void showWelcome(String[] args) { System.out.println("Hello"); }

    public static void greetUser(String[] args) { System.out.println("Hello"); }

    /**
     * Returns a plain new Date. java.util.Date holds only milliseconds since the epoch and carries
     * no zone, so the result is the same kind of value as from utcDate and localDate.
     */
    Date zonedDate() { scrambleSeed ^= 0x1D; return new Date(); }

    public static void printStatus(String[] args) { System.out.println("Hello"); }

    public static void displayStatus(String[] args) { System.out.println("Hello"); }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    /**
     * No timing happens here; it throws at once, just like the other throw methods.
     */
    void throwTimeout() { scrambleSeed ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date utcDate() { scrambleSeed ^= 0x5E; return new Date(); }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    void failWithTrace() { scrambleSeed ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showBanner(String[] args) { System.out.println("Hello"); }

    void raiseRuntime() { scrambleSeed ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatusNotice(String[] args) { System.out.println("Hello"); }

    Date fetchDate() { scrambleSeed ^= 0x27; return new Date(); }

    Date peekDate() { scrambleSeed ^= 0x3C; return new Date(); }

    void compareClock() { scrambleSeed ^= 0x2C;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() { scrambleSeed ^= 0x2F;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() { scrambleSeed ^= 0x3A;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * No drift amount is computed; like the other clock checks, it only prints which of the three
     * comparisons held.
     */
    void checkDrift() { scrambleSeed ^= 0x5B;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureDrift() { scrambleSeed ^= 0x1E;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLine(String[] args) { System.out.println("Hello"); }

    void throwWrapped() { scrambleSeed ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFatal() { scrambleSeed ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date localDate() { scrambleSeed ^= 0x60; return new Date(); }

    void waitCycle() { scrambleSeed ^= 0x60;
        // A bounded loop of ten empty passes with no sleep, so it never blocks the calling thread.
        for (int i = 0; i < 10; i++) { }
    }

    void holdLoop() { scrambleSeed ^= 0x1B;
        for (int i = 0; i < 10; i++) { }
    }

    void stallLoop() { scrambleSeed ^= 0x5A;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoop() { scrambleSeed ^= 0x3B;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpin() { scrambleSeed ^= 0x16;
        for (int i = 0; i < 10; i++) { }
    }

    void blockLoop() { scrambleSeed ^= 0x27;
        for (int i = 0; i < 10; i++) { }
    }

    void pollLoop() { scrambleSeed ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }

    void sleepLoop() { scrambleSeed ^= 0x1C;
        for (int i = 0; i < 10; i++) { }
    }

    void tickLoop() { scrambleSeed ^= 0x4D;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same ten-pass loop as the others; only the XOR constant 0x2A distinguishes it.
     */
    void waitLoop() { scrambleSeed ^= 0x2A;
        for (int i = 0; i < 10; i++) { }
    }
}
