/*
 * Instance methods each first toggle bits of one private int by XOR with a fixed constant, then do
 * one short task. Some read the wall clock and print whether it seemed to go back, stand still or
 * move forward, and some return a fresh Date. Others throw a checked Exception that is immediately
 * rewrapped in a RuntimeException, and the rest spin through an empty ten-step loop. Static
 * methods print Hello and ignore their argument. The methods never call each other, so no call
 * order is required, and the toggled int is the only state they share.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class DateProbe4 {

    /**
     * XOR makes every toggle its own inverse: from 0, currentDate gives 18 and checkTimeOrder then
     * gives 18 ^ 3 = 17. Several methods share a constant (verifyTimeOrder and raiseWrapped use
     * 89, checkClockSkew and throwAsRuntime 77), so one call of each in such a pair cancels out.
     */
    private int state;

    /**
     * Builds a new Date each call, so two calls give distinct objects whose times differ by
     * however many milliseconds passed between them.
     */
    Date currentDate() {
        state ^= 18;
        return new Date();
    }

    /**
     * Takes a start reading, then compares a second read against it for going back and, only if
     * that fails, a third read for equality.
     */
    void checkTimeOrder() {
        state ^= 3;
        // The wall clock can move backward after a system time change, which is the only way the
        // first branch runs.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read was not earlier and the third differs from start: start
            // 500, second 500, third 501 lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDateAgain() {
        state ^= 44;
        return new Date();
    }

    Date nowDate() {
        state ^= 68;
        return new Date();
    }

    /**
     * Same clock check as checkTimeOrder with XOR constant 89, which raiseWrapped also uses.
     */
    void verifyTimeOrder() {
        state ^= 89;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeOrder() {
        state ^= 25;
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
     * Never returns normally: the checked Exception is caught on the spot and rethrown wrapped in
     * a RuntimeException, which callers need not declare.
     */
    void raiseFailure() {
        // Applied before the throw, so state keeps this change even when the caller catches the
        // RuntimeException.
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 21;
        return new Date();
    }

    void compareWallClock() {
        state ^= 33;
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
     * Static, so it needs no instance and leaves state alone; args is never read, so null works as
     * well as any array.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 28 with todayDate, so one call of each leaves state unchanged, the failure
     * here notwithstanding.
     */
    void failWithRuntimeError() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Clock check toggling 77, the same value throwAsRuntime uses.
     */
    void checkClockSkew() {
        state ^= 77;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date is mutable and not kept by this class, so the caller owns it outright.
     */
    Date currentTimestamp() {
        state ^= 96;
        return new Date();
    }

    void wrapFailureAgain() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nextDate() {
        state ^= 13;
        return new Date();
    }

    void detectTimeJump() {
        state ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeTimeDirection() {
        state ^= 6;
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
     * XOR with 28 cancels failWithRuntimeError's toggle of the same value.
     */
    Date todayDate() {
        state ^= 28;
        return new Date();
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        state ^= 98;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The RuntimeException's cause is the caught Exception, whose message is Failed; getCause()
     * gives it back.
     */
    void throwAsRuntime() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        state ^= 11;
        return new Date();
    }

    Date currentMoment() {
        state ^= 66;
        return new Date();
    }

    void compareClock() {
        state ^= 38;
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
     * Its 89 toggle undoes one made by verifyTimeOrder, and vice versa.
     */
    void raiseWrapped() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureAgain() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last clock check in the class; like the others, its result goes only to standard output and
     * nothing is returned.
     */
    void inspectClock() {
        state ^= 63;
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
     * Ten empty iterations with no state touched inside the loop; the XOR beforehand is the only
     * effect that outlasts the call.
     */
    void spinIdle() {
        state ^= 85;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleAgain() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Constant 21 matches snapshotDate, so calling both once restores state.
     */
    void spinIdleSecond() {
        state ^= 21;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleFourth() {
        state ^= 50;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleFifth() {
        state ^= 80;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleSixth() {
        state ^= 41;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Final toggle of state, by 61; a second call restores the value held before the first.
     */
    void spinIdleSeventh() {
        state ^= 61;
        for (int i = 0; i < 10; i++) {}
    }
}
