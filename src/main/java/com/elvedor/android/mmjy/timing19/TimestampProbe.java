/*
 * Holds the same kinds of instance methods as ClockChecker, each starting with an XOR of a fixed
 * constant into mixState. Some return a new Date for the current moment, some compare three
 * System.currentTimeMillis reads and print the result, some always throw a RuntimeException
 * wrapping a checked Exception, and some run a ten-step counting loop. The static methods print
 * Hello only. Calls are independent; the one thing they share is mixState, where every call's XOR
 * can be undone by repeating it.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimestampProbe {
    /**
     * Begins at 0. After sampleTime (0x30) then stampTime (1), for example, it holds 0x31, and
     * calling both again returns it to 0.
     */
    private int mixState;

    /**
     * Each call builds a new Date, so two calls made in the same millisecond give equal but
     * distinct objects.
     */
    Date sampleTime() {
        mixState ^= (0x30 + 0x0);
        return new Date();
    }

    Date readClock() {
        mixState ^= (0x17 + 0x9);
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTime() {
        mixState ^= (0x14 + 0x24);
        return new Date();
    }

    /**
     * Never returns normally: the throw inside try is caught by its own catch, which wraps it so
     * the RuntimeException's getCause() is that Exception with message Failed.
     */
    void throwNested() {
        mixState ^= (0x32 + 0x0);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void throwChained() {
        mixState ^= (0xb + 0x2c);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapError() {
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseNested() {
        mixState ^= (0x19 + 0x21);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can run without an instance; args are not read.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapTime() {
        mixState ^= 3;
        return new Date();
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first read fixes start, and each condition reads the clock again, so three reads in all
     * decide the branch.
     */
    void checkClockMonotonic() {
        mixState ^= 0x2d;
        long start = System.currentTimeMillis();
        // Reachable only if system time was moved backward between the first two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date produceTime() {
        mixState ^= (0x28 + 0x35);
        return new Date();
    }

    /**
     * Like the other throwing methods, the XOR of 0x28 (0x26 + 0x2) is applied before the throw,
     * so mixState changes even though the caller sees only the exception.
     */
    void raiseAppError() {
        mixState ^= (0x26 + 0x2);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockSkew() {
        mixState ^= (0x12 + 0x1d);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void crashWithCause() {
        mixState ^= (0x10 + 0x42);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockFlow() {
        mixState ^= (0x31 + 0x3);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        mixState ^= (0x1 + 0x2);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueDate() {
        mixState ^= (0x0 + 0x49);
        return new Date();
    }

    Date stampTime() {
        mixState ^= 1;
        return new Date();
    }

    void throwWrapped() {
        mixState ^= (0x28 + 0xb);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XORs 0x5a (0x1b + 0x3f) and then follows the same three-read comparison as
     * checkClockMonotonic.
     */
    void detectClockRegress() {
        mixState ^= (0x1b + 0x3f);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordTime() {
        mixState ^= (0x9 + 0x1b);
        return new Date();
    }

    Date markDate() {
        mixState ^= (0xf + 0x3b);
        return new Date();
    }

    /**
     * Counts i from 0 to 10 with no other effect than the XOR with 0x40 (0xf + 0x31).
     */
    void cycleLoop() {
        mixState ^= (0xf + 0x31);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void holdLoop() {
        mixState ^= (0x8 + 0x55);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitLoop() {
        mixState ^= (0x10 + 0x4f);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void restLoop() {
        mixState ^= (0x6 + 0x9);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void repeatPulse() {
        mixState ^= (0x9 + 0x30);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void sleepLoop() {
        mixState ^= (0x8 + 0x14);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void iterateSpins() {
        mixState ^= (0xa + 0x28);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void buzzLoop() {
        mixState ^= (0xb + 0x1e);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
