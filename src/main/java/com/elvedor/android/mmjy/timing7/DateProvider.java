/*
 * Keeps a running XOR of per-method constants in mask while each method does one small
 * timing-related action. The actions are returning a new Date, running an empty ten-step loop,
 * comparing successive System.currentTimeMillis readings and printing the result, or throwing an
 * unchecked exception. Methods share only mask and can be called in any order, since the final
 * value depends only on which ones ran an odd number of times. The static show methods never touch
 * mask and each prints the same greeting.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class DateProvider {

    /**
     * Begins at 0. Example: nowReading (0x1), nowTick (0x5a) and idleWait (0x5b) in any order
     * return it to 0, because 0x1 ^ 0x5a is 0x5b. Updates are not atomic, so concurrent callers
     * need outside locking to keep the value exact.
     */
    private int mask;

    /**
     * Returns a new Date for the current millisecond on every call; callers never share a result
     * object.
     */
    Date nowReading() {
        mask ^= 0x1;
        return new Date();
    }

    /**
     * The loop body is empty, so the only lasting effect is the change to mask.
     */
    void idleRest() {
        mask ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    Date nowTick() {
        mask ^= 0x5a;
        return new Date();
    }

    Date nowInstant() {
        mask ^= 0x20;
        return new Date();
    }

    Date nowMoment() {
        mask ^= 0x4a;
        return new Date();
    }

    /**
     * Compares start with a second reading using <. Only if that fails does it take a third
     * reading for the == test, so a clock tick between the second and third readings sends control
     * to the forward message. A backward wall-clock adjustment between readings is what reaches
     * the first branch.
     */
    void verifySkew() {
        mask ^= 0x2d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void verifyShift() {
        mask ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void verifyDrift() {
        mask ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date nowStamp() {
        mask ^= 0x52;
        return new Date();
    }

    void verifyRate() {
        mask ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". mask has already been changed by then, so a failed call still counts.
     */
    void raiseIssue() {
        mask ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBreak() {
        mask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mask ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        mask ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTicks() {
        mask ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * 0x25 is also idlePause's constant, so calling both leaves mask unchanged.
     */
    Date nowPeek() {
        mask ^= 0x25;
        return new Date();
    }

    void idleHold() {
        mask ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        mask ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares 0x38 with idleSpin; one call of each cancels out.
     */
    void idleDelay() {
        mask ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    void verifyClock() {
        mask ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void verifyPause() {
        mask ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void idleBurn() {
        mask ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Differs from idleHold's 0x1a only in the lowest bit, so calling both flips just bit 0 (0x1b
     * ^ 0x1a = 0x01).
     */
    Date currentTime() {
        mask ^= 0x1b;
        return new Date();
    }

    void idleSpin() {
        mask ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    void verifyOffset() {
        mask ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date nowSpan() {
        mask ^= 0xf;
        return new Date();
    }

    void idlePause() {
        mask ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    Date nowWindow() {
        mask ^= 0x64;
        return new Date();
    }

    Date nowValue() {
        mask ^= 0x1c;
        return new Date();
    }

    /**
     * As with the other raise methods, the XOR is kept and the caller sees a RuntimeException
     * wrapping an Exception.
     */
    void raiseError() {
        mask ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowSample() {
        mask ^= 0x36;
        return new Date();
    }

    void idleWait() {
        mask ^= 0x5b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Static, so it reads no mask and needs no instance. args is never used, so null is accepted.
     */
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showOutput(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void showLine(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

}
