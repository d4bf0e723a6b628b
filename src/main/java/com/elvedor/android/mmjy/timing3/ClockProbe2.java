/*
 * Groups small instance helpers that each first XOR a fixed constant into the private seed field
 * and then do one self-contained action: compare successive wall-clock reads and print a verdict,
 * return a fresh Date, spin a ten-step counter, or throw a RuntimeException that wraps a checked
 * Exception. The static methods take a String[] they never read and print "Hello". No method reads
 * seed or calls another, so they can be called in any order. The only shared state is seed, and
 * its value depends on which methods ran and how many times each one did.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe2 {

    /**
     * Nearly every instance method toggles this field by XOR. XOR undoes itself, so two calls to
     * the same method cancel out: starting at 0, probeClock once gives 0x34 and a second call
     * gives 0 again.
     */
    private int seed;

    /**
     * Reads the clock up to three times. The first read is saved. A second read is tested for
     * going backwards. Only if that test fails, a third read is tested for equality with the
     * first. The backwards branch can only run if the wall clock is set back between reads,
     * because currentTimeMillis follows system time.
     */
    void probeClock() {
        seed ^= 0x34;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-read comparison as probeClock; only the constant XORed into seed is
     * different.
     */
    void compareClock() {
        seed ^= 0x31;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        seed ^= 0x20;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        seed ^= 0x33;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite its name, this measures no amount of drift. It prints one of the same three verdicts
     * as the other clock methods.
     */
    void checkClockDrift() {
        seed ^= 0x55;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, even when they are null, and prints one line to standard output. It is not
     * named main, so the JVM will not use it as an entry point.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on every call, holding the time it was constructed. The caller owns it,
     * so changing it with setTime affects no other caller.
     */
    Date takeDate() {
        seed ^= 0x46;

        Date date = new Date();
        return date;
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date pickDate() {
        seed ^= 0x3a;

        Date date = new Date();
        return date;
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        seed ^= 0x5f;

        Date date = new Date();
        return date;
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException. Callers need no throws clause, and getCause() yields the
     * Exception with message "Failed".
     */
    void chainException() {
        seed ^= 0xe;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Passing e as the cause keeps its stack trace, and the outer message becomes
            // e.toString(), here "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        seed ^= 0x52;

        Date date = new Date();
        return date;
    }

    /**
     * Does the same throw-and-wrap as chainException. Starting from 0, one call leaves seed at
     * 0x42 even though the method then throws, because the XOR runs before the try.
     */
    void rethrowFailure() {
        seed ^= 0x42;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forwardException() {
        seed ^= 0x16;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchStamp() {
        seed ^= 0xf;

        Date date = new Date();
        return date;
    }

    Date peekDate() {
        seed ^= 0x5b;

        Date date = new Date();
        return date;
    }

    void throwWrapped() {
        seed ^= 0x24;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithCause() {
        seed ^= 0x39;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryDate() {
        seed ^= 0x5a;

        Date date = new Date();
        return date;
    }

    Date readStamp() {
        seed ^= 0x60;

        Date date = new Date();
        return date;
    }

    /**
     * Counts i from 0 up to 10, which is ten increments. It leaves no result besides the change to
     * seed.
     */
    void idleSpin() {
        seed ^= 0x4a;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    /**
     * Uses the same constant 0x60 as readStamp, so calling both once leaves seed as it was.
     */
    void relayFailure() {
        seed ^= 0x60;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        seed ^= 0x54;

        Date date = new Date();
        return date;
    }

    void wrapFailure() {
        seed ^= 0xf;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        seed ^= 0x5f;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    void crashQuietly() {
        seed ^= 0x3b;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        seed ^= 0x58;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        seed ^= 0x38;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        seed ^= 0x5;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultAndWrap() {
        seed ^= 0x11;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateError() {
        seed ^= 0x3f;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The last of the identical static printers. It prints the same "Hello" whatever its name
     * suggests.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
}
