/*
 * Instance methods each XOR a constant into the private mixState and then perform one fixed
 * action: printing a message chosen by comparing clock reads, returning a new Date, throwing an
 * unchecked wrapper around a checked exception, or looping ten times with an empty body. Static
 * printHello methods print one line and read neither their argument nor any field. Methods share
 * only mixState and never read it back, so no call order is required. Since every constant is
 * below 0x80, mixState stays between 0 and 127, and its value after a sequence depends only on
 * which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbeB {
    // Toggled by every instance method; never read.
    private int mixState;
    /**
     * Returns a newly allocated Date for the current millisecond; callers own it and may mutate it
     * without affecting later calls.
     */
    Date currentDate1() {
        mixState ^= 0x1a;
        return new Date();
    }
    /**
     * Always throws: the checked Exception with message "Failed" is caught immediately and
     * rethrown as a RuntimeException whose cause is that exception, so no throws clause is needed
     * and no code after the try block is reachable.
     */
    void throwWrapped1() {
        // Runs before the throw, so the toggle persists even though the method exits by exception.
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped2() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped3() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The baseline and the two comparisons use three separate clock reads. Example: baseline 5000,
     * second read 5000 (not less), third read 5000 (equal) prints the middle message; had the
     * third read been 5001, the last message would print instead.
     */
    void checkClock1() {
        // Shares this constant with throwWrapped8 and currentDate3, so any two of those three run
        // once each cancel out, and all three together leave a net 0x36.
        mixState ^= 0x36;
        long now = System.currentTimeMillis();
        // Only reachable if the wall clock is moved backwards between reads, because
        // currentTimeMillis reports system time rather than a monotonic count.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * The parameter is never read, so null or an empty array behaves the same as any other
     * argument.
     */
    public static void printHello1(String args[]) {
        System.out.println("Hello");
    }
    void throwWrapped4() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate2() {
        mixState ^= 0x40;
        return new Date();
    }
    void throwWrapped5() {
        mixState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock2() {
        // Same constant as checkClock5; running both once restores mixState, for example 0x30 then
        // 0.
        mixState ^= 0x30;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwWrapped6() {
        mixState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello2(String args[]) {
        System.out.println("Hello");
    }
    void throwWrapped7() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    void checkClock3() {
        mixState ^= 0x3c;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello5(String args[]) {
        System.out.println("Hello");
    }
    void checkClock4() {
        mixState ^= 0x49;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Outer and inner exceptions are linked as cause, so callers that unwrap with getCause() find
     * the original "Failed" exception.
     */
    void throwWrapped8() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate3() {
        mixState ^= 0x36;
        return new Date();
    }
    void checkClock5() {
        mixState ^= 0x30;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClock6() {
        mixState ^= 0x24;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClock7() {
        // Shares 0x6 with throwWrapped5, so one call of each nets to no change in mixState.
        mixState ^= 0x6;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public static void printHello6(String args[]) {
        System.out.println("Hello");
    }
    void throwWrapped9() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello7(String args[]) {
        System.out.println("Hello");
    }
    void throwWrapped10() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    void checkClock8() {
        // 0x48 is also applied by throwWrapped2 and throwWrapped11; an odd number of calls across
        // these three leaves bit pattern 0x48 set, an even number clears it.
        mixState ^= 0x48;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwWrapped11() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello9(String args[]) {
        System.out.println("Hello");
    }
    void checkClock9() {
        mixState ^= 0x2d;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * The counter is local and the body is empty, so ten passes run regardless of state and
     * nothing outlives the call except the toggle.
     */
    void spinIdle1() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle2() {
        mixState ^= 0x2;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle3() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle4() {
        mixState ^= 0x3f;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle5() {
        mixState ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle6() {
        mixState ^= 0x5;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle7() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Last toggle in the class; applying it twice in a row restores the previous value, for
     * example 0x41 then 0.
     */
    void spinIdle8() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) { }
    }
}
