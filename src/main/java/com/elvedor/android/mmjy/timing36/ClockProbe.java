/*
 * Keeps one private int and offers small methods that each first XOR a fixed constant into it,
 * then do one thing: read the wall clock and print how the readings compare, return a new Date,
 * throw a RuntimeException that wraps a checked Exception, or run an empty ten-step loop. No
 * method reads state or calls another, so calls may come in any order. Because XOR commutes and
 * undoes itself, the final state depends only on which constants were applied an odd number of
 * times. The static sayHello methods touch no instance state and only print.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 and changes only through the XOR at the top of each instance method; getDate
     * then getTimestamp leave it at 0x27 ^ 0x5F = 0x78, and a second getDate brings it back to
     * 0x5F.
     */
    private int state;

    /**
     * The argument is never read, so null or an empty array behaves the same; the main-like
     * signature does not make this an entry point, because the JVM only launches a method named
     * main.
     */
    public static void sayHelloFirst(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading, then each branch condition makes a fresh call instead of sharing one
     * second reading. If the first re-read equals time, the < test fails; if the clock then ticks
     * before the == test re-reads, the else message prints. "Time stood still!" therefore needs
     * both re-reads to land in the same millisecond as time.
     */
    void reportClockDrift() {
        state ^= 0x46;
        long time = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so this branch is reached only when
        // that clock is set backwards between the readings.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so two calls
     * never share an object.
     */
    Date getDate() {
        state ^= 0x27;
        return new Date();
    }

    void reportClockStability() {
        state ^= 0x04;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The XOR runs before the throw, so its change to state stays even though every call ends in
     * an exception.
     */
    void throwWrapped() {
        state ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrown unchecked, so the method needs no throws clause; the caller gets a
            // RuntimeException whose getCause() is the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void reportClockJitter() {
        state ^= 0x25;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwNested() {
        // 0x24 is also the constant in reportClockRate and throwLogged, so any two of those three
        // calls cancel each other's effect on state.
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew() {
        state ^= 0x35;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClockTick() {
        state ^= 0x15;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloAgain(String[] strings) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        state ^= 0x5F;
        return new Date();
    }

    public static void sayHelloThird(String[] strings) {
        System.out.println("Hello");
    }

    Date getInstant() {
        state ^= 0x28;
        return new Date();
    }

    void throwRethrown() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockPhase() {
        state ^= 0x57;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClockOffset() {
        state ^= 0x0A;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwRelayed() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockRate() {
        state ^= 0x24;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwCaught() {
        state ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockLag() {
        state ^= 0x17;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwLogged() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSecond(String[] strings) {
        System.out.println("Hello");
    }

    Date getMoment() {
        state ^= 0x3F;
        return new Date();
    }

    void reportClockLead() {
        state ^= 0x11;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloFifth(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] strings) {
        System.out.println("Hello");
    }

    void throwPropagated() {
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeventh(String[] strings) {
        System.out.println("Hello");
    }

    void throwChained() {
        state ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the same kind of value as getDate; only the constant XORed into state differs, 0x08
     * here.
     */
    Date getNow() {
        state ^= 0x08;
        return new Date();
    }

    void throwWrappedAgain() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        state ^= 0x2F;
        return new Date();
    }

    Date getSystemDate() {
        // spinRelax applies the same 0x4F, so getSystemDate followed by spinRelax leaves state
        // where it began.
        state ^= 0x4F;
        return new Date();
    }

    Date getWallDate() {
        state ^= 0x54;
        return new Date();
    }

    Date getLocalDate() {
        state ^= 0x21;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the XOR is the only change a caller can observe;
     * the ten iterations yield nothing.
     */
    void spinIdle() {
        state ^= 0x0D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x3C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCount() {
        state ^= 0x0C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        state ^= 0x1B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRelax() {
        state ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }

}
