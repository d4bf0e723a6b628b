/*
 * Mostly static greeters that each print "Hello", alongside instance methods that first XOR the
 * private mask with a fixed constant. After that flip they either return a new Date, loop ten
 * times with an empty body, print a verdict from successive System.currentTimeMillis readings, or
 * throw a RuntimeException wrapping a checked Exception. Nothing calls anything else within the
 * class, so there is no required order; mask, starting at 0, is the only state the instance
 * methods share.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockGreeter {

    // Toggled by the instance methods; never read.
    private int mask;

    /**
     * Static, so it runs without an instance, and it leaves mask untouched. args is ignored.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        // propagateFailure uses the same 0x2c, so their flips cancel even though both always
        // throw.
        mask ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception escape a method with no throws clause. The
            // original stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date getDate() {
        // Constant 6 is shared with escalateFailure and idleLoop. From 0, three such calls go 0 to
        // 6, 6 to 0, then 0 to 6, leaving a net flip of 6.
        mask ^= 6;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    Date getStampDate() {
        mask ^= 0x42;
        return new Date();
    }

    void raiseFailure() {
        mask ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        mask ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetDaily(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        mask ^= 0x38;
        return new Date();
    }

    /**
     * Each comparison takes a fresh clock reading, so three readings may be taken. "Stood still"
     * needs the third to equal c0, and a backwards reading in the first test prints "Time
     * travelling" without a third.
     */
    void checkTimeGap() {
        mask ^= 0x4a;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeStall() {
        mask ^= 0x54;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        // The XOR runs first, so mask keeps the 0x4e flip even though the exception always leaves
        // the method.
        mask ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithFailure() {
        mask ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        mask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFinal(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderLater() {
        mask ^= 0x2f;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void checkClockDirection() {
        mask ^= 0x33;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void abortWithFailure() {
        mask ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        mask ^= 0x46;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    Date getCurrentDate() {
        mask ^= 0x5e;
        return new Date();
    }

    void spinIdle() {
        // spinIdle and pauseLoop both use 0x19, so one call of each restores mask.
        mask ^= 0x19;

        // The loop counts i from 0 to 9 with an empty body and produces no result.
        for (int i = 0; i < 10; i++) { }

    }

    Date getSystemDate() {
        mask ^= 0x1f;
        return new Date();
    }

    Date getClockDate() {
        mask ^= 0x22;
        return new Date();
    }

    void pauseTicks() {
        mask ^= 0x31;

        for (int i = 0; i < 10; i++) { }

    }

    void propagateFailure() {
        mask ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitBriefly() {
        mask ^= 0x5c;

        for (int i = 0; i < 10; i++) { }

    }

    void idleLoop() {
        mask ^= 6;

        for (int i = 0; i < 10; i++) { }

    }

    void spinWait() {
        mask ^= 0x2a;

        for (int i = 0; i < 10; i++) { }

    }

    void pauseLoop() {
        mask ^= 0x19;

        for (int i = 0; i < 10; i++) { }

    }

    void delayLoop() {
        mask ^= 0x5d;

        for (int i = 0; i < 10; i++) { }

    }

    void stallLoop() {
        mask ^= 0x4c;

        for (int i = 0; i < 10; i++) { }

    }

    void tickLoop() {
        mask ^= 0x3a;

        for (int i = 0; i < 10; i++) { }

    }

    void holdLoop() {
        // 4 flips a single bit, so only an odd number of holdLoop calls leaves that bit changed.
        mask ^= 4;

        for (int i = 0; i < 10; i++) { }

    }

    void busyLoop() {
        // busyLoop's 0xd is used by no other method here, so only another busyLoop call undoes it.
        mask ^= 0xd;

        for (int i = 0; i < 10; i++) { }

    }

}
