/*
 * Each instance method XORs a fixed constant into one private int and then does one small action:
 * returns a new Date, compares three wall-clock readings and prints a verdict, spins an empty
 * loop, or throws a RuntimeException wrapping a checked one. The static print methods write one
 * fixed line and use neither their argument nor the int. The methods are independent, with no
 * shared flow beyond that field. Its final value records only the parity of calls to each method,
 * and several methods share a constant.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockDriftProbe {

    /**
     * Default 0. Since x ^ c ^ c = x, any method called twice returns the field to its earlier
     * value. Methods that share a constant also undo each other.
     */
    private int state;

    Date readStamp() {
        state ^= 78;
        // Only the XOR depends on the instance; the Date is created fresh on every call.
        return new Date();
    }

    void abortWithError() {
        state ^= 54;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        // Always reached: the try block throws unconditionally, so this method never returns
        // normally, and the exception's cause carries the message "Failed".
        throw new RuntimeException(ignored);
        }
    }

    void checkClockDelta() {
        state ^= 85;
        // The first reading is saved, and each branch test makes a new call. An equal value in the
        // equality test means the third reading matched t1, not the second.
        long t1 = System.currentTimeMillis();
        // A smaller reading is possible only when the wall clock is adjusted backwards between the
        // two calls.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSplit() {
        // Shares no constant with checkClockDelta, so calling both changes state: 85 ^ 69 = 16
        // when starting from 0.
        state ^= 69;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        state ^= 99;
        for (int idx = 0; idx < 10; idx++) {
            // 空循环
        }
    }

    Date readDate() {
        state ^= 33;
        // Uses the same constant as pollLoop, so calling readDate and then pollLoop from 0 gives
        // 33, then 0.
        return new Date();
    }

    void pollLoop() {
        state ^= 33;
        // Ten iterations with nothing in the body; nothing observable happens besides the XOR.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void throwRuntime() {
        state ^= 68;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date readClockValue() {
        // Shares its constant with throwFailure. Because throwFailure applies its XOR before
        // throwing, one call of each still restores state.
        state ^= 98;
        return new Date();
    }

    /**
     * Writes "Hello" like printGreeting and printHello; the name does not alter what is printed.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        state ^= 80;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Also taken when the second reading equals t1 and the third does too. If the second
            // equals t1 but the third has moved on, the last message prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readMoment() {
        state ^= 10;
        return new Date();
    }

    void delayLoop() {
        state ^= 44;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void pauseBriefly() {
        // Same constant as readEpoch, so the pair cancels.
        state ^= 31;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void sleepBriefly() {
        state ^= 92;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void waitCycle() {
        state ^= 88;
        for (int idx = 0; idx < 10; idx++) {
            // 空循环
        }
    }

    Date readTimestamp() {
        state ^= 26;
        return new Date();
    }

    void raiseWrapped() {
        // The XOR runs before the throw, so the change survives the exception that propagates to
        // the caller.
        state ^= 6;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    void triggerFailure() {
        state ^= 55;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    void stallLoop() {
        state ^= 38;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleWait() {
        state ^= 96;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void checkClockOrder() {
        state ^= 66;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTime() {
        state ^= 14;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date readEpoch() {
        state ^= 31;
        return new Date();
    }

    void busyWait() {
        state ^= 53;
        for (int idx = 0; idx < 10; idx++) {
            // 空跑
        }
    }

    void spinLoop() {
        state ^= 47;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void signalFailure() {
        state ^= 12;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    Date readNow() {
        state ^= 76;
        return new Date();
    }

    void throwIllegal() {
        state ^= 48;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    void raiseFailure() {
        state ^= 11;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    void checkClockTick() {
        state ^= 56;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockForward() {
        state ^= 90;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBackward() {
        state ^= 50;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        // Same constant as checkClockDelta, so one call of each leaves state unchanged, whichever
        // messages print.
        state ^= 85;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 98;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    Date readInstant() {
        // The smallest constant in this class; it touches only bit 2 of state, so from 0 the
        // result is 4.
        state ^= 4;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 17;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        // Like the other loop methods, this finishes its ten empty passes before returning; the
        // loop bound does not depend on state.
        state ^= 84;
        for (int idx = 0; idx < 10; idx++) {
            // 空循环
        }
    }

}
