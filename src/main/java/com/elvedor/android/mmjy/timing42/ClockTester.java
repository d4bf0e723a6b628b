/*
 * Groups small instance probes that read the wall clock, build Date objects, throw a wrapped
 * exception or run an empty loop, alongside static methods that print a fixed greeting. Every
 * instance method first XORs its own constant into the shared accumulator field. XOR is
 * commutative and a constant applied twice cancels, so the field's value depends only on whether
 * each constant has been applied an odd or even number of times, never on call order. The static
 * methods touch no instance state, and no method calls another.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockTester {
    /**
     * Starts at 0 as an int field default and is changed only by XOR; for example currentDate then
     * checkClockDirection leave 5 ^ 49 = 52, and a second currentDate brings it back to 52 ^ 5 =
     * 49.
     */
    private int accumulator;

    /**
     * Each call builds a new Date from the current time, so callers never share one mutable Date
     * returned here.
     */
    Date currentDate() {
        accumulator ^= 5;
        return new Date();
    }

    /**
     * Takes one reading and compares later ones against it; each branch condition calls
     * currentTimeMillis again, so the less-than and equality tests see different readings.
     */
    void checkClockDirection() {
        accumulator ^= 49;
        long t1 = System.currentTimeMillis();
        // Example: with a first read of 1000 and a second of 1000 the first test fails; a third
        // read of 1000 prints the standing-still line, but a third read of 1001 prints the
        // moving-forward line. Only a backward step of the wall clock, such as a system time
        // change, makes the first test true.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-way comparison as checkClockDirection with a different constant; since the value
     * is in whole milliseconds, two reads within the same millisecond compare equal.
     */
    void checkClockStability() {
        accumulator ^= 92;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t2) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException, so no throws clause is needed and callers find the message
     * Failed on getCause().
     */
    void throwWrappedFailure1() {
        // The XOR runs before the throw, so the field changes even though the call never returns
        // normally.
        accumulator ^= 95;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so null or an empty array is accepted and the output is always the single line
     * Hello.
     */
    public static void sayHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure2() {
        accumulator ^= 32;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        accumulator ^= 38;
        long timer2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timer2) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timer2) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        accumulator ^= 82;
        long t7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t7) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t7) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp() {
        accumulator ^= 81;
        return new Date();
    }

    void checkClockTicks() {
        accumulator ^= 16;
        long t8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t8) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t8) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockRun() {
        accumulator ^= 75;
        long t9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t9) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t9) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getCurrentTime() {
        // Uses 95, the same constant as throwWrappedFailure1, so one call of each, with that
        // exception caught, leaves the accumulator as it was: 95 ^ 95 = 0.
        accumulator ^= 95;
        return new Date();
    }

    Date getNowDate() {
        accumulator ^= 42;
        return new Date();
    }

    void throwWrappedFailure3() {
        accumulator ^= 94;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateSample() {
        accumulator ^= 30;
        return new Date();
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure4() {
        accumulator ^= 20;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        accumulator ^= 86;
        return new Date();
    }

    void checkClockSync() {
        // Shares constant 30 with getDateSample, so calling both once cancels their effect on the
        // accumulator.
        accumulator ^= 30;
        long t14 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t14) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t14) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSoft(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure5() {
        accumulator ^= 78;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure6() {
        accumulator ^= 64;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        accumulator ^= 22;
        long labelA = System.currentTimeMillis();

        if (System.currentTimeMillis() < labelA) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == labelA) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockJitter() {
        accumulator ^= 43;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockOffset() {
        accumulator ^= 84;
        long timerA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timerA) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timerA) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockPulse() {
        // Constant 75 matches checkClockRun, so the pair cancels in the accumulator just as any
        // repeated constant does.
        accumulator ^= 75;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop body is empty and i is local, so ten iterations change nothing; the XOR is the
     * method's only lasting effect.
     */
    void idleLoop9() {
        accumulator ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop1() {
        accumulator ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        accumulator ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        accumulator ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        accumulator ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        accumulator ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        accumulator ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop7() {
        accumulator ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop8() {
        // Like the other idle loops it returns right after ten empty iterations, with the XOR of
        // 55 as its only effect.
        accumulator ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }
}
