/*
 * Holds a private int that every instance method toggles with its own fixed XOR mask before doing
 * one fixed task. Those tasks are comparing clock readings and printing a message, returning a new
 * Date, throwing a wrapped exception, or running an empty loop. Static methods print a constant
 * greeting and never touch that state. Since XOR is order-independent and undoes itself, checksum
 * depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeStampWorker {

    /**
     * Defaults to 0 and changes only through ^=; with every mask at most 95 it stays in 0..127.
     * From zero, checkClock1 then getTimestamp1 gives 77^95=18.
     */
    private int checksum;

    /**
     * Applies mask 77, then takes a start reading and compares later readings against it.
     */
    void checkClock1() {
        checksum ^= 77;

        long startTimeMillis = System.currentTimeMillis();

        // Each test calls currentTimeMillis again, so the less-than and equality checks can see
        // different values.
        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the equality reading is past the start; exactly one line prints per
            // call.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it has no access to checksum; args is unused, so any array or null works.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a freshly built Date each time; callers own it and may mutate it without affecting
     * later calls.
     */
    Date getTimestamp1() {
        checksum ^= 95;

        Date now = new Date();

        return now;
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        checksum ^= 80;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp2() {
        checksum ^= 39;

        Date now = new Date();

        return now;
    }

    Date getTimestamp3() {
        checksum ^= 13;

        Date now = new Date();

        return now;
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The mask 36 is applied first, so checksum changes even though the caller only
     * receives a RuntimeException whose cause is an Exception with the message Failed.
     */
    void throwFailure1() {
        checksum ^= 36;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping in RuntimeException turns the checked exception unchecked, so callers are
            // not forced to catch it.
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        checksum ^= 61;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        checksum ^= 73;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        checksum ^= 11;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        checksum ^= 45;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        checksum ^= 5;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        checksum ^= 44;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 33 sets bits 0 and 5; from 0 the result is 33, and a second call returns it to 0.
     */
    void throwFailure4() {
        checksum ^= 33;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp4() {
        checksum ^= 21;

        Date now = new Date();

        return now;
    }

    void throwFailure5() {
        checksum ^= 23;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp5() {
        checksum ^= 56;

        Date now = new Date();

        return now;
    }

    Date getTimestamp6() {
        checksum ^= 30;

        Date now = new Date();

        return now;
    }

    Date getTimestamp7() {
        checksum ^= 70;

        Date now = new Date();

        return now;
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 43 after getTimestamp3's 13 from zero gives 13^43=38.
     */
    Date getTimestamp8() {
        checksum ^= 43;

        Date now = new Date();

        return now;
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin1() {
        checksum ^= 27;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin2() {
        checksum ^= 23;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin3() {
        checksum ^= 85;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin4() {
        checksum ^= 13;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin5() {
        checksum ^= 10;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin6() {
        checksum ^= 40;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin7() {
        checksum ^= 47;

        for(int ii=0; ii<10; ii++) {
        }
    }

    /**
     * Mask 3 flips only the two lowest bits; the empty loop adds no other effect.
     */
    void idleSpin8() {
        checksum ^= 3;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin9() {
        checksum ^= 92;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin10() {
        checksum ^= 26;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin11() {
        // Mask 79 ends the sequence of spins; like the others, it is applied before the loop and
        // persists regardless of the loop.
        checksum ^= 79;

        for(int ii=0; ii<10; ii++) {
        }
    }

}
