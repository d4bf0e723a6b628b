/*
 * Provides standalone helpers that report how consecutive System.currentTimeMillis readings
 * relate, return a freshly allocated Date, throw a RuntimeException wrapping a checked Exception,
 * or loop ten times with an empty body, plus static methods that print a greeting. Each instance
 * method first XORs the private flags field with a constant of its own and then does its work.
 * Nothing reads the result back, and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Zero on construction and altered only by XOR. Because several methods share a constant,
     * their effects cancel: checkClockSkew then issueDate gives 0 ^ 0x6 = 0x6, then 0x6 ^ 0x6 = 0.
     */
    private int flags;

    /**
     * Toggles flags with 0x8, then always throws: the checked Exception is caught at once and
     * rethrown as the cause of a RuntimeException, so callers see an unchecked failure whose
     * getCause() carries the message "Failed".
     */
    void throwFailure() {
        flags ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        flags ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock twice; if the second value is lower, the clock moved backwards. Otherwise it
     * takes a third reading and compares it with the first, printing the standing-still message
     * when equal and the forward message when larger. Readings 500, 501, 501 take the forward
     * branch because only the first and third are compared there.
     */
    void checkClockDrift() {
        flags ^= 0x57;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date for the moment of the call; as with the other Date methods here, each
     * call allocates its own object.
     */
    Date currentDate() {
        flags ^= 0xd;
        return new Date();
    }

    /**
     * Ignores args entirely and prints "Hello"; the other static greeting methods are identical.
     */
    public static void hail(String args[]) {
        System.out.println("Hello");
    }

    public static void greet(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello(String args[]) {
        System.out.println("Hello");
    }

    public static void announce(String args[]) {
        System.out.println("Hello");
    }

    Date newDate() {
        flags ^= 0x2c;
        return new Date();
    }

    Date stampDate() {
        flags ^= 0x1a;
        return new Date();
    }

    /**
     * Same comparison as checkClockDrift, with a different flags constant.
     */
    void checkClockTicks() {
        flags ^= 0x5c;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void hello(String args[]) {
        System.out.println("Hello");
    }

    Date captureDate() {
        flags ^= 0x30;
        return new Date();
    }

    /**
     * 0x22 is shared with recordDate, so one call of each leaves flags as it was.
     */
    void checkClockRange() {
        flags ^= 0x22;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseError() {
        flags ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        flags ^= 0x6;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * 0x64 is also the constant in failWithCause. Because that method applies its toggle before
     * throwing, the two still cancel even when the exception propagates.
     */
    Date takeDate() {
        flags ^= 0x64;
        return new Date();
    }

    public static void welcome(String args[]) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        flags ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBias() {
        flags ^= 0x26;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date sampleDate() {
        flags ^= 0x56;
        return new Date();
    }

    void failWithCause() {
        flags ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        flags ^= 0x1e;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void abortWithError() {
        flags ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void salute(String args[]) {
        System.out.println("Hello");
    }

    public static void showHello(String args[]) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        flags ^= 0x4e;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date recordDate() {
        flags ^= 0x22;
        return new Date();
    }

    public static void displayHello(String args[]) {
        System.out.println("Hello");
    }

    /**
     * As with the other throwing methods, the flags change is made before the throw and is not
     * undone when the exception propagates.
     */
    void throwRuntime() {
        flags ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueDate() {
        flags ^= 0x6;
        return new Date();
    }

    Date freshDate() {
        flags ^= 0x43;
        return new Date();
    }

    public static void printGreeting(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHi(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The loop runs ten iterations with an empty body, so its only lasting effect is the flags
     * toggle. The remaining loop methods differ only in their constant.
     */
    void spinOnce() {
        flags ^= 0x51;
        for (int k = 0; k < 10; k++) {
            
        }
    }

    void busyWait() {
        flags ^= 0x54;
        for (int k = 0; k < 10; k++) {
            
        }
    }

    void idleWait() {
        flags ^= 0x5;
        for (int k = 0; k < 10; k++) {
            
        }
    }

    void pauseLoop() {
        flags ^= 0x13;
        for (int k = 0; k < 10; k++) {
            
        }
    }

    void stallLoop() {
        flags ^= 0x5a;
        for (int k = 0; k < 10; k++) {
            
        }
    }

    /**
     * 0x1a matches stampDate, so one call of each cancels in flags.
     */
    void delayLoop() {
        flags ^= 0x1a;
        for (int k = 0; k < 10; k++) {
            
        }
    }
}
