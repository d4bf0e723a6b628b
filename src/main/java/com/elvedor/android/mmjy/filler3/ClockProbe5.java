/*
 * Gives each instance an integer field that its instance methods flip by XOR with their own
 * constants. Those methods also either print how two clock readings compared, return a newly
 * created Date, run an empty ten-iteration loop, or throw a RuntimeException whose cause is a
 * checked Exception. Static methods only print a greeting. No method reads another's result or
 * needs another to run first; the field just records, bit by bit, which toggles have been applied
 * an odd number of times.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

/**
 * mixState is 0 for a new instance; checkTimeDrift (0x25) followed by checkTimeStill (0x40) leaves
 * 0x65, and a second checkTimeDrift turns that into 0x40.
 */
public class ClockProbe5 {    private int mixState;

    void checkTimeDrift() {
        mixState ^= 0x25;
        // Each test below reads the clock again; if beforeTime is 1000 and the clock is set back
        // so the next reading is 990, the first test is true and "Time travelling, woo hoo!"
        // prints.
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHello(String[] params) {
        System.out.println("Hello");
    }


    void checkTimeStill() {
        mixState ^= 0x40;
        // 0x40 touches only bit 6, so this method alone switches mixState between two values.
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwError() {
        mixState ^= 0x26;
        try {
            // The thrown Exception is caught immediately and passed as the cause of a
            // RuntimeException, so the method always ends by throwing an unchecked exception whose
            // getCause() carries "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void raiseError() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    void checkClockOrder() {
        mixState ^= 0x48;
        long initialTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void failTask() {
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void verifyClockOrder() {
        mixState ^= 0x36;
        // verifyClockOrder and getTimestamp both use 0x36, so one call of each leaves mixState
        // unchanged, since 0x36 ^ 0x36 = 0.
        long timeA = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDate() {
        mixState ^= 0x43;
        // Each call returns a separate new Date holding the current time in milliseconds, so later
        // changes a caller makes to it do not reach other callers.
        return new Date();
    }


    void checkClockTravel() {
        mixState ^= 0x1d;
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockStill() {
        mixState ^= 0x3d;
        long before = System.currentTimeMillis();

        // When the second reading is still in the same millisecond as before the message is "Time
        // stood still!", and when it is later the forward message prints, so output varies with
        // timer resolution.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void sayHello(String[] params) {
        // Static and never reads params, so it works with a null or empty array and needs no
        // ClockProbe5 instance.
        System.out.println("Hello");
    }


    Date getTimestamp() {
        mixState ^= 0x36;
        return new Date();
    }


    void abortTask() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void triggerFailure() {
        // The toggle comes before the throw, so each call flips mixState even though no call
        // returns normally.
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void greetUser(String[] params) {
        System.out.println("Hello");
    }


    void checkClockAdvance() {
        mixState ^= 0x52;
        long oldTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void announceHello(String[] params) {
        System.out.println("Hello");
    }


    public static void displayHello(String[] params) {
        System.out.println("Hello");
    }


    Date readDate() {
        mixState ^= 0x12;
        return new Date();
    }


    Date fetchDate() {
        // Like the other Date methods, this applies its own constant (0x5c) first and then returns
        // a fresh Date, so the returned value does not depend on mixState.
        mixState ^= 0x5c;
        return new Date();
    }


    public static void showHello(String[] params) {
        System.out.println("Hello");
    }


    Date obtainDate() {
        mixState ^= 0x44;
        return new Date();
    }


    void wrapFailure() {
        // wrapFailure and stallCycle share 0x15, so running each once cancels their effect on
        // mixState.
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date lookupDate() {
        mixState ^= 0x61;
        return new Date();
    }


    void signalFailure() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void verifyClockTicks() {
        mixState ^= 0x4e;
        // verifyClockTicks and stallLoop both toggle with 0x4e, so one call of each restores
        // mixState.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date nowDate() {
        mixState ^= 0x21;
        return new Date();
    }


    void spinWait() {
        mixState ^= 0x47;
        // The loop variable is local and the body empty, so the only lasting effect is the toggle
        // above; the time spent is not tied to any clock.
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }


    void idleLoop() {
        mixState ^= 0x63;
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }


    void idleWait() {
        mixState ^= 0x5f;
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }


    void stallLoop() {
        mixState ^= 0x4e;
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }


    void delayLoop() {
        mixState ^= 0x38;
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }


    void stallCycle() {
        mixState ^= 0x15;
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }


    void waitCycles() {
        mixState ^= 0x59;
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }


    void pauseCycle() {
        mixState ^= 0x2f;
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }


    void yieldCycle() {
        mixState ^= 0x5a;
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }


    void spinCycle() {
        mixState ^= 0x3f;
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }


    void holdCycle() {
        mixState ^= 0x17;
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }


    void idleCycle() {
        // 7 flips the three lowest bits, moving mixState from 0 to 7 on the first call and back to
        // 0 on the next.
        mixState ^= 7;
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }


}
