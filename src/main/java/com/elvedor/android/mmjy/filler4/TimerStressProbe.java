/*
 * Gathers the same kinds of independent methods: XOR a private int with a constant, then read the
 * clock, return a new Date, print a line, throw a wrapped exception or count through a short loop.
 * The methods never call one another, and the int is the only instance state, so any order of
 * calls gives the same console output. Methods that share a constant cancel each other's effect on
 * the int when both run. The static print methods do not depend on any instance.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimerStressProbe {

    // Toggled by most methods; never read.
    private int mixValue;



    /**
     * Compares a baseline reading with a second one for "less than" and a third for "equal", so
     * the printed message depends on how the clock moves across three separate calls.
     */
    void checkClockA() {

        mixValue ^= 91;

        long start = System.currentTimeMillis();

        // Taken only if the system wall clock was set back between the first two reads.
        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            // Needs the third reading to match start exactly; if a millisecond boundary passes
            // after the second read, control goes to the last branch.
            System.out.println("Time stood still!");

        } else {

            // Also the result whenever the clock advanced by at least one millisecond, for example
            // start = 500 and later readings 500 and 501.
            System.out.println("Ok, time still moving forward");

        }

    }



    void checkClockB() {

        mixValue ^= 44;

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
     * Each call returns a newly built Date for the current instant; two quick calls can hold the
     * same millisecond value but are still distinct objects.
     */
    Date captureDateA() {

        mixValue ^= 41;

        return new Date();

    }

    /**
     * Static and free of instance state; args may be null because it is never read.
     */
    public static void printHelloA(String[] args) {

        System.out.println("Hello");

    }



    Date captureDateB() {

        mixValue ^= 90;

        return new Date();

    }



    void checkClockC() {

        mixValue ^= 99;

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
     * Always ends by throwing, so code after a call to it in the same block is not reached unless
     * the caller catches RuntimeException.
     */
    void throwFailureA() {

        mixValue ^= 72;

        // Built before the try block so that the catch receives this exact object as its cause.
        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            // Wrapping turns the checked Exception into an unchecked one; the caller sees a
            // RuntimeException whose getCause() is the Exception with message "Failed".
            throw new RuntimeException(e);

        }

    }



    void checkClockD() {

        mixValue ^= 53;

        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public static void printHelloB(String[] args) {

        System.out.println("Hello");

    }



    Date captureDateH() {

        mixValue ^= 1;

        return new Date();

    }



    void throwFailureB() {

        mixValue ^= 74;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }



    void checkClockE() {

        mixValue ^= 6;

        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }



    void checkClockF() {

        // Uses 96, the same constant as checkClockG, so running both in either order leaves the
        // field as it was: 96 ^ 96 = 0.
        mixValue ^= 96;

        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }



    void throwFailureC() {

        mixValue ^= 80;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }



    Date captureDateC() {

        mixValue ^= 61;

        return new Date();

    }



    void checkClockH() {

        mixValue ^= 85;

        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }



    Date captureDateD() {

        mixValue ^= 16;

        return new Date();

    }



    Date captureDateE() {

        mixValue ^= 32;

        return new Date();

    }

    public static void printHelloC(String[] args) {

        System.out.println("Hello");

    }



    void checkClockG() {

        // Paired with checkClockF through the shared constant 96.
        mixValue ^= 96;

        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }



    void throwFailureD() {

        mixValue ^= 44;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }

    public static void printHelloD(String[] args) {

        System.out.println("Hello");

    }



    Date captureDateF() {

        mixValue ^= 25;

        return new Date();

    }



    void checkClockI() {

        mixValue ^= 57;

        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }



    void throwFailureE() {

        mixValue ^= 33;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }



    void checkClockJ() {

        // XOR with 1 flips only the lowest bit; captureDateH uses 1 too, so one call to each
        // cancels out.
        mixValue ^= 1;

        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public static void printHelloE(String[] args) {

        System.out.println("Hello");

    }



    void throwFailureF() {

        mixValue ^= 37;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }



    void throwFailureG() {

        mixValue ^= 53;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }



    Date captureDateG() {

        // Uses 16, as captureDateD does, so calling both restores the field.
        mixValue ^= 16;

        return new Date();

    }



    void throwFailureH() {

        mixValue ^= 43;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }



    /**
     * Loops ten times with an empty body; the only lasting effect is the XOR with 15 before it.
     */
    void spinLoopA() {

        mixValue ^= 15;

        for(int i=0; i<10; i++);

    }



    void spinLoopB() {

        mixValue ^= 17;

        for(int i=0; i<10; i++);

    }



    void spinLoopC() {

        mixValue ^= 28;

        for(int i=0; i<10; i++);

    }



    void spinLoopD() {

        mixValue ^= 32;

        for(int i=0; i<10; i++);

    }



    void spinLoopE() {

        mixValue ^= 35;

        for(int i=0; i<10; i++);

    }



    void spinLoopF() {

        mixValue ^= 50;

        for(int i=0; i<10; i++);

    }



    void spinLoopG() {

        mixValue ^= 6;

        for(int i=0; i<10; i++);

    }



    void spinLoopH() {

        mixValue ^= 34;

        for(int i=0; i<10; i++);

    }



    /**
     * Last of the loop methods; it follows the same pattern with constant 53, which throwFailureG
     * also uses.
     */
    void spinLoopI() {

        mixValue ^= 53;

        for(int i=0; i<10; i++);

    }



}
