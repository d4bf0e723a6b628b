/*
 * A standalone class whose private int is toggled by XOR in every instance method. After the
 * toggle, a method either throws a RuntimeException wrapping "Failed", compares three wall-clock
 * readings and prints a line, returns a fresh Date, or spins through an empty ten-step loop.
 * Static print methods write "Hello" and touch no state. The methods are independent, so there is
 * no call order to keep. Because XOR cancels itself, any two calls using the same constant leave
 * state unchanged.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DiagnosticHelper2 {

    // Toggled by the methods below; never read.
    private int state;

    /**
     * start is the first reading; the less-than test uses a second reading and the equality test a
     * third. For example, 2000, 2000, 2001 prints the moving-forward line. A backward system-time
     * change is the only way to print the first line. The other clock methods here repeat this
     * with different constants.
     */
    void checkClock() {
        state ^= 46;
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
     * Ignores args, so null or an empty array both work. Like every static print method in this
     * class, it writes "Hello".
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        state ^= 4;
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
     * The XOR comes before the throw, so it persists. The checked Exception is wrapped, giving the
     * message "java.lang.Exception: Failed" and getCause() returning the original. 43 is also
     * reportClock's constant, so one call to each cancels.
     */
    void throwFailure() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        state ^= 40;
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
     * Same throw-and-wrap path as throwFailure; each failure method differs only in its constant.
     */
    void rethrowFailure() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the time of the call. Separate calls give separate objects, so
     * mutating one does not affect another.
     */
    Date getDate() {
        state ^= 100;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void forwardFailure() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        state ^= 37;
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
        state ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithFailure() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        state ^= 28;
        return new Date();
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        state ^= 26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        state ^= 80;
        return new Date();
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        state ^= 21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getInstant() {
        state ^= 63;
        return new Date();
    }

    void watchClock() {
        state ^= 25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 55, the same as hold, so calling both restores state: 55 ^ 55 = 0.
     */
    void syncClock() {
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

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 43 with throwFailure, so state is unchanged after one call to each.
     */
    void reportClock() {
        state ^= 43;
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
     * The loop does nothing for ten steps; the XOR is its only effect. 96 differs from every other
     * constant in this class, so no single call here cancels it.
     */
    void pause() {
        state ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 55 with syncClock; the pair leaves state as it found it.
     */
    void hold() {
        state ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles 75, and a second call undoes it.
     */
    void linger() {
        state ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }
}
