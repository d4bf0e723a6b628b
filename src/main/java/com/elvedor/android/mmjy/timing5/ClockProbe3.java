/*
 * Groups small routines that read the system clock, build Date objects, print fixed messages,
 * raise wrapped exceptions or run empty loops. Each instance method first XORs its own constant
 * into the private mask field and then does its work. No method reads mask back, and no method
 * calls another, so calls may come in any order. The clock checks compare successive
 * System.currentTimeMillis() readings and print one of three messages, while the static print
 * methods stand apart from instance state.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0 and changes only by XOR with each method's constant. XOR is its own inverse, so
     * calling the same method twice leaves mask unchanged: makeTimestamp takes 0 to 12 and back to
     * 0, while makeTimestamp followed by raiseWrappedFault gives 12 ^ 56 = 52.
     */
    private int mask;

    /**
     * Is static, so it prints Hello without touching mask. The args array is never read, so null
     * or empty input makes no difference. Its name is not main, so the JVM will not start a
     * program here.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles mask by 12, then returns a newly allocated Date holding the current time in
     * milliseconds. Each call yields a separate mutable object, so a caller may change its copy
     * without affecting other results.
     */
    Date makeTimestamp() {
        mask ^= 12;
        Date date = new Date();
        return date;
    }

    /**
     * Always ends by throwing. The checked Exception made inside the try is caught at once and
     * rethrown as an unchecked RuntimeException with it as cause, which is why the method needs no
     * throws clause. The toggle by 56 happens first and stays in mask even though the call fails.
     */
    void raiseWrappedFault() {
        mask ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateStamp() {
        mask ^= 14;
        Date date = new Date();
        return date;
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock up to three times and prints which way it moved. The first read is
     * stored, and the second is tested for going backwards, which the wall clock can do when
     * system time is adjusted.
     */
    void verifyClockForward() {
        mask ^= 22;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Compares a fresh third read, not the second one. With time1 = 1000, a second read of
            // 1000 passes the backward test, and a third read of 1001 then prints the forward
            // message even though the second read had not moved.
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockSkew() {
        mask ^= 18;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date stampTime() {
        mask ^= 11;
        Date date = new Date();
        return date;
    }

    Date captureDate() {
        mask ^= 23;
        Date date = new Date();
        return date;
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockDrift() {
        mask ^= 27;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockJitter() {
        mask ^= 92;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date makeTimestamp2() {
        mask ^= 98;
        Date date = new Date();
        return date;
    }

    Date readCurrentDate() {
        mask ^= 70;
        Date date = new Date();
        return date;
    }

    /**
     * Toggles only the lowest bit of mask, since 1 has a single set bit: from 0 this gives 1, and
     * from 52 it gives 53.
     */
    void measureClockGap() {
        mask ^= 1;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void compareClockTicks() {
        mask ^= 38;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void auditClockOrder() {
        mask ^= 25;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mask ^= 39;
        Date date = new Date();
        return date;
    }

    Date fetchTimestamp() {
        mask ^= 42;
        Date date = new Date();
        return date;
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void examineClockFlow() {
        mask ^= 48;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date generateDate() {
        mask ^= 49;
        Date date = new Date();
        return date;
    }

    Date generateStamp() {
        mask ^= 50;
        Date date = new Date();
        return date;
    }

    /**
     * Like the other wrapped throws, always exits with a RuntimeException whose getCause() is an
     * Exception with the message Failed. A caller that wants to react must catch RuntimeException.
     */
    void throwWrappedError() {
        mask ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClockDirection() {
        mask ^= 6;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseWrappedIssue() {
        mask ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalWrappedFailure() {
        mask ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date produceDate() {
        mask ^= 5;
        Date date = new Date();
        return date;
    }

    /**
     * Runs a ten-pass loop with an empty body and no result. The only lasting effect is the change
     * to mask, and nothing in the code fixes how long the loop takes.
     */
    void pauseBriefly() {
        mask ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        mask ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mask ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        mask ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Follows the same pattern as the other loop routines. Toggling by 91 sets several bits at
     * once, so from 0 mask becomes 91, and a second call clears it again.
     */
    void stallBriefly() {
        mask ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }
}
