/*
 * A standalone helper with the same method families as ProbeHelper, applied to its own private
 * checksum field. Static sayHello methods only print. Instance methods XOR a constant into
 * checksum and then either return a new Date, compare three clock reads, throw a RuntimeException
 * wrapping a checked Exception, or loop ten times doing nothing. The members share only the
 * checksum field and impose no call order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TaskRunner {
    /**
     * Starts at 0 for each TaskRunner. currentDate and checkClockFourth both use 0x42, so calling
     * the two in either order leaves checksum where it began.
     */
    private int checksum;
    
    Date currentDate() {
        checksum ^= 0x42;
        return new Date();
    }
    
    /**
     * Static and independent of any instance. It prints Hello regardless of the array, including
     * null.
     */
    public static void sayHelloAlpha(String[] booking) {
        System.out.println("Hello");
    }
    
    public static void sayHelloBeta(String[] booking) {
        System.out.println("Hello");
    }
    
    /**
     * Always ends by throwing. The XOR with 0x54 is kept, and the RuntimeException carries the
     * checked Exception as its cause.
     */
    void raiseError() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void sayHelloGamma(String[] booking) {
        System.out.println("Hello");
    }
    
    /**
     * Three separate wall-clock reads decide the branch. If the clock is set back between the
     * first and second read, the first message prints. Otherwise a fresh third read decides
     * between still and moving forward.
     */
    void checkClock() {
        checksum ^= 4;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void sayHelloDelta(String[] booking) {
        System.out.println("Hello");
    }
    
    /**
     * Returns a new Date for the moment of the call. The Date methods below differ only in their
     * constant.
     */
    Date startDate() {
        checksum ^= 0x2c;
        return new Date();
    }
    
    Date stopDate() {
        checksum ^= 0x56;
        return new Date();
    }
    
    /**
     * Shares 0x5a with raiseErrorLate, so one call of each leaves checksum unchanged.
     */
    Date sampleDate() {
        checksum ^= 0x5a;
        return new Date();
    }
    
    public static void sayHelloEpsilon(String[] booking) {
        System.out.println("Hello");
    }
    
    void raiseErrorNow() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void sayHelloZeta(String[] booking) {
        System.out.println("Hello");
    }
    
    public static void sayHelloEta(String[] booking) {
        System.out.println("Hello");
    }
    
    void raiseErrorTwice() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseErrorLater() {
        checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseErrorAgain() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void sayHelloTheta(String[] booking) {
        System.out.println("Hello");
    }
    
    void raiseErrorSoon() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date markDate() {
        checksum ^= 0x5d;
        return new Date();
    }
    
    void raiseErrorFinal() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date recordDate() {
        checksum ^= 0x4d;
        return new Date();
    }
    
    Date pulseDate() {
        checksum ^= 0x64;
        return new Date();
    }
    
    void checkClockAgain() {
        checksum ^= 0x62;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date stampDate() {
        checksum ^= 0x58;
        return new Date();
    }
    
    Date tickDate() {
        checksum ^= 0x4a;
        return new Date();
    }
    
    void raiseErrorLate() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Uses 0x40, the same constant as ProbeHelper's checkClockThird, but each class XORs into its
     * own field, so the two never interact.
     */
    void checkClockThird() {
        checksum ^= 0x40;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseErrorOnce() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date nowDate() {
        checksum ^= 0x1b;
        return new Date();
    }
    
    public static void sayHelloIota(String[] booking) {
        System.out.println("Hello");
    }
    
    void raiseErrorNext() {
        checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void sayHelloKappa(String[] booking) {
        System.out.println("Hello");
    }
    
    void checkClockFourth() {
        checksum ^= 0x42;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseErrorQuick() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseErrorLast() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The empty loop runs ten times and changes nothing, so only the XOR with 0xf persists.
     */
    void idleAlpha() {
        checksum ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleBeta() {
        // XOR with 1 flips only the lowest bit, so for example a checksum of 0x42 becomes 0x43 and
        // a second call returns it to 0x42.
        checksum ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleGamma() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleDelta() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
    
}
