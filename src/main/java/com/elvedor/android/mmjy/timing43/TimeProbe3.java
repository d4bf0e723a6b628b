/*
 * Groups small instance methods that share one int, checksum. Each method first XORs its own fixed
 * constant into checksum and then does one self-contained action: it reads the clock three times
 * and prints which way time seemed to move, builds a Date for now, throws a RuntimeException
 * wrapping a checked Exception, or runs an empty ten-step loop. Static methods print a fixed
 * greeting and never touch checksum. No method calls another, so any call order works. Because XOR
 * is commutative and self-inverse, the final checksum depends only on which methods ran an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Starts at 0 and only ever changes by XOR with constants below 0x80, so it stays within
     * 0..127. Equal constants cancel each other. checkTimeDirection and checkTimeElapsed both use
     * 0x54, so running both from 0 gives 0x54 and then 0 again.
     */
    private int checksum;

    void checkTimeDirection() {
        // The toggle happens before any clock read, so it takes effect even though the method
        // returns nothing.
        checksum ^= 0x54;
        // startTime is the first of three separate readings; each comparison below takes its own
        // fresh reading instead of reusing one value.
        long startTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // can run if the system time is adjusted between the two reads.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        checksum ^= 0x12;
        // The checked Exception is caught at once and rethrown unchecked, so the method needs no
        // throws clause. It always ends by throwing, and getCause() on the result is the Exception
        // with message "Failed".
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it cannot reach checksum. args is never read, so a null or empty array prints the
     * same "Hello".
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeMonotonic() {
        // Same three-reading clock check as checkTimeDirection. Its constant 0x26 matches
        // createTimestampB, so those two calls cancel in checksum.
        checksum ^= 0x26;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStill() {
        // 0x2 flips only bit 1, for example 0x54 becomes 0x56.
        checksum ^= 0x2;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        // The checksum toggle above stays in place even though the method always throws, because
        // the XOR is not undone on the way out.
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createTimestampA() {
        // Every call allocates a new Date holding the current time to the millisecond, so each
        // caller gets its own instance.
        checksum ^= 0x4c;
		  return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeForward() {
        checksum ^= 0x3b;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestampB() {
      checksum ^= 0x26;
		return new Date();
    }

    void checkTimeElapsed() {
        checksum ^= 0x54;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        checksum ^= 0x4d;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestampC() {
        checksum ^= 0x2b;
		  return new Date();
    }

    void rethrowFailureB() {
        // Same wrap-and-rethrow shape as rethrowFailure. Only the constant differs, and 0x5c is
        // shared by no other method in this class.
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailureC() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createTimestampD() {
        checksum ^= 0x3a;
		  return new Date();
    }

    void checkTimeSkew() {
        checksum ^= 0x25;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        checksum ^= 0x2a;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRegress() {
        // 0x61 also appears in waitCyclesF, so calling both from 0 gives 0x61 and then 0.
        checksum ^= 0x61;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestampE() {
        checksum ^= 0x34;
		  return new Date();
    }

    Date createTimestampF() {
        checksum ^= 0x30;
		  return new Date();
    }

    void checkTimeLapse() {
        checksum ^= 0x55;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureD() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailureE() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void waitCyclesA() {
        checksum ^= 0x46;
        // The loop body is empty and ends at the semicolon. i runs from 0 to 9 and nothing outside
        // the loop changes, so the checksum toggle is the method's only lasting effect.
        for (int i = 0; i < 10; i++);
    }

    void waitCyclesB() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++);
    }

    void waitCyclesC() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++);
    }

    void waitCyclesD() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++);
    }

    void waitCyclesE() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++);
    }

    void waitCyclesF() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++);
    }

    void waitCyclesG() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; i++);
    }

    void waitCyclesH() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++);
    }

    void waitCyclesI() {
        checksum ^= 0x2f;
        for (int i = 0; i < 10; i++);
    }

    void waitCyclesJ() {
        checksum ^= 0xa;
        for (int i = 0; i < 10; i++);
    }

    void waitCyclesK() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++);
    }

    void waitCyclesL() {
        checksum ^= 0x6;
        // 0x6 sets or clears bits 1 and 2 together; from 0 checksum becomes 0x6, and a second call
        // returns it to 0.
        for (int i = 0; i < 10; i++);
    }

}
