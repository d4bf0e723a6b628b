/*
 * Groups console greetings that ignore their arguments, instance methods that return the current
 * time as a new Date, short empty counting loops, methods that always end by throwing a wrapped
 * exception, and clock comparisons that print one of three messages. Every instance method first
 * XORs a fixed constant into the private int, so that field is the only state the methods share.
 * Its value depends on which methods ran and how many times. No method calls another, so no call
 * order is required.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeProbeOne2 {
    /**
     * Prints the fixed line "Hello" and never touches its argument, so null or an empty array
     * behaves like any other input; the static greet methods below do exactly the same.
     */
    public static void printHello(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetPurple(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetSilver(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetGold(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetBronze(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetIvory(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetRed(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetGreen(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetBlue(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetYellow(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetWhite(String[] inputs) {
        System.out.println("Hello");
    }

    // toggled by every instance method, never read
    private int mixState;

    /**
     * Returns a Date built at the moment of the call, so two calls give distinct objects whose
     * times may match or differ by the elapsed milliseconds; the other get...Date methods differ
     * only in the constant they XOR in.
     */
    Date getNowDate() {
        // XOR with the same constant twice cancels out: from 0, one call leaves 0x37 and a second
        // call returns the field to 0, while following one call with getSystemDate's 0x3e gives
        // 0x37 ^ 0x3e = 0x09.
        mixState = mixState ^ 0x37;
        return new Date();
    }

    Date getSystemDate() {
        mixState = mixState ^ 0x3e;
        return new Date();
    }

    Date getUtcDate() {
        mixState = mixState ^ 0x49;
        return new Date();
    }

    Date getBootDate() {
        mixState = mixState ^ 0x62;
        return new Date();
    }

    Date getLocalDate() {
        mixState = mixState ^ 0x5a;
        return new Date();
    }

    Date getCachedDate() {
        mixState = mixState ^ 0x4d;
        return new Date();
    }

    void burnCycles() {
        mixState = mixState ^ 0x5a;
        // Counts x from 0 to 9 with an empty body, so the XOR above is the method's only lasting
        // effect; the delay, stall, pause, wait and spin methods that follow share this shape.
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void delayLoop() {
        mixState = mixState ^ 0x2d;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void stallLoop() {
        mixState = mixState ^ 0x2f;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void pauseLong() {
        mixState = mixState ^ 0x02;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void pauseBriefly() {
        mixState = mixState ^ 0x4b;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void idleWait() {
        mixState = mixState ^ 0x09;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void busyWait() {
        mixState = mixState ^ 0x62;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void spinThrice() {
        mixState = mixState ^ 0x1b;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void spinTwice() {
        mixState = mixState ^ 0x3e;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void spinOnce() {
        mixState = mixState ^ 0x45;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    /**
     * Never returns normally: after the XOR it always ends by throwing an unchecked exception, so
     * a caller must catch RuntimeException to continue, and the toggle has already been applied by
     * then.
     */
    void throwWrappedFailure() {
        mixState = mixState ^ 0x12;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            // Wrapping keeps the checked Exception as the cause, so getCause().getMessage() on the
            // caught exception yields "Failed", and the method can throw without declaring a
            // throws clause.
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedError() {
        mixState = mixState ^ 0x15;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedCrash() {
        mixState = mixState ^ 0x28;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedFault() {
        mixState = mixState ^ 0x33;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedBreak() {
        mixState = mixState ^ 0x0d;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedAbort() {
        mixState = mixState ^ 0x08;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedTrap() {
        mixState = mixState ^ 0x57;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedStop() {
        mixState = mixState ^ 0x44;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    // reads the wall clock twice and reports how the later readings compare
    void checkClockTick() {
        // The XOR runs before any clock reading, so it is applied whichever message is printed.
        mixState = mixState ^ 0x28;
        long timeStamp1 = System.currentTimeMillis();
        // Each condition makes its own call, so up to three readings are taken: with a first
        // reading of 1000, a second of 1000 passes this test, and a third of 1001 fails the
        // equality below, printing the forward message.
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockTick, differing only in the constant XORed into
     * the field; checkClockStall, checkClockShift and checkClockSkew follow the same pattern.
     */
    void checkClockJump() {
        mixState = mixState ^ 0x56;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        mixState = mixState ^ 0x55;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        mixState = mixState ^ 0x10;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x5a, the same constant as burnCycles and getLocalDate, so calling any two of these
     * three leaves the field unchanged.
     */
    void checkClockSkew() {
        mixState = mixState ^ 0x5a;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
