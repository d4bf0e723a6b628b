/*
 * Collects independent instance methods of four kinds, plus static printers: clock checks that
 * print one of three messages, methods that always end by throwing an unchecked exception, methods
 * that return a fresh Date, and empty ten-step loops. Each instance method first XORs its own
 * fixed mask into the state field. The final value therefore depends on which methods ran and how
 * often, never on their order. No method calls another and none reads state, so calls need no set
 * order. The static print methods share nothing with the instance methods.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 and changes only by XOR, which undoes itself: calling checkClockSkew twice gives
     * 0 ^ 86 = 86, then 86 ^ 86 = 0.
     */
    private int state;

    /**
     * args is never read, so null or an empty array works; the output is one Hello line, the same
     * as every other print method here.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 86;
        // Only this first reading is kept; the if and the else-if each take a new reading, so the
        // three messages compare start against up to two different later values.
        long start = System.currentTimeMillis();
        // Example: start = 1000, and the first re-read gives 1000, so this branch is skipped. If
        // the clock then ticks and the second re-read gives 1001, the equality fails and the
        // forward message prints. The first message needs the wall clock to step backward, as
        // after a system time change.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        // The mask is applied before the throw, so a caller that catches the exception still finds
        // state changed.
        state ^= 56;
        try {
            // Caught at once and wrapped, so callers always get a RuntimeException whose cause is
            // this Exception with message Failed. No throws clause is needed, and the method never
            // returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        state ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        state ^= 17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void inspectClock() {
        state ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    void forceException() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Returns a new Date set to the current millisecond on each call; Date is mutable, so a
        // caller changing it affects no other caller's result.
        state ^= 3;
        return new Date();
    }

    void monitorTime() {
        state ^= 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void trackTimeFlow() {
        state ^= 73;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date snapshotDate() {
        state ^= 93;
        return new Date();
    }

    Date nowDate() {
        state ^= 10;
        return new Date();
    }

    void abortWithError() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeStatus() {
        state ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithException() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        // Mask 3 is shared with currentDate, so one call of each leaves state as it was: 5 ^ 3 =
        // 6, then 6 ^ 3 = 5.
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        state ^= 91;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date dateStamp() {
        state ^= 56;
        return new Date();
    }

    Date issueDate() {
        state ^= 28;
        return new Date();
    }

    Date provideDate() {
        state ^= 43;
        return new Date();
    }

    void idleSpin() {
        state ^= 60;
        // The body is empty and i stays local, so after the XOR the method only counts to ten and
        // returns, printing and returning nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        // Mask 53 also appears in forceException; the two calls cancel, x ^ 53 ^ 53 = x.
        state ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }
}
