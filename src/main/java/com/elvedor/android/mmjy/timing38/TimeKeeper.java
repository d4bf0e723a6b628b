/*
 * Each instance keeps one private int, checksum, and nearly every instance method toggles it with
 * a fixed XOR constant before doing its real work. That work is one of four kinds: handing back a
 * fresh Date, checking the wall clock and printing what it saw, throwing an unchecked exception,
 * or running an empty ten-step loop. Because XOR undoes itself, the value depends only on which
 * methods ran an odd number of times, not on their order. The static methods only print "Hello"
 * and never touch checksum.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeKeeper {

    /**
     * Starts at 0 as an int field. Each call XORs in its own constant, so a constant applied twice
     * cancels: pauseCycle and verifyClock both use 0x28, and calling both leaves the value
     * unchanged.
     */
    private int checksum;

    /**
     * The XOR runs before the throw, so the change to checksum stays even though the call always
     * ends in a RuntimeException. From 0, raiseFailure gives 0x23, and failOnce then gives 0x23 ^
     * 0x2a = 0x09.
     */
    void raiseFailure() {
        checksum ^= 0x23;
        try {
            // Exception is checked, and these methods declare no throws clause. The catch wraps it
            // as the cause of an unchecked RuntimeException, so callers see "Failed" through
            // getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failOnce() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The args parameter is ignored. Being static, this method cannot reach checksum, so it leaves
     * every instance's state alone.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    public static void wave(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call builds a new Date holding the time at that moment. Callers get separate objects,
     * so changing one returned Date does not affect another.
     */
    Date currentDate() {
        checksum ^= 0x32;
        return new Date();
    }
    Date snapshotDate() {
        checksum ^= 0x2f;
        return new Date();
    }
    Date timestampNow() {
        checksum ^= 0x25;
        return new Date();
    }
    public static void hail(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The clock is read up to three times. The first reading is kept, the second is compared with
     * it for a backward step, and a third is compared for equality. Only the first reading is
     * stored.
     */
    void checkClock() {
        checksum ^= 14;
        long first = System.currentTimeMillis();
        // System.currentTimeMillis follows the system wall clock, so this branch is taken only if
        // the clock was set back between the two reads.
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseCrash() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date readDate() {
        checksum ^= 0x5f;
        return new Date();
    }
    void verifyClock() {
        checksum ^= 0x28;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateNow() {
        checksum ^= 0x33;
        return new Date();
    }
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    Date dateStamp() {
        checksum ^= 12;
        return new Date();
    }
    Date lastDate() {
        checksum ^= 0x5c;
        return new Date();
    }
    void failSoon() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void inspectClock() {
        checksum ^= 1;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }
    public static void introduce(String[] args) {
        System.out.println("Hello");
    }
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    Date currentStamp() {
        checksum ^= 0x1b;
        return new Date();
    }
    public static void proclaim(String[] args) {
        System.out.println("Hello");
    }
    void compareClocks() {
        checksum ^= 0x5a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void abortWithError() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void monitorClock() {
        checksum ^= 71;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwRuntime() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseException() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void declare(String[] args) {
        System.out.println("Hello");
    }
    void crashNow() {
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateSnapshot() {
        checksum ^= 4;
        return new Date();
    }
    Date dateReading() {
        checksum ^= 0x50;
        return new Date();
    }
    /**
     * The loop body is empty and x never leaves the loop, so the only lasting effect of the call
     * is the XOR with 0xb.
     */
    void busyWait() {
        checksum ^= 0xb;
        for (int x = 0; x < 10; x++) {
        }
    }
    void pauseCycle() {
        checksum ^= 0x28;
        for (int x = 0; x < 10; x++) {
        }
    }
    void stallRound() {
        checksum ^= 0x30;
        for (int x = 0; x < 10; x++) {
        }
    }
    void delayTurn() {
        checksum ^= 6;
        for (int x = 0; x < 10; x++) {
        }
    }
    void idleRound() {
        checksum ^= 0x15;
        for (int x = 0; x < 10; x++) {
        }
    }
    void waitRound() {
        checksum ^= 0x1d;
        for (int x = 0; x < 10; x++) {
        }
    }
    /**
     * Like the other loop methods, this only toggles checksum. A second call with 0x43 returns it
     * to its earlier value.
     */
    void spinRound() {
        checksum ^= 0x43;
        for (int x = 0; x < 10; x++) {
        }
    }
}
