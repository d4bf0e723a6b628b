/*
 * Mixes instance methods that each XOR a fixed mask into a private int and then compare clock
 * readings, run an empty loop, return a new Date or throw a wrapped exception, with static methods
 * that print a fixed greeting. Methods of the same kind behave the same way wherever they appear
 * in the class; only their masks differ. checksum is the only state they share. Because XOR is
 * commutative and undoes itself, its final value reflects only which masks were applied an odd
 * number of times, so callers may invoke the methods in any order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeDriftMonitor {

    /**
     * Defaults to 0 and is changed only by ^= in instance methods. All masks here are at most 100,
     * below 128, so the value stays in 0..127. The read-modify-write of ^= is not atomic, so calls
     * from several threads need outside locking to keep toggles from being lost.
     */
    private int checksum;

    /**
     * XORs 95 into checksum before reading the clock, so the update happens whichever message is
     * printed.
     */
    void checkClock1() {
        checksum ^= 95;

        // Captured before either comparison; each later test reads the clock again rather than
        // reusing one second reading.
        long startTimeMillis = System.currentTimeMillis();

        // Wall-clock time can move backwards after a system time change, which is the only way
        // this test can pass.
        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            // An equal reading is common because reads within the same millisecond return the same
            // value.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of checksum; args is ignored, so null is accepted.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call constructs a new Date at the current time and hands ownership to the caller; no
     * Date is kept in the object.
     */
    Date getTimestamp1() {
        checksum ^= 24;

        Date now = new Date();

        return now;
    }

    /**
     * With mask 70 after checkClock1 from zero: 95^70=25.
     */
    void checkClock2() {
        checksum ^= 70;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally; the checksum toggle with 58 happens first, and the caller receives a
     * RuntimeException wrapping an Exception with the message Failed.
     */
    void throwFailure1() {
        checksum ^= 58;

        try {
            // The checked Exception is thrown and caught inside the same method, so it never
            // escapes unwrapped and the signature needs no throws clause.
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping keeps the original exception as the cause, so getCause on the caught
            // RuntimeException returns it.
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        checksum ^= 91;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp2() {
        checksum ^= 86;

        Date now = new Date();

        return now;
    }

    void checkClock3() {
        checksum ^= 78;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        checksum ^= 44;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp3() {
        checksum ^= 23;

        Date now = new Date();

        return now;
    }

    void checkClock4() {
        checksum ^= 19;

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
        checksum ^= 32;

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
     * Mask 32 matches checkClock5, so calling both cancels: 32^32=0.
     */
    void throwFailure4() {
        checksum ^= 32;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 2 flips only bit 1; from 0 it gives 2, from 3 it gives 1.
     */
    void throwFailure5() {
        checksum ^= 2;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        checksum ^= 56;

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

    Date getTimestamp4() {
        checksum ^= 66;

        Date now = new Date();

        return now;
    }

    void throwFailure6() {
        checksum ^= 15;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 91 is shared with throwFailure2 and checkClock7; an odd number of these three calls
     * leaves bits of 91 flipped, an even number leaves none.
     */
    Date getTimestamp5() {
        checksum ^= 91;

        Date now = new Date();

        return now;
    }

    void checkClock7() {
        checksum ^= 91;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure7() {
        checksum ^= 64;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 13 after checkClock9's 26 from zero gives 26^13=23.
     */
    void checkClock8() {
        checksum ^= 13;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        checksum ^= 26;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        checksum ^= 94;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock11() {
        checksum ^= 90;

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
     * Mask 87 matches idleSpin5, so the two together leave checksum unchanged.
     */
    Date getTimestamp6() {
        checksum ^= 87;

        Date now = new Date();

        return now;
    }

    Date getTimestamp7() {
        checksum ^= 68;

        Date now = new Date();

        return now;
    }

    /**
     * The empty loop runs ten times without touching any field, so only the XOR with 89 persists.
     */
    void idleSpin1() {
        checksum ^= 89;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin2() {
        checksum ^= 77;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin3() {
        checksum ^= 79;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin4() {
        checksum ^= 61;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin5() {
        checksum ^= 87;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin6() {
        checksum ^= 75;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin7() {
        // Mask 100 is the largest here; from 0 it yields 100, and XOR with 87 from idleSpin5 gives
        // 100^87=51.
        checksum ^= 100;

        for(int ii=0; ii<10; ii++) {
        }
    }

}
