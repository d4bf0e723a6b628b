/*
 * Groups instance methods that each first flip bits of the private mixState field with XOR and
 * then do one fixed action: build a Date for the current moment, throw a wrapped exception,
 * compare successive System.currentTimeMillis readings and print a verdict, or run an empty
 * counted loop. The static printHello methods only print and cannot touch the field. No method
 * calls another, so callers may invoke them in any order. Because every update is an XOR, the
 * field's value after any sequence of calls depends only on which methods ran an odd number of
 * times, not on the order they ran in.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeChecker2 {
    /**
     * Starts at 0, the default for an int field with no initializer. Every constant XORed into it
     * in this class is below 0x80, so starting from 0 it always stays within 0 to 127. Since x ^ k
     * ^ k == x, calling the same method twice restores the previous value.
     */
    private int mixState;
    /**
     * The toggle runs before the throw, so it stays applied even though the call never returns
     * normally. Callers receive a RuntimeException whose getCause() is a checked Exception with
     * the message "Failed".
     */
    void raiseFailure1() {
        mixState ^= 0x5c;
        // The try block throws unconditionally, so the catch always runs. Rethrowing as
        // RuntimeException lets the method omit a throws clause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Static, so it has no access to mixState. args is never read, so null and empty arrays behave
     * the same, and the output is always "Hello" followed by the line separator.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call returns a new Date holding the clock reading at construction, in milliseconds. Two
     * calls give distinct objects even when their times are equal.
     */
    Date currentDate1() {
        mixState ^= 0x35;
        return new Date();
    }
    /**
     * Each of the three conditions takes its own clock reading, so time is compared with a second
     * reading and then, if needed, a third one, not with one shared value.
     */
    void checkClockOrder1() {
        mixState ^= 0x2e;
        long time = System.currentTimeMillis();
        // A later reading can only be smaller if the system clock is set back between calls,
        // because currentTimeMillis follows wall-clock time, not a monotonic source.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        mixState ^= 0x63;
        return new Date();
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure2() {
        mixState ^= 0x62;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseFailure3() {
        mixState ^= 0x28;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkClockOrder2() {
        // 0x48 is also raiseFailure6's constant, so one call of each leaves mixState where it
        // started, apart from the exception that raiseFailure6 throws.
        mixState ^= 0x48;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder3() {
        mixState ^= 0x3c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder4() {
        mixState ^= 0x59;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate3() {
        mixState ^= 0x36;
        return new Date();
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    void checkClockOrder5() {
        mixState ^= 0x43;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate4() {
        mixState ^= 0x25;
        return new Date();
    }
    Date currentDate5() {
        mixState ^= 0x18;
        return new Date();
    }
    void checkClockOrder6() {
        // 0x03 equals 0x35 ^ 0x36. Starting from 0, calling currentDate1 and then currentDate3
        // gives the same value as one call of this method.
        mixState ^= 0x03;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder7() {
        mixState ^= 0x3e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure4() {
        mixState ^= 0x1d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Shares 0x2f with currentDate8, so calling both cancels their effect on the field.
     */
    Date currentDate6() {
        mixState ^= 0x2f;
        return new Date();
    }
    void raiseFailure5() {
        mixState ^= 0x40;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date currentDate7() {
        mixState ^= 0x19;
        return new Date();
    }
    Date currentDate8() {
        mixState ^= 0x2f;
        return new Date();
    }
    void raiseFailure6() {
        mixState ^= 0x48;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkClockOrder8() {
        // Same constant as checkClockOrder1, so either method undoes the other's toggle.
        mixState ^= 0x2e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder9() {
        // 0x28 is shared with raiseFailure3 and idleLoop1. Any two of these three cancel out, and
        // calling all three leaves a net change of 0x28.
        mixState ^= 0x28;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure7() {
        mixState ^= 0x4e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date currentDate9() {
        mixState ^= 0x4a;
        return new Date();
    }
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure8() {
        mixState ^= 0x20;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkClockOrder10() {
        mixState ^= 0x0e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The loop body is empty and i is local, so after its ten iterations the XOR is the only
     * lasting effect of the call.
     */
    void idleLoop1() {
        mixState ^= 0x28;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop2() {
        mixState ^= 0x26;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop3() {
        mixState ^= 0x37;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop4() {
        mixState ^= 0x27;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop5() {
        mixState ^= 0x1c;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop6() {
        mixState ^= 0x4a;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop7() {
        // 0x57, like every toggle here, is its own inverse, so a second call of idleLoop7 restores
        // the earlier value.
        mixState ^= 0x57;
        for(int i = 0; i < 10; i++);
    }
}
