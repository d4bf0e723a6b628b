/*
 * A plain helper whose instance methods each XOR their own constant into a private checksum and
 * then return a new Date, throw a RuntimeException wrapping a checked one, print which way the
 * clock moved, or run an empty ten-step loop. Its static printHello methods print a fixed greeting
 * and cannot touch checksum. No method reads checksum back, and since XOR commutes, its final
 * value reflects only which methods ran an odd number of times, not the order of the calls.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

/**
 * Holds no reference to any Activity or context, so it can be created and called from plain Java
 * code.
 */
public class DebugHelper {
    // running XOR of the constants each method mixes in
    private int checksum;

    /**
     * Returns a new Date for each call; after a fresh instance calls it once, checksum holds 37.
     */
    Date getCurrentDate() {
        checksum^=37;// returns current date
        return new Date();
    }

    Date getCurrentDate2() {
        checksum^=31;// returns current date
        return new Date();
    }

    /**
     * Mixes 99 before throwing, so the checksum change stays even when the caller catches the
     * RuntimeException.
     */
    void throwWrappedException() {

        checksum^=99;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause, which lets a caller that declares no
            // checked exceptions still see the "Failed" message.
            throw new RuntimeException(e);
        }

    }

    void throwWrappedException2() {

        checksum^=96;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getCurrentDate3() {
        checksum^=53;// returns current date
        return new Date();
    }

    void throwWrappedException3() {

        checksum^=18;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedException4() {

        checksum^=50;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Static and independent of any instance, so it runs even with no DebugHelper created; args is
     * never read.
     */
    public static void printHello(String[] args) {

        System.out.println("Hello");
    }

    void throwWrappedException5() {

        checksum^=81;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getCurrentDate4() {
        checksum^=77;// returns current date
        return new Date();
    }

    public static void printHello2(String[] args) {

        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {

        System.out.println("Hello");
    }

    Date getCurrentDate5() {
        checksum^=80;// returns current date
        return new Date();
    }

    Date getCurrentDate6() {
        checksum^=95;// returns current date
        return new Date();
    }

    /**
     * The numeric suffixes only tell the variants apart; this one mixes 29, and its place in the
     * file has no effect on the result.
     */
    void throwWrappedException7() {

        checksum^=29;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedException6() {

        checksum^=86;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedException8() {

        // Mixes 13 before throwing; a later call to any other method still finds this change in
        // checksum.
        checksum^=13;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedException9() {

        checksum^=28;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getCurrentDate7() {
        checksum^=30;// returns current date
        return new Date();
    }

    void throwWrappedException10() {

        checksum^=78;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHello4(String[] args) {

        System.out.println("Hello");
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

    /**
     * Same clock check as in TimingActivity: two reads compared with each other, then a third read
     * compared with start.
     */
    void checkTimeDirection() {

        checksum^=22;long start=System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) { // didn't we just discover time travel?
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            // stood still?
            System.out.println("Time stood still!");
        } else {
            // Reached whenever end is not below start and the third reading differs from start,
            // for example 500, 500, then 501.
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedException11() {

        checksum^=6;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedException12() {

        checksum^=73;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkTimeDirection2() {

        checksum^=12;long start=System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) { // didn't we just discover time travel?
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            // stood still?
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeDirection3() {

        checksum^=34;long start=System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) { // didn't we just discover time travel?
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            // stood still?
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * XOR with 1 flips only the lowest bit, e.g. a checksum of 36 becomes 37, and a second call
     * turns it back to 36.
     */
    Date getCurrentDate8() {
        checksum^=1;// returns current date
        return new Date();
    }

    void throwWrappedException13() {

        checksum^=79;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkTimeDirection4() {

        // Mixes 100 before the clock reads, so the update happens whichever of the three messages
        // gets printed.
        checksum^=100;long start=System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) { // didn't we just discover time travel?
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            // stood still?
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello8(String[] args) {

        System.out.println("Hello");
    }

    Date getCurrentDate9() {
        checksum^=91;// returns current date
        return new Date();
    }

    Date getCurrentDate10() {
        checksum^=3;// returns current date
        return new Date();
    }

    /**
     * Ten empty iterations with i from 0 to 9; apart from mixing 7 into checksum, nothing changes.
     */
    void runIdleLoop() {

        checksum^=7;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop2() {

        checksum^=65;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop3() {

        checksum^=33;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop4() {

        checksum^=25;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop5() {

        // Mixes 52; like every runIdleLoop, it ignores the loop counter and leaves no other state
        // behind.
        checksum^=52;for (int i=0 ; i<10 ; i++){ }

    }

}
