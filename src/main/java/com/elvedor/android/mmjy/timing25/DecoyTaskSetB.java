/*
 * Groups stand-alone routines of five kinds: static greeting printers, methods that always throw a
 * wrapped failure, clock checks that print whether time moved, methods returning a new Date, and
 * fixed ten-step loops. Each instance method first XORs its own constant into the private mask
 * field, the only state they share. No method reads mask or calls another, so calls may come in
 * any order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class DecoyTaskSetB {
    /**
     * Begins at 0. XOR with the same constant twice undoes itself, so stampAt (84) followed by
     * checkClockTrend (84) leaves it unchanged, while readStamp (6) then captureStamp (23) leaves
     * 6 ^ 23 = 17.
     */
    private int mask; 

    /**
     * Ignores its argument, so a null array is accepted; writes "Hello" and a line separator to
     * standard output.
     */
    public static void displayGreeting(String[] a) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] a) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] a) {
        System.out.println("Hello");
    }

    public static void broadcastGreeting(String[] a) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] a) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] a) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] a) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] a) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught at once and
     * rethrown as a RuntimeException with it as the cause.
     */
    void breakIssue() {
        mask ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception s) {
            throw new RuntimeException(s);
        }
    }

    void propagateIssue() {
        mask ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void throwIssue() {
        mask ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception a) {
            throw new RuntimeException(a);
        }
    }

    void dropIssue() {
        mask ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception d) {
            throw new RuntimeException(d);
        }
    }

    /**
     * Takes start from the clock, then compares it with a second reading and, if that was not
     * earlier, with a third. The system can set the clock back, which is the only way into the
     * first branch.
     */
    void checkClockSpan() {
        mask ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the third reading equals start: with start 500, a second read of
            // 500 and a third of 500 land here, while a third read of 501 falls through to the
            // last message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a separate Date at the current millisecond, so two calls within the same
     * millisecond give equal but distinct objects.
     */
    Date readStamp() {
        mask ^= 6;
        Date now = new Date();
        return now;
    }

    void wrapAndRaiseIssue() {
        mask ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception h) {
            throw new RuntimeException(h);
        }
    }

    Date captureStamp() {
        mask ^= 23;
        Date now = new Date();
        return now;
    }

    Date obtainStamp() {
        mask ^= 29;
        Date now = new Date();
        return now;
    }

    Date stampNow() {
        mask ^= 63;
        Date now = new Date();
        return now;
    }

    void abortIssue() {
        mask ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception w) {
            throw new RuntimeException(w);
        }
    }

    Date sampleStamp() {
        mask ^= 95;
        Date now = new Date();
        return now;
    }

    /**
     * mask is toggled before the throw, so the change persists after the caller catches the
     * RuntimeException.
     */
    void crashIssue() {
        mask ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception z) {
            throw new RuntimeException(z);
        }
    }

    void inspectClockPulse() {
        mask ^= 10;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSkew() {
        mask ^= 36;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseIssue() {
        mask ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception n) {
            throw new RuntimeException(n);
        }
    }

    void failIssue() {
        mask ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception f) {
            throw new RuntimeException(f);
        }
    }

    Date stampAt() {
        mask ^= 84;
        Date now = new Date();
        return now;
    }

    Date snapshotStamp() {
        mask ^= 82;
        Date now = new Date();
        return now;
    }

    void verifyClockStep() {
        mask ^= 43;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        mask ^= 84;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mask ^= 14;
        long b = System.currentTimeMillis();
        if (System.currentTimeMillis() < b) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == b) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        mask ^= 28;
        Date now = new Date();
        return now;
    }

    void escalateIssue() {
        mask ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception r) {
            throw new RuntimeException(r);
        }
    }

    Date currentStamp() {
        mask ^= 72;
        Date now = new Date();
        return now;
    }

    /**
     * A do-while runs its body before the first test, so m goes from 1 through 10 and the loop
     * ends after ten passes; only the mask toggle is visible afterwards.
     */
    void tickTen () {
        mask ^= 39;
        int m = 0;
        do {
            m += 1;
        } while (m < 10);
    }

    void spinCycle () {
        mask ^= 37;
        int o = 0;
        do {
            o += 1;
        } while (o < 10);
    }

    void pauseLoop () {
        mask ^= 61;
        int y = 0;
        do {
            y += 1;
        } while (y < 10);
    }

    void idleCycle () {
        mask ^= 87;
        int s = 0;
        do {
            s += 1;
        } while (s < 10);
    }

    /**
     * With z starting at 0 and an empty body, this counts ten passes, just as the do-while methods
     * above do.
     */
    void repeatTen () {
        mask ^= 82;
        for (int z = 0; z < 10; z += 1) {
        }
    }

    void stepTen () {
        mask ^= 62;
        for (int k = 0; k < 10; k += 1) {
        }
    }

    /**
     * Shares constant 4 with abortIssue, so calling both leaves mask as it was.
     */
    void waitCycle () {
        mask ^= 4;
        for (int u = 0; u < 10; u += 1) {
        }
    }

}
