/*
 * Collects instance methods that first XOR a per-object int with a fixed constant and then return
 * a new Date of the current time, compare clock readings and print which way time moved, throw a
 * RuntimeException wrapping a checked Exception, or spin through an empty ten-step loop. Static
 * greeting methods print "Hello" without touching that int. The toggles commute and undo
 * themselves, so only the set of methods called an odd number of times decides the final value.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockWatcher {
    /**
     * Begins at 0 and is altered only by XOR. From 0, getDaySnapshot leaves 0x38, and a repeat
     * call leaves 0 again.
     */
    private int state;

    /**
     * Allocates a new Date on each call, set to the current time in milliseconds.
     */
    Date getDaySnapshot() {
        state ^= 0x38;
        return new Date();
    }

    /**
     * Static, so it cannot read or change state. The array argument is not examined, so null
     * prints the same line.
     */
    public static void sayHello(String[] texts) {
        System.out.println("Hello");
    }


    public static void printHello(String[] texts) {
        System.out.println("Hello");
    }

    Date getDateTime() {
        state ^= 0x0f;
        return new Date();
    }

    Date getDateMoment() {
        state ^= 0x27;
        return new Date();
    }



    public static void greet(String[] texts) {
        System.out.println("Hello");
    }

    /**
     * The throw inside try is caught immediately and rethrown unchecked, so this method always
     * fails with a RuntimeException whose cause message is "Failed".
     */
    void throwFault() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Takes three separate clock readings: one stored in past, and one for each test. The printed
     * verdict can therefore reflect a tick that happened between the two tests, not just the first
     * comparison.
     */
    void inspectTimeFlow() {
        state ^= 0x5c;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getDateStart() {
        state ^= 0x50;
        return new Date();
    }

    void compareTimeOrder() {
        state ^= 0x25;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateEnd() {
        state ^= 0x23;
        return new Date();
    }

    /**
     * Toggles 0x5a. Starting from 0x23, as left by getDateEnd, state becomes 0x79.
     */
    Date getDateSpan() {
        state ^= 0x5a;
        return new Date();
    }







    public static void printGreeting(String[] texts) {
        System.out.println("Hello");
    }



    void raiseFault() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeDrift() {
        state ^= 0x3d;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x47 like idleWait, so one call of each cancels out.
     */
    void observeTime() {
        state ^= 0x47;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void judgeTimeOrder() {
        state ^= 0x0b;
        long result = System.currentTimeMillis();
        if (System.currentTimeMillis() < result) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == result) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The state change happens before the throw and remains after the exception propagates.
     */
    void failFault() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFault() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void verifyTimeFlow() {
        state ^= 0x06;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void abortFault() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }



    public static void sayHey(String[] texts) {
        System.out.println("Hello");
    }



    /**
     * The less-than branch prints only if the system clock is stepped back between the stored read
     * and the re-read, since currentTimeMillis follows wall time.
     */
    void probeTime() {
        state ^= 0x17;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] texts) {
        System.out.println("Hello");
    }



    /**
     * Toggles 0x55, then always throws the wrapped exception. Callers must catch RuntimeException
     * to continue.
     */
    void rethrowFault() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception boom) {
            throw new RuntimeException(boom);
        }
    }

    Date getDateInterval() {
        state ^= 0x58;
        return new Date();
    }


    public static void sayWelcome(String[] texts) {
        System.out.println("Hello");
    }



    Date getDateBase() {
        state ^= 0x08;
        return new Date();
    }

    /**
     * The 0x5d here and idleFlow's 0x5c differ only in bit 0, so running both flips just that bit.
     */
    void spinFlow() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFlow() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyFlow() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Counts to ten with an empty body. From 0 the effect is state = 0x5f.
     */
    void pauseLoop() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restLoop() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The 0x03 flips bits 0 and 1 only. For example, 0x5f becomes 0x5c.
     */
    void stallWait() {
        state ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }
}
