/*
 * Collects five kinds of probe: Date snapshots, wall-clock comparisons, methods that always throw
 * a wrapped exception, empty ten-step loops and static methods that print a greeting. Every
 * instance method toggles the private mixState field with a fixed XOR constant before doing its
 * work, and no method branches on that field. Calls are independent, so no ordering is required,
 * and repeated calls to one method alternate mixState between two values.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class DateSampler2 {

    /**
     * Starts at 0 with each new instance; because each method XORs its own constant, the field
     * records which methods ran an odd number of times, e.g. fetchNow (42) then stampDate (12)
     * gives 38.
     */
    private int mixState;

    Date fetchNow() {
        // Returns a fresh Date per call, so two results compare equal only if both fall in the
        // same millisecond.
        mixState ^= 42;
        return new Date();
    }

    void throwWrapped() {
        mixState ^= 15;
        // The try converts the checked Exception into an unchecked one; the catch always rethrows,
        // so this method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        mixState ^= 9;
        long start = System.currentTimeMillis();
        // True only after a backward wall-clock adjustment between the baseline read and this one.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        mixState ^= 12;
        return new Date();
    }

    void crashWithWrapped() {
        // 64 is a single bit, so this toggles only bit 6: mixState 0 becomes 64 and returns to 0
        // on the next call.
        mixState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLoud() {
        mixState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        mixState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockTick() {
        mixState ^= 59;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless: prints Hello whatever args holds, and the same holds for the other
     * greeting methods in this class.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        // Constant 12 matches currentTimestamp, so running both once cancels their combined effect
        // on mixState.
        mixState ^= 12;
        return new Date();
    }

    void compareTimeDirection() {
        mixState ^= 76;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFreeze() {
        mixState ^= 88;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        mixState ^= 63;
        return new Date();
    }

    Date readClockDate() {
        mixState ^= 67;
        return new Date();
    }

    void traceClock() {
        mixState ^= 80;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date produceDate() {
        // Shares 76 with compareTimeDirection, so the pair cancel in mixState.
        mixState ^= 76;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void checkForTimeTravel() {
        mixState ^= 92;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickRate() {
        // 100 is 1100100 in binary, so this flips bits 2, 5 and 6.
        mixState ^= 100;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        mixState ^= 95;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void abortWithFailure() {
        // The XOR is applied before the throw, so mixState keeps the change even though the call
        // fails.
        mixState ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        mixState ^= 30;
        return new Date();
    }

    void raiseAlarm() {
        mixState ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        mixState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped exception carries the original as its cause, so a stack trace shows both
            // the RuntimeException and the checked Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    Date fetchDateValue() {
        mixState ^= 73;
        return new Date();
    }

    void checkClockSpan() {
        mixState ^= 33;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        mixState ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTenCycles() {
        mixState ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        mixState ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounter() {
        // Constant 63 also appears in fetchStamp; 63 is 111111 in binary, so this flips all six
        // low bits.
        mixState ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        mixState ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenTimes() {
        mixState ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        // Ten empty iterations follow with no effect beyond this XOR; from 0, loopTenTimes (81)
        // then this call leaves 81 ^ 37 = 116.
        mixState ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }
}
