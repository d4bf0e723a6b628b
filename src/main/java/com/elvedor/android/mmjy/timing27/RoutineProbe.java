/*
 * Pairs a private int field, changed only by XOR with a per-method constant, with four kinds of
 * fixed action: three-read clock comparisons that print a message, Date factories, methods that
 * always throw a wrapped failure, and empty ten-step loops. Thirteen static greeting methods print
 * "Hello" and leave the field alone. The instance methods share only that field, and since XOR is
 * order-free, any order of calls gives the same final value.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class RoutineProbe {
    /**
     * Per instance and initially 0; failCheck and spinDrift both use 0x2C, so calling each once
     * gives 0x2C ^ 0x2C = 0, back where it began.
     */
    private int state;

    public static void greetFirst(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 0x0A happens before the Date is built, so the field changes even if the caller
     * discards the returned value.
     */
    Date peekStamp() {
        state ^= 0x0A;
        return new Date();
    }

    /**
     * Never returns normally: the local try throws a checked Exception that its own catch turns
     * into a RuntimeException with that Exception as cause, after the field has already been
     * toggled.
     */
    void failStep() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFifth(String[] strings) {
        System.out.println("Hello");
    }

    void failSpan() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetThird(String[] strings) {
        System.out.println("Hello");
    }

    void failCheck() {
        state ^= 0x2C;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFourth(String[] strings) {
        System.out.println("Hello");
    }

    Date markStamp() {
        state ^= 0x3B;
        return new Date();
    }

    public static void greetSecond(String[] strings) {
        System.out.println("Hello");
    }

    Date mintStamp() {
        state ^= 0x0B;
        return new Date();
    }

    /**
     * The first read fixes p, then each branch test takes a new reading; the chain stops at the
     * first test that passes, so at most three clock reads occur and exactly one line prints.
     */
    void checkClockHalt() {
        state ^= 0x04;
        long p = System.currentTimeMillis();
        // Runs only if the system clock is stepped back between reads, since currentTimeMillis
        // tracks wall time.
        if (System.currentTimeMillis() < p) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date drawStamp() {
        state ^= 0x43;
        return new Date();
    }

    public static void greetSixth(String[] strings) {
        System.out.println("Hello");
    }

    Date tickStamp() {
        state ^= 0x02;
        return new Date();
    }

    Date lookupStamp() {
        state ^= 0x40;
        return new Date();
    }

    void failRoute() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; the array parameter is never read, so passing null
     * behaves the same as passing an array.
     */
    public static void greetSeventh(String[] strings) {
        System.out.println("Hello");
    }

    Date getStamp() {
        state ^= 0x0D;
        return new Date();
    }

    void checkClockSpan() {
        state ^= 0x07;
        long e = System.currentTimeMillis();
        if (System.currentTimeMillis() < e) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == e) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        state ^= 0x35;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        state ^= 0x19;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEighth(String[] strings) {
        System.out.println("Hello");
    }

    void failSwitch() {
        state ^= 0x0B;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetNinth(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetTenth(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetEleventh(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetTwelfth(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetThirteenth(String[] strings) {
        System.out.println("Hello");
    }

    void failJump() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and produces no result, so a call only XORs the
     * field with 0x2E.
     */
    void spinRound() {
        state ^= 0x2E;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTurn() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSweep() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) { }
    }

    void spinBeat() {
        state ^= 0x0F;
        for (int i = 0; i < 10; i++) { }
    }

    void spinDrift() {
        state ^= 0x2C;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTick() {
        state ^= 0x07;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPulse() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFlare() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) { }
    }

    void spinGlow() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * No other method in this class uses 0x26, so only a second call to spinDim undoes its bit
     * pattern.
     */
    void spinDim() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) { }
    }
}
