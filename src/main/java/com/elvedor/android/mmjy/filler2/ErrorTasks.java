/*
 * Holds twelve methods that always throw, alongside clock-checking, Date-building, empty-loop and
 * static printing methods. Each instance method XORs its own constant into the private scrambleKey
 * before doing its work, so the wrapFailure methods change the field even though they never return
 * normally. A caller must catch RuntimeException around any wrapFailure call, or the exception
 * propagates; its cause is a plain Exception with message Failed. No method depends on another
 * having run first.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ErrorTasks {
    /**
     * Starts at 0 and is updated only by XOR, so its value is the XOR of the constants of every
     * instance method run an odd number of times. For example, wrapFailure1 then wrapFailure2
     * gives 0x4f ^ 0x3c = 0x73.
     */
    private int scrambleKey;

    /**
     * The try block throws unconditionally, and the catch turns the checked Exception into an
     * unchecked RuntimeException. The method therefore never completes normally and needs no
     * throws clause.
     */
    void wrapFailure1() {
        scrambleKey ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure2() {
        scrambleKey ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x17 with wrapFailure8, so calling both cancels their effect on scrambleKey.
     */
    Date newDate1() {
        scrambleKey ^= 0x17;
        return new Date();
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure3() {
        scrambleKey ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure4() {
        scrambleKey ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate2() {
        scrambleKey ^= 0x25;
        return new Date();
    }

    void wrapFailure5() {
        scrambleKey ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate3() {
        scrambleKey ^= 0x5f;
        return new Date();
    }

    Date newDate4() {
        scrambleKey ^= 0x39;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure6() {
        scrambleKey ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure7() {
        scrambleKey ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares start with two later clock reads, each a fresh sample. For example, reads of 1000,
     * 1000 and 1001 reach the else branch and print the moving-forward line.
     */
    void checkClockSkew1() {
        scrambleKey ^= 0x2b;
        long start = System.currentTimeMillis();
        // Reachable only when System.currentTimeMillis goes backward, as happens if the system
        // clock is adjusted between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate5() {
        scrambleKey ^= 0x2f;
        return new Date();
    }

    void checkClockSkew2() {
        scrambleKey ^= 0x09;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure8() {
        scrambleKey ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew3() {
        scrambleKey ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew4() {
        scrambleKey ^= 0x08;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like wrapFailure1, it never returns, and the XOR on the next line takes effect before the
     * exception leaves.
     */
    void wrapFailure9() {
        scrambleKey ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate6() {
        scrambleKey ^= 0x1f;
        return new Date();
    }

    void checkClockSkew5() {
        scrambleKey ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew6() {
        // 0x63 is also the constant in spinLoop1, so the two calls together leave scrambleKey
        // unchanged.
        scrambleKey ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew7() {
        scrambleKey ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure10() {
        scrambleKey ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate7() {
        // Uses the same 0x07 as spinLoop2. A fresh Date is returned on every call, so callers may
        // change it without affecting later results.
        scrambleKey ^= 0x07;
        return new Date();
    }

    void wrapFailure11() {
        scrambleKey ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate8() {
        scrambleKey ^= 0x3d;
        return new Date();
    }

    void wrapFailure12() {
        scrambleKey ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate9() {
        scrambleKey ^= 0x43;
        return new Date();
    }

    Date newDate10() {
        scrambleKey ^= 0x27;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations, leaving the XOR as its only effect.
     */
    void spinLoop1() {
        scrambleKey ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        scrambleKey ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        scrambleKey ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        scrambleKey ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        scrambleKey ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        // 0x19 flips bits 0, 3 and 4. Starting from 0 the field becomes 0x19, and a repeat call
        // returns it to 0.
        scrambleKey ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }
}
