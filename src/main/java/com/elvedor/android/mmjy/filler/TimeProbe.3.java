/*
 * Bundles instance methods that XOR a private state field with a fixed constant before returning a
 * new Date, printing the result of a clock comparison, throwing a wrapped Exception, or looping
 * ten times over an empty body. The static methods print "Hello" and use no instance. Nothing
 * reads state back out, so output never depends on call order. The field belongs to each TimeProbe
 * object alone.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeProbe {

    /**
     * Defaults to 0 and is changed only by XOR, so its value depends only on which constants have
     * been applied an odd number of times, not on their order.
     */
    private int state;

    /**
     * Reads the wall clock once for startTime and again in each test. Equal readings print the
     * standing-still message; a later reading reaches the final branch.
     */
    void checkClockPhase() {
        state ^= 0x41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        state ^= 0x64;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so any array, including null, gives the same single line; the other
     * static greeting methods here do the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        state ^= 0x32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call throws a RuntimeException whose cause is the checked "Failed" exception; no call
     * ever completes normally.
     */
    void failOnce() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch block rethrows rather than absorbing the error, so the caller still receives a
     * RuntimeException.
     */
    void failSilently() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnLoad() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void failQuietly() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a distinct Date set to the current time, so changing one result does not
     * affect later calls.
     */
    Date getInstant() {
        state ^= 0xf;
        return new Date();
    }

    public static void helloWorld(String[] args) {
        System.out.println("Hello");
    }

    void failSpin() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same 0x28 as ClockProbe.failHard, but each class has its own state field, so calls
     * here never affect a ClockProbe.
     */
    void failHard() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ends by throwing like the other fail methods; its 0x32 matches checkClockBias, so one call
     * of each restores state.
     */
    void failSafe() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failBrief() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x40 is also used by getMoment and spinRound. Any two of these three calls cancel, while all
     * three leave bit 6 flipped.
     */
    void checkClockShift() {
        state ^= 0x40;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEpoch() {
        state ^= 0x5e;
        return new Date();
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void failDeep() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMoment() {
        state ^= 0x40;
        return new Date();
    }

    void checkClockSkewed() {
        state ^= 0x3a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrag() {
        state ^= 0x56;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 9 sets bits 0 and 3; from 0, one call gives 9 and a second gives 0.
     */
    Date getTime() {
        state ^= 9;
        return new Date();
    }

    void checkClockNudge() {
        state ^= 0x31;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStamp() {
        state ^= 0x46;
        return new Date();
    }

    /**
     * The ten-pass loop changes nothing outside itself, so the XOR on state is the method's only
     * effect.
     */
    void spinPass() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRound() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    void pumpLoop() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    void loopSpin() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    void holdLoop() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void churnLoop() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    void ramLoop() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other loop methods, i stays local, so only the 0x4d toggle persists.
     */
    void cycleLoop() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }

}
