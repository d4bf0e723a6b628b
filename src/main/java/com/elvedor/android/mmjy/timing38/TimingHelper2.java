/*
 * Holds the same kinds of routines without any Android dependency: clock comparisons that print
 * one of three messages from successive System.currentTimeMillis reads, methods returning a new
 * Date, methods that always throw a RuntimeException around a checked Exception, empty ten-pass
 * loops, and static greeting printers. Instance methods share only the int mixState, each XOR-ing
 * in a fixed constant, so calling one twice restores the value it started from; the static methods
 * never touch it. No method calls another and none needs a particular call order.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

/**
 * No constructor is declared, so the default one leaves mixState at 0.
 */
public class TimingHelper2 {
    // Toggled by every method below; never read.
    private int mixState;

    /**
     * Reads the wall clock into start, then the backward test and the equality test each take
     * their own reading, so with start 500, a first read of 500 and a second of 501, neither
     * earlier test holds and the forward message prints.
     */
    void checkClockOrder() {
        mixState ^= 79;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds and returns a separate Date of the current time, never a shared instance.
     */
    Date snapshotDate() {
        mixState ^= 52;
        Date d = new Date();
        return d;
    }

    /**
     * Always throws: the checked Exception with message "Failed" is caught and rethrown as the
     * cause of a RuntimeException, so callers need no throws clause but must catch
     * RuntimeException to continue.
     */
    void spinCycle() {
        mixState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        mixState ^= 83;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; args is never read.
     */
    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        mixState ^= 43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mixState ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR 34 is shared with buildDate, so readDate followed by buildDate leaves mixState
     * unchanged.
     */
    Date readDate() {
        mixState ^= 34;
        Date d = new Date();
        return d;
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The outcome depends only on the system clock between reads; the XOR with 85 runs first,
     * whichever message prints.
     */
    void compareClock() {
        mixState ^= 85;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        mixState ^= 80;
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
        mixState ^= 30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-rethrow as spinCycle; the mixState update happens before the throw, so it
     * persists even though the method never returns normally.
     */
    void throwFailure() {
        mixState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR 79 equals that of checkClockOrder, restLoop and pauseSpin: starting from 0, any two of
     * these calls return mixState to 0, and a third leaves it at 79.
     */
    void crashWithCause() {
        mixState ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        mixState ^= 37;
        Date d = new Date();
        return d;
    }

    void watchClock() {
        mixState ^= 40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date formatDate() {
        mixState ^= 35;
        Date d = new Date();
        return d;
    }

    void rethrowFailure() {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        mixState ^= 13;
        Date d = new Date();
        return d;
    }

    void unwrapFailure() {
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date wrapDate() {
        mixState ^= 8;
        Date d = new Date();
        return d;
    }

    void panicFailure() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        mixState ^= 34;
        Date d = new Date();
        return d;
    }

    Date newTimestamp() {
        mixState ^= 9;
        Date d = new Date();
        return d;
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes no argument and returns a freshly built Date of the current time; its XOR 8 cancels
     * with that of wrapDate.
     */
    Date cloneDate() {
        mixState ^= 8;
        Date d = new Date();
        return d;
    }

    void breakFailure() {
        mixState ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other comparisons it prints exactly one of three lines per call to standard output.
     */
    void pollClock() {
        mixState ^= 63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty loop passes; the only effect is the XOR with 79.
     */
    void restLoop() {
        mixState ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        mixState ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        mixState ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSpin() {
        mixState ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitSpin() {
        mixState ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs ten empty passes without sleeping; the XOR with 16 is its only state change.
     */
    void delayLoop() {
        mixState ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

}
