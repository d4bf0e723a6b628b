/*
 * Groups instance probes of the wall clock with static methods that print a fixed greeting. Every
 * instance method first XORs its own constant into the shared xorState field and then does one of
 * four things: it returns a fresh Date for the current time, runs a ten-step loop with an empty
 * body, compares successive System.currentTimeMillis readings and prints one of three messages, or
 * throws. The static methods read no fields and can be called in any order. The instance methods
 * share only xorState, and none of them calls another.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class MixedTimeProbe {

    /**
     * Ignores args entirely, so a null or empty array just prints Hello followed by the platform
     * line separator to System.out.
     */
    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Changed only by XOR with a per-method constant, so two calls of the same method cancel (0 ^
     * 22 = 22, then 22 ^ 22 = 0). Because XOR is commutative, the final value depends only on
     * which methods ran and how often, not on their order.
     */
    private int xorState;

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void signal(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void shakeHands(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the Date is built, so the toggle stays even if the result is
     * discarded. Each call returns a new mutable Date holding the current time in milliseconds, so
     * a caller that changes it does not affect later results.
     */
    Date currentDate() {
        xorState ^= 22;
        return new Date();
    }

    Date sampleTime() {
        xorState ^= 20;
        return new Date();
    }

    Date peekDate() {
        xorState ^= 63;
        return new Date();
    }

    Date captureDate() {
        xorState ^= 73;
        return new Date();
    }

    Date sampleDate() {
        xorState ^= 80;
        return new Date();
    }

    Date readTimestamp() {
        xorState ^= 3;
        return new Date();
    }

    Date readInstant() {
        xorState ^= 100;
        return new Date();
    }

    Date readMoment() {
        xorState ^= 70;
        return new Date();
    }

    Date captureInstant() {
        xorState ^= 36;
        return new Date();
    }

    Date readClock() {
        xorState ^= 78;
        return new Date();
    }

    /**
     * The loop body is the empty statement after the header, so the method only advances i from 0
     * to 9 and leaves nothing observable besides the xorState toggle.
     */
    void stallLoop() {
        xorState ^= 56;
        for (int i = 0; i < 10; i++) ;
    }

    void checkClockStep() {
        xorState ^= 17;
        // Wall-clock milliseconds since the epoch, which can jump when the system time is
        // adjusted; a backward adjustment is the only way the first branch can fire.
        long before = System.currentTimeMillis();
        // Each comparison reads the clock again, so the else-if uses a third reading. For example,
        // with before=1000 and later reads of 1000 then 1001, the first branch is skipped and the
        // forward message still prints.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void pauseLoop() {
        xorState ^= 49;
        for (int i = 0; i < 10; i++) ;
    }

    void checkClockSkip() {
        xorState ^= 13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void idleTenTimes() {
        xorState ^= 84;
        for (int i = 0; i < 10; i++) ;
    }

    void checkClockSync() {
        xorState ^= 79;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spinTenTimes() {
        xorState ^= 52;
        for (int i = 0; i < 10; i++) ;
    }

    void checkClockDelta() {
        xorState ^= 28;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockRate() {
        xorState ^= 38;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        xorState ^= 37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockOffset() {
        xorState ^= 46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void waitLoop() {
        xorState ^= 30;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException. Callers therefore need no throws clause and can reach the
     * original, with message Failed, through getCause(). xorState has already been toggled by 88
     * when the throw happens.
     */
    void throwWrapped() {
        xorState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        xorState ^= 4;
        for (int i = 0; i < 10; i++) ;
    }

    void checkClockJitter() {
        xorState ^= 40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift() {
        xorState ^= 51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockOrder() {
        xorState ^= 35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure() {
        xorState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delayLoop() {
        xorState ^= 69;
        for (int i = 0; i < 10; i++) ;
    }

    void throwAlert() {
        xorState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 100, the same constant as readInstant, so calling both methods once leaves xorState
     * unchanged.
     */
    void checkClockTrend() {
        xorState ^= 100;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * As with the other throw methods, a caller that catches the RuntimeException still sees
     * xorState XORed with 77.
     */
    void throwFault() {
        xorState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
