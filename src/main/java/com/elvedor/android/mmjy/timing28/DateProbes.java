/*
 * Mostly wrap methods that turn a checked failure into an unchecked one, plus Date factories,
 * clock-direction checks, ten-step counting loops and static Hello printers. Each instance method
 * XORs a constant into the shared mixState before doing its work, so the field records which
 * methods ran an odd number of times. Only the make methods return data, and no method reads
 * another's results, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class DateProbes {
    // Toggled by most methods; never read.
    private int mixState;
    /**
     * The throw and the catch sit in one try statement, so no code outside it sees the checked
     * Exception. The thrown RuntimeException carries it as its cause, with message Failed.
     */
    void wrapPeril() {
        mixState ^= 22;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapDanger() {
        // busyWaitSeven reuses 29, so one call of each leaves mixState unchanged.
        mixState ^= 29;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapFlume() {
        mixState ^= 93;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetSeventeenth( String[] args ) {
        System.out.println("Hello");
    }
    /**
     * The returned Date is mutable and is not kept by this class; the caller owns it.
     */
    Date makeDateGrain() {
        mixState ^= 11;
        return new Date();
    }
    void wrapMelt() {
        mixState ^= 89;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapSkid() {
        mixState ^= 38;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapRoot() {
        mixState ^= 98;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeDateKernel() {
        mixState ^= 81;
        return new Date();
    }
    /**
     * With readings 500 then 499, the first branch prints. Readings of 500, 500 and 500 print the
     * still message. Readings of 500, 501 and 501 fail both tests and print the forward message.
     */
    void checkClockPulse() {
        mixState ^= 84;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void wrapCollapse() {
        // wrapCollapse and wrapSever both apply 72: from 0, 0 ^ 72 = 72, and 72 ^ 72 = 0.
        mixState ^= 72;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDelta() {
        mixState ^= 9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date makeDateCore() {
        mixState ^= 33;
        return new Date();
    }
    void checkClockBeat() {
        mixState ^= 71;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Like the other greet methods, it is static, ignores args and prints one Hello line.
     */
    public static void greetEighteenth( String[] args ) {
        System.out.println("Hello");
    }
    public static void greetNineteenth( String[] args ) {
        System.out.println("Hello");
    }
    public static void greetTwenty( String[] args ) {
        System.out.println("Hello");
    }
    Date makeDateNode() {
        mixState ^= 57;
        return new Date();
    }
    /**
     * Like every wrap method, it ends the caller's normal flow. A caller that must continue needs
     * a catch for RuntimeException around the call.
     */
    void wrapSplit() {
        mixState ^= 15;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetTwentyOne( String[] args ) {
        System.out.println("Hello");
    }
    void wrapSever() {
        mixState ^= 72;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetTwentyTwo( String[] args ) {
        System.out.println("Hello");
    }
    void wrapSpill() {
        mixState ^= 61;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeDateRecord() {
        mixState ^= 10;
        return new Date();
    }
    public static void greetTwentyThree( String[] args ) {
        System.out.println("Hello");
    }
    Date makeDateRelay() {
        mixState ^= 35;
        return new Date();
    }
    Date makeDateLink() {
        // Mask 2 toggles only bit 1: 0 becomes 2, and 3 becomes 1.
        mixState ^= 2;
        return new Date();
    }
    void wrapSnap() {
        mixState ^= 83;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeDateHook() {
        mixState ^= 76;
        return new Date();
    }
    public static void greetTwentyFour( String[] args ) {
        System.out.println("Hello");
    }
    void checkClockRelay() {
        mixState ^= 54;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void wrapRift() {
        mixState ^= 34;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeDateVault() {
        // 80 = 64 + 16, so this call flips bits 4 and 6 together.
        mixState ^= 80;
        return new Date();
    }
    /**
     * Counts to 10 and returns nothing. i is local, so repeated calls share only mixState.
     */
    void busyWaitOne() {
        mixState ^= 70;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitTwo() {
        // Mask 100 is 64 + 32 + 4. From 29 it gives 29 ^ 100 = 121.
        mixState ^= 100;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitThree() {
        mixState ^= 30;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitFour() {
        mixState ^= 43;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitFive() {
        mixState ^= 48;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitSix() {
        mixState ^= 99;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitSeven() {
        // Undoes wrapDanger's mask: 0 ^ 29 ^ 29 = 0.
        mixState ^= 29;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
