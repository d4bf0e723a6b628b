/*
 * Groups small instance routines that each first flip bits of the private state field with a fixed
 * XOR mask and then do one thing: sample the wall clock and print how later readings compare with
 * the first, build a Date for the current moment, run an empty ten-step loop, or throw a wrapped
 * exception. The static methods print a greeting and ignore their argument array. XOR undoes
 * itself and gives the same result in any order, so the final state depends only on whether each
 * mask was applied an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockProbe4 {

    /**
     * Args is never read, so a null or empty array still prints exactly one line; every printHello
     * method in these classes behaves the same way.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
    System.out.println("Hello");
}

    public static void printHello17(String[] args) {
    System.out.println("Hello");
}

    public static void printHello19(String[] args) {
    System.out.println("Hello");
}

    public static void printHello32(String[] args) {
    System.out.println("Hello");
}

    public static void printHello35(String[] args) {
    System.out.println("Hello");
}

    public static void printHello36(String[] args) {
    System.out.println("Hello");
}

    /**
     * From the default state 0, one call leaves 0x37 and a second call restores 0; apart from that
     * toggle nothing is observable, because the loop body is empty and i stays local.
     */
    void idleLoop10() {
        state ^= 0x37;
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Never returns normally, and the mask is applied before the throw, so the state change
     * survives. Callers receive a RuntimeException whose getCause() is the checked Exception with
     * message Failed.
     */
    void throwWrapped9() {
        state ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date is built on every call, so a caller that changes it with setTime cannot alter the
     * value any other call returned.
     */
    Date currentDate1() {
        state ^= 0x23;
        return new Date();
    }

    /**
     * Applies the same mask 0x23 as currentDate1, so calling both once returns state to where it
     * began: 0 ^ 0x23 ^ 0x23 = 0.
     */
    void checkClock24() {
        state ^= 0x23;
        long start;
        // This is the only stored reading; each comparison below makes its own fresh call instead
        // of reusing one second sample.
        start = System.currentTimeMillis();
        // The first branch is reachable only if the system wall clock is set back between reads.
        // Trace: start 1000, this read gives 1000 and is not less, the next read gives 1001 and is
        // not equal, so the last message prints although the clock had not moved at the first
        // test.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate22() {
        state ^= 0x1d;
        return new Date();
    }

    void idleLoop30() {
        state ^= 0x54;
        for(int i = 0; i < 10; i++) {

        }
    }

    void checkClock13() {
        state ^= 0x30;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped26() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop18() {
        state ^= 0x55;
        for(int i = 0; i < 10; i++) {

        }
    }

    void idleLoop12() {
        state ^= 0x1a;
        for(int i = 0; i < 10; i++) {

        }
    }

    void throwWrapped3() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop16() {
        state ^= 0x2b;
        for(int i = 0; i < 10; i++) {

        }
    }

    void checkClock25() {
        state ^= 0xa;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void idleLoop21() {
        state ^= 0x42;
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * As in the other throwWrapped methods, the exception is built and caught inside the same
     * method, so the only checked type ever wrapped here is the plain Exception.
     */
    void throwWrapped0() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x42 with idleLoop21 and throwWrapped29, so any two of these three cancel; with
     * all three applied once from 0, state ends at 0x42.
     */
    void idleLoop33() {
        state ^= 0x42;
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Uses mask 0x11 like currentDate20, so fetching both dates once leaves state unchanged.
     */
    Date currentDate39() {
        state ^= 0x11;
        return new Date();
    }

    void idleLoop23() {
        state ^= 0x27;
        for(int i = 0; i < 10; i++) {

        }
    }

    void throwWrapped28() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state ^= 0x53;
        return new Date();
    }

    void checkClock37() {
        state ^= 0x3d;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock4() {
        state ^= 0x4f;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped29() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state ^= 0x4e;
        return new Date();
    }

    void checkClock34() {
        state ^= 0x24;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate31() {
        state ^= 0x3c;
        return new Date();
    }

    Date currentDate15() {
        state ^= 0x31;
        return new Date();
    }

    void throwWrapped11() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        state ^= 0x56;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock38() {
        state ^= 0x27;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate20() {
        state ^= 0x11;
        return new Date();
    }

    void idleLoop27() {
        state ^= 0x3;
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Starts at the int default 0 and changes only through the XOR at the top of each instance
     * method. Every mask here is at most 0x56, below 0x80, so state stays within 0 to 127.
     */
    private int state;
}
