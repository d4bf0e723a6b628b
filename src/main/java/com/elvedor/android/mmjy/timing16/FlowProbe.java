/*
 * A set of instance methods flips a private per-instance int with its own XOR mask, then performs
 * one trivial action. That action is one of four: compare wall-clock readings and print the
 * outcome, return a fresh Date, spin an empty loop, or throw a checked exception wrapped in a
 * RuntimeException. Static greeting methods print a fixed line and share nothing with the instance
 * state. Several masks repeat across methods, and because XOR undoes itself, a pair of calls with
 * the same mask leaves the accumulator as it was, whatever order they come in.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class FlowProbe {

    /**
     * Always completes by throwing a RuntimeException carrying the checked "Failed" Exception as
     * its cause; callers must catch it or let it propagate.
     */
    void throwWrapped() {
        // 0x35 is also idleLoopSeven's mask, so calling throwWrapped and idleLoopSeven once each
        // cancels out, even though this call throws.
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 1 toggles only the lowest bit, so the accumulator's parity flips on each call while the
     * other bits stay put.
     */
    Date currentDate() {
        checksum ^= 1;
        return new Date();
    }

    /**
     * The array argument is never read, so null is accepted; the other static greetings here print
     * the same fixed line.
     */
    public static void sayHello(String name[]) {
        System.out.println("Hello");
    }

    /**
     * Three clock reads happen: one kept in start and one in each comparison, so the else-if test
     * does not reuse the value checked by the if.
     */
    void checkClock() {
        checksum ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Printed only if the wall clock moved backwards between the first two reads, for
            // example after a system time change.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Both reads fall in the same millisecond here, which is the usual outcome on a fast
            // machine.
            System.out.println("Time stood still!");
        } else {
            // This branch covers every remaining case, including a third read that went backwards
            // after the second did not.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwo(String name[]){
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        // Combined with throwWrappedTwo's 0x19, the net effect of both calls is 0x1b ^ 0x19 =
        // 0x02, a single bit.
        checksum ^= 0x1b;
        return new Date();
    }

    public static void sayHelloThree(String name[]){
        System.out.println("Hello");
    }

    void checkClockTwo() {
        // From 0, this gives 0x1f (31); a later checkClockThree makes it 0x1f ^ 0x47 = 0x58.
        checksum ^= 0x1f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(String name[]){
        System.out.println("Hello");
    }

    void checkClockThree() {
        checksum ^= 0x47;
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
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The rethrow happens inside the catch, so nothing after the try statement is
            // reachable.
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFive(String name[]){
        System.out.println("Hello");
    }

    void checkClockFour() {
        // 0x5f is the largest mask in this class; all masks here stay below 0x80.
        checksum ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        checksum ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThree() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSix() {
        // currentDateFive uses the same 0x1a, so checkClockSix followed by currentDateFive
        // restores the prior value.
        checksum ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFour() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String name[]){
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String name[]){
        System.out.println("Hello");
    }

    Date currentDateThree() {
        // Shares 0x2f with checkClockNine, so those two calls together cancel.
        checksum ^= 0x2f;
        return new Date();
    }

    Date currentDateFour() {
        checksum ^= 0x2a;
        return new Date();
    }

    void throwWrappedFive() {
        // 0x1d ^ 0x19 (throwWrappedTwo) = 0x04, so running both wrapped throws alters only one
        // bit.
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        checksum ^= 0x1a;
        return new Date();
    }

    void checkClockSeven() {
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

    void checkClockEight() {
        // From 0, this yields 0x14 (20); a following checkClockSeven with 0x12 leaves 0x14 ^ 0x12
        // = 0x06.
        checksum ^= 0x14;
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
        checksum ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSix() {
        // Same mask as idleLoop, so one call of each leaves the accumulator unchanged.
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEight(String name[]){
        System.out.println("Hello");
    }

    void checkClockTen() {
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

    public static void sayHelloNine(String name[]){
        System.out.println("Hello");
    }

    Date currentDateSix() {
        checksum ^= 0x4c;
        return new Date();
    }

    public static void sayHelloTen(String name[]){
        System.out.println("Hello");
    }

    Date currentDateSeven() {
        // Same 0x2c as idleLoopFive, so that pair also cancels.
        checksum ^= 0x2c;
        return new Date();
    }

    /**
     * Ten empty iterations with a local counter; nothing besides the XOR above outlives the call.
     */
    void idleLoop() {
        checksum ^= 0x17;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopTwo() {
        checksum ^= 0x25;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopThree() {
        checksum ^= 5;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopFour() {
        // 0x4e ^ 0x50 (idleLoopSix) = 0x1e, so those two loops together flip four bits.
        checksum ^= 0x4e;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopFive() {
        checksum ^= 0x2c;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopSix() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopSeven() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Starts at 0 for each new instance, and only the XOR statements above write it, so its value
     * is the XOR of the masks of every method called an odd number of times.
     */
    private int checksum;
}
