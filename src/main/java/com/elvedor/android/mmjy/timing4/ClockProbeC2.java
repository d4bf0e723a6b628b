/*
 * Each instance holds one int field, and every instance method first XORs a fixed mask into it and
 * then does one small task. The tasks are: returning a newly created Date, reading the clock
 * repeatedly and printing whether time went back, stood still or moved on, throwing a
 * RuntimeException that wraps a checked one, or running an empty ten-pass loop. The static methods
 * only print a greeting and cannot see the field. Nothing calls anything else here, so any call
 * order works. The field ends in the same state for any ordering of the same calls because XOR is
 * order-independent.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbeC2 {

    /**
     * Begins at zero per instance and is changed only through ^= in the instance methods.
     * Repeating a method toggles its mask back out; for example, 0 ^ 0x0028 is 0x0028, and a
     * second call of the same method returns it to 0.
     */
    private int checksum;

    /**
     * Always throws, and the mask is applied before the throw, so callers that catch the
     * RuntimeException still see the field changed.
     */
    void throwFailureZero() {
        checksum ^= 0x0028;
        // The checked Exception becomes the cause of the unchecked one, which lets the method omit
        // a throws clause while keeping the original message reachable.
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    /**
     * Returns a new Date made after the XOR, so its time is no earlier than the update. Separate
     * calls never share an instance.
     */
    Date currentDateOne() {
        checksum ^= 0x0018;
        return new Date();
    }

    /**
     * Static, so it cannot touch checksum. It prints one line and does nothing with args, so null,
     * empty or long arrays all give the same output.
     */
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        checksum ^= 0x002a;
        return new Date();
    }

    /**
     * Takes a start reading, then compares it against fresh readings in each condition. With
     * _start at 2000, a second reading of 1999 prints the time-travel line. Readings of 2000 then
     * 2000 print the still line, and 2000 then 2001 fall through to moving forward.
     */
    void compareClockSix() {
        checksum ^= 0x003f;
        long _start = System.currentTimeMillis();
        // A later wall-clock reading can only be smaller if the system time is set back between
        // reads, so this branch depends on outside clock changes.
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSeven() {
        checksum ^= 0x0039;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureNine() {
        checksum ^= 0x005f;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void throwFailureTen() {
        checksum ^= 0x0015;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void throwFailureEleven() {
        checksum ^= 0x001e;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void compareClockFourteen() {
        checksum ^= 0x0012;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSixteen() {
        checksum ^= 0x000a;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void compareClockSeventeen() {
        checksum ^= 0x0016;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEighteen() {
        checksum ^= 0x0036;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateNineteen() {
        checksum ^= 0x0039;
        return new Date();
    }

    void throwFailureTwenty() {
        checksum ^= 0x0036;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void throwFailureTwentyOne() {
        checksum ^= 0x0029;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void compareClockTwentyTwo() {
        checksum ^= 0x0025;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureTwentyThree() {
        checksum ^= 0x0059;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void throwFailureTwentyFour() {
        checksum ^= 0x002b;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void throwFailureTwentyFive() {
        checksum ^= 0x0001;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    public static void printGreetingTwentySix(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwentySeven() {
        checksum ^= 0x0017;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void compareClockTwentyEight() {
        checksum ^= 0x0061;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwentyNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThirty(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThirtyOne() {
        checksum ^= 0x003c;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    Date currentDateThirtyFive() {
        checksum ^= 0x0037;
        return new Date();
    }

    void throwFailureThirtySix() {
        checksum ^= 0x0038;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    Date currentDateThirtySeven() {
        checksum ^= 0x0034;
        return new Date();
    }

    void compareClockThirtyNine() {
        checksum ^= 0x0050;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty passes and discards its counter, so the XOR above is its whole effect on the
     * object.
     */
    void spinLoopTwelve() {
        checksum ^= 0x005c;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopThirtyFour() {
        checksum ^= 0x0029;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopThirtyThree() {
        checksum ^= 0x0030;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopFour() {
        checksum ^= 0x005e;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopThirtyEight() {
        checksum ^= 0x0034;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopThirteen() {
        checksum ^= 0x002e;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopThirtyTwo() {
        checksum ^= 0x000b;
        for (int _i = 0; _i < 10; _i++) {}
    }

    /**
     * Like the other loops, this method neither reads nor returns checksum; it only toggles the
     * low bit through mask 0x0001 and then spins ten times.
     */
    void spinLoopFifteen() {
        checksum ^= 0x0001;
        for (int _i = 0; _i < 10; _i++) {}
    }

}
