/*
 * Groups instance methods that each XOR a fixed mask into one private int and then do one small
 * task: compare wall-clock readings and print the result, return a new Date, run an empty ten-step
 * loop, or throw a wrapped exception. The static greeting methods print one line and never touch
 * state. No method reads state or calls another, so calls may come in any order. The final state
 * depends only on how many times each mask was applied, not on the order.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DateTimeProbeA {
    /**
     * Starts at 0, and each instance method XORs its own constant into it, so applying a mask
     * twice undoes it: 0 ^ 0x30 = 0x30 after one checkClockDrift call, then 0x30 ^ 0x30 = 0 after
     * a second.
     */
    private int state;


    /**
     * Takes one reading into before and compares it with later readings. Each of the two if tests
     * calls currentTimeMillis again, so the tests do not compare the same value.
     */
    void checkClockDrift() {
        state ^= 0x30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Reachable only if the system clock is set back between the two calls, because
            // currentTimeMillis follows the wall clock and is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Here a third reading equalled before. With before = 1000, a second reading of 1000
            // fails the first test, and if the third reading is 1001 the else branch prints
            // forward motion even though no change was seen at first.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Ignores args, so any array or null can be passed in.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the XOR on state is its only lasting effect.
     */
    void spinTen() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Each call builds a separate Date holding the current time to the millisecond, so changing
     * one result does not affect later calls.
     */
    Date dateStamp() {
        state ^= 0x11;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    void pauseLoop() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void howdy(String[] args) {
        System.out.println("Hello");
    }

    Date dateFetch() {
        state ^= 0x4c;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked one, so no throws clause is needed. The XOR above has already been applied when it
     * throws.
     */
    void failNow() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Keeps the original Exception, with message Failed, as the cause, so getCause() on
            // the caught RuntimeException returns it.
            throw new RuntimeException(e);
        }
    }


    void idleTen() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void warmUp() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }


    void coolDown() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }


    void countToTen() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failLoud() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        state ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 0xc;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateRecord() {
        // Uses the same mask as coolDown, so one call to each leaves state unchanged: 0x2c ^ 0x2c
        // = 0.
        state ^= 0x2c;
        return new Date();
    }

    Date dateCapture() {
        state ^= 0x3d;
        return new Date();
    }

    void failFast() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stepLoop() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateSnapshot() {
        state ^= 0x33;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSample() {
        state ^= 0x53;
        return new Date();
    }

    void failOnce() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateMark() {
        state ^= 0x47;
        return new Date();
    }

    Date dateReading() {
        state ^= 0x26;
        return new Date();
    }

    void failSoft() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateTick() {
        state ^= 0x3d;
        return new Date();
    }

    Date dateProbe() {
        state ^= 0x17;
        return new Date();
    }

    void checkClockRace() {
        state ^= 0xb;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateTicker() {
        state ^= 0xe;
        return new Date();
    }

    void failQuiet() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date dateValue() {
        state ^= 0x2a;
        return new Date();
    }

    void checkClockJump() {
        // Shares mask 0x19 with failOnce, so calling checkClockJump and failOnce once each cancels
        // out, even though failOnce ends by throwing.
        state ^= 0x19;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
