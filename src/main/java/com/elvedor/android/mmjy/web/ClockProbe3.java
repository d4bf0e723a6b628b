/*
 * Groups small instance methods that each first change one private int by XOR with a fixed
 * constant and then do one fixed thing: build a Date for the current time, compare clock readings
 * and print a verdict, throw a wrapped exception, or run an empty ten-step loop. The int is the
 * only state the instance methods share, and none of them reads it back, so no call order is
 * needed. The static greeting methods print a fixed line and keep no state.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0, the default for an int field. XOR is order-free and undoes itself, so the value
     * depends only on how many times each constant was applied. Example: currentDate then newDate
     * gives 0 ^ 0x37 ^ 0x40 = 0x77, and a second currentDate takes it back to 0x40.
     */
    private int mixer;

    /**
     * Ignores args entirely, so a null or empty array is accepted; only the one line is printed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment it is built; the XOR runs first, so it sticks even if the
     * caller discards the result.
     */
    Date currentDate() {
        mixer ^= 0x37;
        return new Date();
    }

    /**
     * Reads the clock once into t, then each branch test makes its own fresh read, so up to three
     * reads happen. A later read below t, as after a wall-clock step backwards, gives the first
     * message; the middle one needs the third read to still equal t. Example: t = 1000, then 1001
     * and 1001 prints the forward message.
     */
    void verifyClockTrend() {
        mixer ^= 0xA;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        mixer ^= 0x40;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause. The XOR before it is not
     * rolled back.
     */
    void throwWrapped() {
        mixer ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        mixer ^= 0x4D;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x3C, the same constant as throwWrappedGlitch, so one call of each leaves the field
     * where it started: 0x3C ^ 0x3C = 0. The same holds for 0xB, shared by verifyClockJitter and
     * verifyClockTick.
     */
    void verifyClockSkew() {
        mixer ^= 0x3C;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockJitter() {
        mixer ^= 0xB;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The wrapper's message is the cause's toString, java.lang.Exception: Failed, identical for
     * every throwWrapped method.
     */
    void throwWrappedFailure() {
        mixer ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGlitch() {
        mixer ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockPause() {
        mixer ^= 0x6;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGroup(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedLeak() {
        mixer ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockTick() {
        mixer ^= 0xB;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockLag() {
        mixer ^= 0x4A;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        mixer ^= 0xE;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newTimestamp() {
        mixer ^= 0x3;
        return new Date();
    }

    public static void greetPeer(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCrash() {
        mixer ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrap() {
        mixer ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x41 differs from newDate's 0x40 only in the lowest bit, so one call of each flips just that
     * bit: 0x40 ^ 0x41 = 0x01.
     */
    Date newInstant() {
        mixer ^= 0x41;
        return new Date();
    }

    void verifyClockRate() {
        mixer ^= 0x3E;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations on a local counter; nothing outside the method sees the loop, so
     * the XOR is its only lasting effect.
     */
    void spinOnce() {
        mixer ^= 0x55;
        for (int j = 0; j < 10; j++) { }
    }

    void spinTwice() {
        mixer ^= 0x42;
        for (int k = 0; k < 10; k++) { }
    }

    void spinThrice() {
        mixer ^= 0x27;
        for (int l = 0; l < 10; l++) { }
    }

    void spinQuad() {
        mixer ^= 0x31;
        for (int m = 0; m < 10; m++) { }
    }

    void spinFive() {
        mixer ^= 0x49;
        for (int n = 0; n < 10; n++) { }
    }

    void spinSix() {
        mixer ^= 0x9;
        for (int o = 0; o < 10; o++) { }
    }

    void spinSeven() {
        mixer ^= 0x1C;
        for (int p = 0; p < 10; p++) { }
    }

    void spinEight() {
        mixer ^= 0x5F;
        for (int q = 0; q < 10; q++) { }
    }

    void spinNine() {
        mixer ^= 0x58;
        for (int r = 0; r < 10; r++) { }
    }

    void spinTen() {
        mixer ^= 0x20;
        for (int s = 0; s < 10; s++) { }
    }

    void spinEleven() {
        mixer ^= 0x22;
        // Like the other spin methods, it differs from them only in the constant XORed in, here
        // 0x22.
        for (int i = 0; i < 10; i++) { }
    }
}
