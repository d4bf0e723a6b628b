/*
 * Maintains a private XOR checksum per instance. Each method flips it by a fixed constant and then
 * throws, returns a new Date, runs ten empty passes, or compares three wall-clock reads and prints
 * the outcome. The Date methods are the only ones that give a value back, always a freshly built
 * object holding the time of the call. Because XOR cancels in pairs, the result depends only on
 * which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class DateProbe2 {
    /**
     * Starts at 0. At any moment it equals the XOR of every constant applied so far, one per call.
     */
    private int checksum;
    /**
     * From 0 the checksum is 0x30 when the RuntimeException leaves; the throw does not undo the
     * update.
     */
    void failXor30() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date on every call, so changing the returned object does not affect what later
     * calls return.
     */
    Date currentDateXor34() {
        checksum ^= 0x34;
        return new Date();
    }

    void failXor63() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEighth(String args[]) {
        System.out.println("Hello");
    }

    void failXor1A() {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFirst(String args[]) {
        System.out.println("Hello");
    }

    /**
     * 0x60 is shared with spinXor60, so this throwing method and that loop method cancel each
     * other's effect on the checksum.
     */
    void failXor60() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failXor35() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: after currentDateXor34 from 0, this gives 0x34 ^ 0x49 = 0x7D.
     */
    Date currentDateXor49() {
        checksum ^= 0x49;
        return new Date();
    }

    void failXor2E() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFourth(String args[]) {
        System.out.println("Hello");
    }

    Date currentDateXor4F() {
        checksum ^= 0x4f;
        return new Date();
    }

    void failXor59() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateXor39() {
        checksum ^= 0x39;
        return new Date();
    }

    void failXor25() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x64 ^ 0x60 = 0x04: running spinXor64 then spinXor60 from 0 leaves only bit 2 set.
     */
    void spinXor64() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinXor60() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinXor4A() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinXor50() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinXor02() {
        checksum ^= 0x2;
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateXor4D() {
        checksum ^= 0x4d;
        return new Date();
    }

    public static void printHelloSecond(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Compares a baseline reading with two fresh ones; if the clock is set back between reads, the
     * first message prints.
     */
    void checkClockXor58() {
        checksum ^= 0x58;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateXor16() {
        checksum ^= 0x16;
        return new Date();
    }

    public static void printHelloFifth(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String args[]) {
        System.out.println("Hello");
    }

    Date currentDateXor45() {
        checksum ^= 0x45;
        return new Date();
    }

    /**
     * Shares 0x4A with spinXor4A, so calling both nets zero.
     */
    void checkClockXor4A() {
        checksum ^= 0x4a;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x4B differs from 0x4A only in bit 0, so this after checkClockXor4A, from 0, leaves 0x01.
     */
    void checkClockXor4B() {
        checksum ^= 0x4b;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockXor54() {
        checksum ^= 0x54;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloNinth(String args[]) {
        System.out.println("Hello");
    }

    Date currentDateXor1E() {
        checksum ^= 0x1e;
        return new Date();
    }

    Date currentDateXor21() {
        checksum ^= 0x21;
        return new Date();
    }

    Date currentDateXor1F() {
        checksum ^= 0x1f;
        return new Date();
    }

    /**
     * Static; prints Hello whatever args holds and never touches an instance.
     */
    public static void printHelloTenth(String args[]) {
        System.out.println("Hello");
    }

    void spinXor15() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinXor2B() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same constant as currentDateXor16, so one call of each returns the checksum to its prior
     * value.
     */
    void spinXor16() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {

        }
    }

}
