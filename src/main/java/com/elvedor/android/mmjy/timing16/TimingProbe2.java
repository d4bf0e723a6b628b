/*
 * Instance methods each flip bits of one private int with a fixed XOR mask and then do one small
 * action. That action is one of four: read the wall clock and print which of three cases held,
 * return a Date for the current moment, run an empty ten-step loop, or throw a checked exception
 * that is caught and rethrown wrapped in an unchecked one. The static greeting methods touch no
 * state and ignore their array argument. Because XOR is its own inverse and the order of XORs does
 * not matter, the accumulator depends only on which masks were applied an odd number of times, not
 * on call order.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimingProbe2 {

    /**
     * Prints a fixed line whatever the argument holds, so a null or empty array works the same;
     * every other static greeting in this class behaves identically.
     */
    public static void sayHello(String name[]) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String name[]){
        System.out.println("Hello");
    }

    /**
     * start is sampled once, but each comparison takes a fresh reading, so the two tests may see
     * different clock values; exactly one of the three messages prints per call.
     */
    void checkClock() {
        // On a fresh instance the accumulator is 0, so this leaves 0x14 (20); throwWrapped uses
        // the same mask, so calling both methods once restores 0.
        checksum ^= 0x14;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // be reached after a clock adjustment.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Also reached if the second fresh reading fell below start after the first one did
            // not, so this message does not by itself prove the clock advanced.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThree(String name[]){
        System.out.println("Hello");
    }

    public static void sayHelloFour(String name[]){
        System.out.println("Hello");
    }

    void checkClockTwo() {
        // 0x63 is 99; starting from the 0x14 that checkClock leaves, the accumulator becomes 0x14
        // ^ 0x63 = 0x77.
        checksum ^= 0x63;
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
     * Never returns normally: the caller always gets a RuntimeException whose getCause() is the
     * checked Exception with message "Failed", so no throws clause is needed.
     */
    void throwWrapped() {
        // The XOR runs before the throw, so the accumulator change stays even though the call ends
        // abruptly.
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original stack trace, shown under "Caused by" when
            // the wrapper is printed.
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFive(String name[]){
        System.out.println("Hello");
    }

    public static void sayHelloSix(String name[]){
        System.out.println("Hello");
    }

    void checkClockThree() {
        checksum ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        // Mask 6 is shared with idleLoopTwo and idleLoopFour, so any two of these three cancel,
        // for example 0x40 ^ 6 ^ 6 = 0x40.
        checksum ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTwo() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThree() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeven(String name[]){
        System.out.println("Hello");
    }

    public static void sayHelloEight(String name[]){
        System.out.println("Hello");
    }

    void checkClockFive() {
        checksum ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        // Masks 5 here and 1 in checkClockSeven overlap in the lowest bit, so applying both
        // changes the accumulator by 5 ^ 1 = 4.
        checksum ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        checksum ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        checksum ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        checksum ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNine(String name[]){
        System.out.println("Hello");
    }

    public static void sayHelloTen(String name[]){
        System.out.println("Hello");
    }

    void throwWrappedFour() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFive() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so callers that
     * mutate the result do not affect later calls, and two quick calls may hold equal instants.
     */
    Date currentDate() {
        checksum ^= 0x2e;
        return new Date();
    }

    public static void sayHelloEleven(String name[]){
        System.out.println("Hello");
    }

    public static void sayHelloTwelve(String name[]){
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        checksum ^= 0x60;
        return new Date();
    }

    Date currentDateThree() {
        checksum ^= 0x50;
        return new Date();
    }

    Date currentDateFour() {
        checksum ^= 0x53;
        return new Date();
    }

    Date currentDateFive() {
        checksum ^= 0x29;
        return new Date();
    }

    Date currentDateSix() {
        checksum ^= 0x32;
        return new Date();
    }

    Date currentDateSeven() {
        checksum ^= 0x18;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR; the loop runs
     * i = 0 through 9 and then ends.
     */
    void idleLoop() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopTwo() {
        checksum ^= 6;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopThree() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopFour() {
        checksum ^= 6;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopFive() {
        checksum ^= 0xd;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopSix() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopSeven() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Per instance and starts at 0. Only the XOR statements in this class write it, and every mask
     * here is below 0x80, so only the low seven bits can ever change.
     */
    private int checksum;
}
