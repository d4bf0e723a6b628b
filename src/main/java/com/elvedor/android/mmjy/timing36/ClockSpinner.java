/*
 * Holds one XOR-accumulated int and has the same four kinds of instance method as ClockProbe:
 * clock reporters that print a comparison, Date getters, methods that always throw a wrapped
 * exception, and empty ten-step loops, plus static methods that print "Hello". Every instance
 * method XORs its own constant into state before its work, and none reads it, so calls can come in
 * any order without changing the final state value.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockSpinner {

    /**
     * Begins at 0, and a pair of calls with the same constant cancels, such as getNow and
     * throwNested (both 0x4D) or getWallDate and spinHold (both 0x1D).
     */
    private int state;

    /**
     * The array is never read, so passing null cannot fail, and no instance is needed.
     */
    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] strings) {
        System.out.println("Hello");
    }

    Date getDate() {
        state ^= 0x27;
        return new Date();
    }

    /**
     * Each comparison calls currentTimeMillis again, so one call can use up to three distinct
     * readings; the else branch also takes the case where the first re-read matched time but the
     * second had moved on.
     */
    void reportClockDrift() {
        state ^= 0x0D;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloThird(String[] strings) {
        System.out.println("Hello");
    }

    void reportClockStability() {
        state ^= 0x12;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloFourth(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * The catch is always taken because the try only throws; the caught Exception becomes the
     * cause of the RuntimeException that reaches the caller.
     */
    void throwWrapped() {
        state ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        state ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant; the 0x4A XOR is its only other effect.
     */
    Date getTimestamp() {
        state ^= 0x4A;
        return new Date();
    }

    Date getInstant() {
        state ^= 0x1E;
        return new Date();
    }

    void throwRethrown() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNow() {
        state ^= 0x4D;
        return new Date();
    }

    void throwChained() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCaught() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockJitter() {
        state ^= 0x5C;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getMoment() {
        state ^= 0x59;
        return new Date();
    }

    Date getWallDate() {
        state ^= 0x1D;
        return new Date();
    }

    public static void sayHelloFifth(String[] strings) {
        System.out.println("Hello");
    }

    Date getLocalDate() {
        state ^= 0x1F;
        return new Date();
    }

    public static void sayHelloSixth(String[] strings) {
        System.out.println("Hello");
    }

    void reportClockSkew() {
        // 0x01 flips only the lowest bit of state, and spinRetry uses the same constant, so those
        // two calls undo each other.
        state ^= 0x01;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClockTick() {
        state ^= 0x32;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloSeventh(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String[] strings) {
        System.out.println("Hello");
    }

    void throwRelayed() {
        state ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloNinth(String[] strings) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        state ^= 0x3E;
        return new Date();
    }

    Date getSystemDate() {
        state ^= 0x55;
        return new Date();
    }

    void spinIdle() {
        state ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCount() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRelax() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinLoop and spinYield together change state by 0x29 ^ 0x2C = 0x05, the same net change in
     * either order.
     */
    void spinLoop() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        state ^= 0x1D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinYield() {
        state ^= 0x2C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBackoff() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRetry() {
        state ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, its ten empty iterations produce nothing, so the 0x54 XOR is
     * its whole effect.
     */
    void spinBlock() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

}
