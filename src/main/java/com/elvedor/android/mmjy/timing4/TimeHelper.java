/*
 * Groups small instance helpers that each flip bits of one private int with a fixed XOR mask.
 * After the flip, each helper returns a new Date, prints the result of a clock comparison, throws
 * an unchecked exception or runs an empty ten-step loop. The static printHello methods do not
 * touch that int. Because XOR is its own inverse, the field depends only on which masks were
 * applied an odd number of times, not on the order of calls. No method calls another, so any
 * calling order is allowed.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeHelper {
    /**
     * Starts at 0 as an unassigned int field. Every mask in this class is below 0x80, so the value
     * always stays within 0 to 127. For example, throwFailure0 followed by checkClock1 gives 0x26
     * ^ 0x3b = 0x1d.
     */
    private int state;

    void throwFailure0() {
        // The XOR runs before the throw, so this bit change persists even though the method never
        // returns normally.
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method throw without a throws clause.
            // Callers receive a RuntimeException whose cause carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClock1() {
        state ^= 0x3b;
        // The clock is read three times: once stored here and once in each condition. The branch
        // therefore compares pastTime with two different later readings.
        final long pastTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back. This branch is
        // reachable when the system time is adjusted between reads.
        if (System.currentTimeMillis() < pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0x45;
        // Each call builds a new Date at the current instant, so a caller can mutate the result
        // without affecting any other caller.
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x21;
        return new Date();
    }

    /**
     * Static and never reads args, so it neither reads nor changes state and runs even when args
     * is null.
     */
    public static void printHello4(String args[]) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state ^= 0x1;
        return new Date();
    }

    public static void printHello9(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        state ^= 0x30;
        return new Date();
    }

    Date currentDate11() {
        state ^= 0x41;
        return new Date();
    }

    void checkClock13() {
        state ^= 0x1c;
        final long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure15() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate16() {
        state ^= 0x17;
        return new Date();
    }

    void checkClock17() {
        state ^= 0x12;
        final long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello18(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello19(String args[]) {
        System.out.println("Hello");
    }

    void throwFailure20() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello21(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello22(String args[]) {
        System.out.println("Hello");
    }

    void checkClock23() {
        state ^= 0x14;
        final long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock24() {
        state ^= 0x3f;
        final long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello26(String args[]) {
        System.out.println("Hello");
    }

    void checkClock27() {
        state ^= 0xb;
        final long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello28(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate29() {
        state ^= 0x11;
        return new Date();
    }

    void throwFailure30() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure32() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure33() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure34() {
        // 0x14 is also checkClock23's mask. Applying both restores the previous value, e.g. 0x1d
        // becomes 0x09 and then 0x1d again.
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello35(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate36() {
        state ^= 0x43;
        return new Date();
    }

    public static void printHello38(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello39(String args[]) {
        System.out.println("Hello");
    }

    void loopTen37() {
        state ^= 0xd;
        // The loop body is empty, so the ten iterations leave no effect beyond the mask applied
        // above.
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen7() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen14() {
        // loopTen14 and loopTen12 share mask 0x20, so calling both leaves state unchanged: 0x05
        // becomes 0x25, then 0x05 again.
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen31() {
        state ^= 0x3;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen12() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen8() {
        // Mask 0x45 matches currentDate2, so one call of each cancels out.
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen25() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {

        }
    }
}
