/*
 * Keeps a private checksum that each instance method XORs with its own constant before doing one
 * fixed job: throwing a RuntimeException around a checked Exception, printing whether the clock
 * moved backward, stood still or moved forward, returning a new Date, or looping ten times with an
 * empty body. The static printHello methods print one greeting and have no access to checksum.
 * Several methods share a constant, and because XOR cancels in pairs, one call to each of such a
 * pair leaves checksum as it was.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

/**
 * An int field starts at 0, so a new ClockHelper begins with checksum 0 whatever was called on
 * other instances.
 */
public class ClockHelper {
    // running XOR of the constants each method mixes in
    private int checksum;

    /**
     * Always throws; checksum becomes 66 on a fresh instance before the exception leaves the
     * method.
     */
    void throwWrappedException() {

        checksum^=66;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The first pair of reads decides the backward case, and a third read against start decides
     * between the other two messages.
     */
    void checkTimeDirection2() {

        checksum^=76;long start=System.currentTimeMillis();
        long end = System.currentTimeMillis();

        // Only a wall-clock step back between the two reads gets here, e.g. start = 2000 and end =
        // 1998.
        if (end < start) { // didn't we just discover time travel?
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            // stood still?
            System.out.println("Time stood still!");
        } else {
            // With start = 2000 and end = 2000, a third read of 2000 prints the stood-still line,
            // while a third read of 2001 comes here.
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeDirection7() {

        checksum^=53;long start=System.currentTimeMillis();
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

        checksum^=73;long start=System.currentTimeMillis();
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

    void throwWrappedException2() {

        checksum^=83;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkTimeDirection4() {

        checksum^=56;long start=System.currentTimeMillis();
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
     * Mixes 96, the same constant as getCurrentDate2, so one call of each returns checksum to its
     * earlier value: 96 ^ 96 = 0.
     */
    Date getCurrentDate() {
        checksum^=96;// returns current date
        return new Date();
    }

    Date getCurrentDate2() {
        checksum^=96;// returns current date
        return new Date();
    }

    void throwWrappedException3() {

        checksum^=50;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Static, ignores its array argument, and prints one fixed line on every call.
     */
    public static void printHello(String[] args) {

        System.out.println("Hello");
    }

    void throwWrappedException4() {

        checksum^=71;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Mixes 15, the same constant as throwWrappedException5, so those two calls together leave
     * checksum unchanged.
     */
    void checkTimeDirection5() {

        checksum^=15;long start=System.currentTimeMillis();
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

    void throwWrappedException5() {

        // The XOR runs before the throw, so its pairing with checkTimeDirection5 holds even when
        // the exception is caught.
        checksum^=15;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHello2(String[] args) {

        System.out.println("Hello");
    }

    void throwWrappedException6() {

        checksum^=12;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedException7() {

        checksum^=71;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Each call gives a distinct Date object, so comparing two results with == is false even when
     * they hold the same millisecond.
     */
    Date getCurrentDate3() {
        checksum^=32;// returns current date
        return new Date();
    }

    void throwWrappedException8() {

        checksum^=26;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedException9() {

        checksum^=25;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkTimeDirection6() {

        checksum^=89;long start=System.currentTimeMillis();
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

    Date getCurrentDate4() {
        checksum^=76;// returns current date
        return new Date();
    }

    Date getCurrentDate5() {
        checksum^=56;// returns current date
        return new Date();
    }

    void checkTimeDirection8() {

        checksum^=44;long start=System.currentTimeMillis();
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

    public static void printHello3(String[] args) {

        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Mixes 86 and loops ten times with no body; the counter is local and disappears when the
     * method returns.
     */
    void runIdleLoop() {

        checksum^=86;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop2() {

        checksum^=40;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop3() {

        checksum^=88;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop4() {

        checksum^=3;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop5() {

        checksum^=84;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop6() {

        checksum^=16;for (int i=0 ; i<10 ; i++){ }

    }

    /**
     * Mixes 3, the same constant as runIdleLoop4, so one call of each cancels out.
     */
    void runIdleLoop7() {

        checksum^=3;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop8() {

        checksum^=12;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop9() {

        checksum^=76;for (int i=0 ; i<10 ; i++){ }

    }

    /**
     * Mixes 16, matching runIdleLoop6, so those two also cancel in pairs.
     */
    void runIdleLoop10() {

        checksum^=16;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop11() {

        checksum^=91;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop12() {

        checksum^=29;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop13() {

        // Mixes 73, the same constant as checkTimeDirection3, so pairing this loop with that clock
        // check leaves checksum unchanged.
        checksum^=73;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop14() {

        checksum^=39;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop15() {

        // Mixes 30; as in every runIdleLoop, the ten empty iterations have no effect beyond the
        // checksum.
        checksum^=30;for (int i=0 ; i<10 ; i++){ }

    }

}
