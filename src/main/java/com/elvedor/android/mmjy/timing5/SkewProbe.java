/*
 * Holds the same clock helpers under other names: Date getters, three-read clock-direction
 * reports, methods that always throw a RuntimeException wrapping a checked Exception, and many
 * empty ten-step loops. Each instance method XORs a constant into checksum before doing its work.
 * The many static methods, including sayBye, greetBye and showBye, all just print "Hello". Nothing
 * calls anything else, so the methods may run in any order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class SkewProbe {
    // Toggled by the instance methods; never read.
    private int checksum;
    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        checksum ^= 0x2b;
        return new Date();
    }

    Date grabSkew() {
        checksum ^= 0x2f;
        return new Date();
    }

    Date fetchDate() {
        checksum ^= 0x3c;
        return new Date();
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        // The flip happens before any clock read, so it applies whichever of the three messages is
        // printed.
        checksum ^= 0xb;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date pollDate() {
        checksum ^= 0x4f;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date peekDateValue() {
        // Decimal 8 is the same value as 0x8; the base in which a mask is written makes no
        // difference to the XOR.
        checksum ^= 8;
        return new Date();
    }

    public static void printAll(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        checksum ^= 0x6;
        // 0x6 is also the mask of relayFault and spinWait; one call of each, starting from 0,
        // gives 0x6 ^ 0x6 ^ 0x6 = 0x6.
        return new Date();
    }

    public static void sayAll(String[] args) {
        System.out.println("Hello");
    }

    public static void showAll(String[] args) {
        System.out.println("Hello");
    }

    public static void displayAll(String[] args) {
        System.out.println("Hello");
    }

    void wrapFault() {
        checksum ^= 0x5f;
        // The throw and catch sit in the same block, so the catch always runs and always throws a
        // RuntimeException with this Exception as its cause.
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorSkew() {
        checksum ^= 0x57;
        // Three separate clock reads: with before = 500, a first test read of 499 prints the
        // travelling message, which needs the wall clock to be set back. If that read gives 500
        // and the next also gives 500, it prints "Time stood still!".
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void relayFault() {
        checksum ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless, so it can be called from any thread without touching checksum.
     */
    public static void greetHi(String[] args) {
        System.out.println("Hello");
    }

    void trackSkew() {
        checksum ^= 0x49;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void observeSkew() {
        checksum ^= 0x58;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void escalateFault() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBye(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showBye(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin() {
        checksum ^= 0x47;
        // The loop body is empty and i is local, so the checksum flip is the only lasting effect,
        // and ten steps give no set delay.
        for (int i = 0; i < 10; ++i) ;
    }

    void waitSpin() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; ++i) ;
    }

    void pauseSpin() {
        checksum ^= 0xe;
        for (int i = 0; i < 10; ++i) ;
    }

    void stallSpin() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; ++i) ;
    }

    void spinWait() {
        checksum ^= 0x6;
        for (int i = 0; i < 10; ++i) ;
    }

    void spinIdle() {
        checksum ^= 0x7;
        for (int i = 0; i < 10; ++i) ;
    }

    void pauseWait() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; ++i) ;
    }

    void stallWait() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; ++i) ;
    }

    void tickWait() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; ++i) ;
    }

    void spinTick() {
        // spinTick and idleTick both use 0xd, and stallTick and pauseTick both use 0x13, so each
        // pair called once undoes itself: x ^ 0x13 ^ 0x13 = x.
        checksum ^= 0xd;
        for (int i = 0; i < 10; ++i) ;
    }

    void stallTick() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; ++i) ;
    }

    void waitTick() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; ++i) ;
    }

    void idleTick() {
        checksum ^= 0xd;
        for (int i = 0; i < 10; ++i) ;
    }

    void pauseTick() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; ++i) ;
    }
}
