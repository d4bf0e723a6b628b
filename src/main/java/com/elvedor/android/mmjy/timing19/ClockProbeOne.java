/*
 * Simple probes that each flip bits of one private int with XOR, then either compare successive
 * wall-clock readings and print a message, return a fresh Date, throw a wrapped exception, or run
 * an empty ten-step loop. The static methods only print Hello and never touch instance state. The
 * methods share only the accumulator and can be called in any order. Because XOR is reversible and
 * order-free, the final accumulator depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

/**
 * Each instance keeps its own accumulator, while the static sayHello methods work without any
 * instance at all.
 */
public class ClockProbeOne {

    /**
     * Starts at 0 and is changed only by XOR; every constant used here is at most 0x5f, so the
     * value always stays within 0 to 0x7f.
     */
    private int accumulator;
    /**
     * 检测时针
     */
    void checkClockFirst(){
        // The XOR runs before any clock read, so it is applied whichever message prints; on a
        // fresh instance 0 ^ 0x37 leaves 0x37.
        accumulator ^= 0x37;
        // System.currentTimeMillis is wall-clock time and can step back when the system clock is
        // adjusted, which is the only way the first branch can be taken.
        long before = System.currentTimeMillis();
        // Each test takes a fresh reading, so the equality test below compares a third value, not
        // the one just checked.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // If the second reading equalled before but the third has moved on, control reaches
            // the last branch instead of this one.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFirst() {
        // Each call builds a new Date at the current millisecond, so a caller can change the
        // returned object without affecting later calls.
        accumulator ^= 0x2b;
        return new Date();
    }

    void checkClockSecond(){
        // After checkClockFirst on a fresh instance, 0x37 ^ 0x3e gives 0x09.
        accumulator ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 打印  Hello
     */
    public static void sayHelloFirst(String[] args) {
        // args is never read, so null or an empty array both print Hello; being static, these
        // methods cannot change accumulator.
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSecond() {
        accumulator ^= 0x41;
        return new Date();
    }

    void checkClockThird(){
        // Uses the same 0x3e as checkClockSecond, so calling both leaves accumulator as it was
        // before either.
        accumulator ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFourth(){
        accumulator ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThird() {
        accumulator ^= 0x13;
        return new Date();
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFirst(){
        // The XOR happens before the throw, so the change stays even though the caller only sees
        // an exception.
        accumulator ^= 0x16;
        try {
            // The checked Exception is caught at once and rethrown unchecked, so callers need no
            // throws clause; getCause() of the thrown RuntimeException is this one, with message
            // Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFifth(){
        accumulator ^= 0x40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFourth() {
        accumulator ^= 0x2a;
        return new Date();
    }

    Date currentDateFifth() {
        // Shares 0x5f with currentDateTwelfth, so calling both returns two dates and leaves
        // accumulator unchanged.
        accumulator ^= 0x5f;
        return new Date();
    }

    void throwWrappedSecond(){
        // 0x4 flips only bit 2, so two calls cancel out.
        accumulator ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSixth() {
        accumulator ^= 0x4c;
        return new Date();
    }

    void checkClockSixth(){
        accumulator ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeventh(){
        accumulator ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSeventh() {
        accumulator ^= 0x5d;
        return new Date();
    }

    void throwWrappedThird(){
        accumulator ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFourth(){
        accumulator ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFifth(){
        accumulator ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEighth(){
        accumulator ^= 0xe;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSixth(){
        accumulator ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEighth() {
        accumulator ^= 0x25;
        return new Date();
    }

    void throwWrappedSeventh(){
        accumulator ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNinth() {
        accumulator ^= 0x14;
        return new Date();
    }

    Date currentDateTenth() {
        accumulator ^= 0x24;
        return new Date();
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEleventh() {
        // 0x3e also appears in four of the clock checks, so this call cancels any one of them.
        accumulator ^= 0x3e;
        return new Date();
    }

    Date currentDateTwelfth() {
        accumulator ^= 0x5f;
        return new Date();
    }

    void throwWrappedEighth(){
        accumulator ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 延时
     */
    void spinSecond() {
        // The loop body is empty and runs exactly ten times, so any delay is a few increments and
        // is not tied to a unit of time.
        accumulator ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThird() {
        accumulator ^= 0x3d;
        for (int i = 0; i < 10; i++) {}
    } 

    void spinFifth() {
        accumulator ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFirst() {
        accumulator ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    } 

    void spinFourth() {
        // As with the other spin methods, the only lasting effect is on accumulator; after
        // spinFirst, 0x1b ^ 0x56 gives 0x4d.
        accumulator ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }
     
}
