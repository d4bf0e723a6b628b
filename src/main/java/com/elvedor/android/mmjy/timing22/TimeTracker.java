/*
 * Instance methods each flip bits of mixState with XOR and then either create a Date, throw an
 * exception, compare and print clock readings, or loop without effect. Static printHello methods
 * print a fixed greeting and never reach instance state. Since XOR commutes and undoes itself,
 * methods sharing a constant cancel each other's effect on the field, whatever order they are
 * called in.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeTracker {
    /**
     * Initially 0. Every constant here is at most 0x61, so the value stays within the low seven
     * bits.
     */
    private int mixState;
    /**
     * Throws on every call after applying 0x51. The RuntimeException it throws carries the
     * original Exception as its cause.
     */
    void raiseFailure1() {
        mixState ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure2() {
        mixState ^= 0x02;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * The three comparisons read the clock separately. The "stood still" message prints only when
     * the second and third readings both equal time, for example all three readings at 2000.
     */
    void checkClockOrder1() {
        mixState ^= 0x4c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure3() {
        mixState ^= 0x61;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Each call allocates a separate Date at current time, so callers can modify the result
     * without affecting later calls.
     */
    Date currentDate1() {
        mixState ^= 0x44;
        return new Date();
    }
    /**
     * Output goes to System.out with no other side effect, so calling it repeatedly just prints
     * "Hello" repeatedly.
     */
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    void checkClockOrder2() {
        mixState ^= 0x38;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    void checkClockOrder3() {
        mixState ^= 0x39;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure4() {
        mixState ^= 0x54;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date currentDate2() {
        mixState ^= 0x0d;
        return new Date();
    }
    Date currentDate3() {
        mixState ^= 0x34;
        return new Date();
    }
    /**
     * Shares 0x02 with raiseFailure2, so calling both nets no change to the field.
     */
    Date currentDate4() {
        mixState ^= 0x02;
        return new Date();
    }
    void checkClockOrder4() {
        mixState ^= 0x31;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder5() {
        // 0x35 is also idleLoop9's constant, so those two cancel. Combined with idleLoop1's 0x37
        // instead, it leaves 0x02.
        mixState ^= 0x35;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    void checkClockOrder6() {
        mixState ^= 0x15;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure5() {
        mixState ^= 0x22;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseFailure6() {
        mixState ^= 0x3a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Uses the same 0x33 as checkClockOrder8, so one call of each restores the prior value.
     */
    Date currentDate5() {
        mixState ^= 0x33;
        return new Date();
    }
    void checkClockOrder7() {
        mixState ^= 0x0c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder8() {
        mixState ^= 0x33;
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
     * 0x20 sets or clears a single bit, and the change persists even though the call ends by
     * throwing.
     */
    void raiseFailure7() {
        mixState ^= 0x20;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * The empty loop counts i from 0 to 9 and leaves nothing behind, so the call's only effect is
     * the XOR.
     */
    void idleLoop1() {
        mixState ^= 0x37;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop2() {
        mixState ^= 0x0a;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop3() {
        mixState ^= 0x2b;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop4() {
        mixState ^= 0x0e;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop5() {
        mixState ^= 0x4e;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop6() {
        mixState ^= 0x03;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop7() {
        mixState ^= 0x14;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop8() {
        mixState ^= 0x57;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop9() {
        mixState ^= 0x35;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop10() {
        // idleLoop10's 0x53, like the other constants, is self-inverse: two calls from any value
        // return the field to that value.
        mixState ^= 0x53;
        for(int i = 0; i < 10; i++);
    }
}
