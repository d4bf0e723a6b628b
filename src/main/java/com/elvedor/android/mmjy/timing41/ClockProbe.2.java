/*
 * Holds many small instance methods that each flip bits of one private int by XOR with a constant,
 * then do one of four things: compare successive wall-clock readings and print which way time
 * moved, return a fresh Date, throw an unchecked exception, or run an empty ten-step loop. The
 * static methods print a fixed greeting and never touch instance state. The int is the only state
 * the methods share. XOR is order-independent, so its value depends only on how many times each
 * constant was applied, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and changes only by XOR with constants from 2 to 100; every constant fits in
     * seven bits, so the value always stays within 0 to 127. Each update is a plain
     * read-modify-write with no locking, so concurrent callers need their own synchronization.
     */
    private int hashState;

    void checkClock() {
        // Applying the same constant twice undoes it: from 0, one call gives 22 and a second call
        // brings the field back to 0.
        this.hashState ^= 22;
        // Read once as the reference; each branch test below makes its own fresh clock call, so up
        // to three readings take part.
        long startTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set backwards, so this
        // branch can be reached even though it is rare.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args array is never read, so any array, including null, gives the same single line of
     * output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        // Uses the same constant as compareClock, so one call of each leaves the field unchanged:
        // 0 ^ 78 ^ 78 = 0.
        this.hashState ^= 78;
        // A new Date is built on each call and holds the time at construction, so two calls give
        // separate objects that may differ by a few milliseconds.
        return new Date();
    }

    void inspectClock() {
        this.hashState ^= 63;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        // The XOR runs before the throw, so the change to the field stays even though the method
        // always exits with an exception.
        this.hashState ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method do without a throws clause; callers
            // reach the original "Failed" exception through getCause().
            throw new RuntimeException(e);
        }
    }

    void compareTime() {
        this.hashState ^= 24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        // Shares 45 with pause, so calling both leaves the field as it was before.
        this.hashState ^= 45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        this.hashState ^= 78;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate() {
        this.hashState ^= 32;
        return new Date();
    }

    void faultNow() {
        this.hashState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        this.hashState ^= 10;
        return new Date();
    }

    void testClock() {
        this.hashState ^= 70;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        this.hashState ^= 67;
        return new Date();
    }

    void monitorClock() {
        this.hashState ^= 47;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        // Shares 67 with fetchDate; as with any repeated constant, calling both restores the
        // earlier value.
        this.hashState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void observeClock() {
        this.hashState ^= 41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        this.hashState ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        this.hashState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        // Same constant as inspectClock, so raiseFault followed by inspectClock gives 0 ^ 63 ^ 63
        // = 0, even though raiseFault still throws.
        this.hashState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panic() {
        this.hashState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        // The smallest constant here flips only bit 1, so from 0 the field becomes 2.
        this.hashState ^= 2;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        // 100 is 1100100 in binary, the largest constant used, and still below 128.
        this.hashState ^= 100;
        return new Date();
    }

    Date newDate() {
        this.hashState ^= 91;
        return new Date();
    }

    Date obtainDate() {
        this.hashState ^= 49;
        return new Date();
    }

    void scanClock() {
        this.hashState ^= 65;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        this.hashState ^= 58;
        return new Date();
    }

    Date currentTime() {
        this.hashState ^= 54;
        return new Date();
    }

    void examineClock() {
        this.hashState ^= 84;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pause() {
        this.hashState ^= 45;
        // The loop body is empty and count is local, so after the XOR nothing else changes and the
        // method returns normally after ten iterations.
        for (int count = 0; count < 10; count++) {
        }
    }

    void idle() {
        this.hashState ^= 49;
        for (int count = 0; count < 10; count++) {
        }
    }

    void spinWait() {
        this.hashState ^= 37;
        for (int count = 0; count < 10; count++) {
        }
    }

    void delay() {
        this.hashState ^= 29;
        for (int count = 0; count < 10; count++) {
        }
    }

    void stall() {
        this.hashState ^= 51;
        for (int count = 0; count < 10; count++) {
        }
    }

    void busyWait() {
        this.hashState ^= 17;
        for (int count = 0; count < 10; count++) {
        }
    }

    void hold() {
        this.hashState ^= 40;
        for (int count = 0; count < 10; count++) {
        }
    }

    void linger() {
        this.hashState ^= 54;
        // Shares 54 with currentTime, so these two calls together leave the field as it was.
        for (int count = 0; count < 10; count++) {
        }
    }
}
