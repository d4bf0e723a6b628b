/*
 * Each instance method XORs a fixed constant into the private int and then does one fixed action.
 * The actions are: build a Date from the current time, compare successive System.currentTimeMillis
 * readings and print which way time seemed to move, throw a wrapped exception, or run an empty
 * ten-step loop. The static printHello variants only print a greeting. No method calls another, so
 * any call order works. Because XOR is commutative and undoes itself, counter depends only on
 * which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeProbe9 {

    /**
     * Starts at 0, the default for an int field, and changes only through XOR. Each method flips
     * the same bits on every call, so readDate called twice takes it from 0 to 0x1a and back to 0.
     */
    private int counter;

    /**
     * Returns a new Date built from the clock at the moment of the call, so each caller gets its
     * own object. The XOR has already happened even if the caller discards the result.
     */
    Date readDate() {
        counter ^= 0x1a;
        return new Date();
    }

    void checkTimeOne() {
        counter ^= 0x01;
        // now is the first of up to three clock reads. Each condition below calls
        // currentTimeMillis again instead of reusing a single later reading.
        long now = System.currentTimeMillis();
        // A later reading can fall below now only if the system wall clock is set back between the
        // two calls, because currentTimeMillis follows wall time and is not monotonic.
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTwo() {
        // 0x1d is also the constant in readDateTen, so one call of each, starting from 0, gives
        // 0x1d ^ 0x1d = 0.
        counter ^= 0x1d;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeThree() {
        counter ^= 0x09;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause and can reach the "Failed"
     * message through getCause. The XOR on the line above has already taken effect when the
     * exception leaves.
     */
    void throwWrapped() {
        counter ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateTwo() {
        // Uses the same 0x27 as throwWrappedFive, so if one call of each completes, with the
        // exception caught, counter is back where it started.
        counter ^= 0x27;
        return new Date();
    }

    void throwWrappedTwo() {
        counter ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Being static, it cannot reach counter. The args array is never read, so a null or empty
     * array prints the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date readDateThree() {
        counter ^= 0x5d;
        return new Date();
    }

    void checkTimeFour() {
        counter ^= 0x23;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date readDateFour() {
        counter ^= 0x31;
        return new Date();
    }

    void checkTimeFive() {
        counter ^= 0x32;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThree() {
        counter ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFour() {
        counter ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFive() {
        counter ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateFive() {
        counter ^= 0x38;
        return new Date();
    }

    void throwWrappedSix() {
        counter ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateSix() {
        counter ^= 0x43;
        return new Date();
    }

    /**
     * Uses the same 0x43 as readDateSix, so calling the two in either order restores counter, for
     * example 0x10 to 0x53 and back to 0x10.
     */
    Date readDateSeven() {
        counter ^= 0x43;
        return new Date();
    }

    Date readDateEight() {
        counter ^= 0x36;
        return new Date();
    }

    void throwWrappedSeven() {
        counter ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateNine() {
        counter ^= 0x14;
        return new Date();
    }

    void checkTimeSix() {
        counter ^= 0x39;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedEight() {
        counter ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNine() {
        // 0x38 matches readDateFive, so those two calls cancel each other's effect on counter.
        counter ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date readDateTen() {
        counter ^= 0x1d;
        return new Date();
    }

    void checkTimeSeven() {
        counter ^= 0x37;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        counter ^= 0x52;
        // The loop body is the empty statement ending the for header, so the loop only counts x
        // from 0 to 10. x is scoped to the loop and is not visible afterwards.
        for(int x = 0; x < 10; x++);
    }

    void spinLoopTwo() {
        counter ^= 0x1c;
        for(int x = 0; x < 10; x++);
    }

    void spinLoopThree() {
        counter ^= 0x17;
        for(int x = 0; x < 10; x++);
    }

    void spinLoopFour() {
        counter ^= 0x42;
        for(int x = 0; x < 10; x++);
    }

    void spinLoopFive() {
        counter ^= 0x16;
        for(int x = 0; x < 10; x++);
    }

    void spinLoopSix() {
        // Starting from 0, spinLoopSix then spinLoopFive gives 0x12 ^ 0x16 = 0x04. Constants that
        // share bits partly undo each other.
        counter ^= 0x12;
        for(int x = 0; x < 10; x++);
    }
}
