/*
 * Groups helpers around one private int that every instance method XORs with its own constant
 * before doing its work. That work is returning a new Date, printing the result of comparing
 * repeated wall-clock reads, throwing a RuntimeException around a checked Exception, or spinning
 * an empty ten-step loop. The static notice methods print Hello without touching any instance.
 * Because each toggle is an XOR, calling the same method twice restores state, and the order of
 * calls never changes its final value.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimingProbeHelper {
    /**
     * Some methods share a constant: logDrift and countTicks both use 84, pauseLoop and
     * abortHelperErrorAgain both use 32, and takeStamp and holdLoop both use 33. Calling either
     * member of a pair once each therefore leaves state as it was, for example 0 ^ 32 ^ 32 = 0.
     */
    private int state;

    void escalateHelperError() {
        state ^= 60;
        try {
            // Thrown only to be caught on the next lines, so the method never returns; callers
            // must handle an unchecked RuntimeException whose getCause() is this Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeStamp() {
        // Each call returns a distinct new Date for the moment of the call; the XOR by 91 runs
        // first.
        state ^= 91;
        return new Date();
    }

    /**
     * args is ignored, so null is accepted.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayNotice(String[] args) {
        System.out.println("Hello");
    }

    Date takeStamp() {
        state ^= 33;
        return new Date();
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    void detectDrift() {
        state ^= 77;
        // There are three separate reads: ts, then one inside each condition. If the clock is set
        // back between the first two reads, the first message prints. Otherwise the equality check
        // uses a third read, so ts=2000, then 2000, then 2001 ends in the last branch.
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDrift() {
        state ^= 42;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayNotice(String[] args) {
        System.out.println("Hello");
    }

    void verifyDrift() {
        state ^= 44;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcomeNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwHelperError() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordStamp() {
        state ^= 62;
        return new Date();
    }

    public static void outputNotice(String[] args) {
        System.out.println("Hello");
    }

    Date captureStamp() {
        state ^= 61;
        return new Date();
    }

    void abortHelperError() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceNotice(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        state ^= 27;
        return new Date();
    }

    Date currentStampOnce() {
        state ^= 97;
        return new Date();
    }

    Date peekStamp() {
        state ^= 20;
        return new Date();
    }

    void signalHelperError() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStampValue() {
        state ^= 3;
        return new Date();
    }

    void crashHelperError() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logDrift() {
        state ^= 84;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNotice(String[] args) {
        System.out.println("Hello");
    }

    Date pollStamp() {
        state ^= 94;
        return new Date();
    }

    public static void alertNotice(String[] args) {
        System.out.println("Hello");
    }

    void abortHelperErrorAgain() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rotateLoop() {
        state ^= 63;
        // The loop runs i from 0 to 9 with an empty body, so the XOR is the method's only lasting
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        state ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoop() {
        state ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTicks() {
        state ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCycles() {
        state ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }
}
