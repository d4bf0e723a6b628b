/*
 * Holds small methods that each read the wall clock, build a Date, print to standard output, throw
 * a wrapped exception or run a short counted loop. No method calls another, so no call order is
 * needed. The instance methods first XOR the private int with a fixed constant and then do their
 * one job. That int and the console are the only state the methods share. The static methods touch
 * neither the int nor any instance, and only print one line.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockDriftProbe {

    // Toggled by most methods; never read.
    private int mixValue;



    /**
     * Has the parameter list of a program entry point but a different name, so the runtime never
     * starts here; args is ignored and one line goes to System.out.
     */
    public static void printHelloA(String[] args) {

        System.out.println("Hello");

    }



    /**
     * Returns a new Date set to the current wall-clock time in milliseconds, so each call hands
     * the caller a separate mutable object that later calls do not share.
     */
    Date captureDateA() {

        // XOR with 5 flips bits 0 and 2, and a second call flips them back: from 0 it gives 5,
        // then 5 ^ 5 = 0.
        mixValue ^= 5;

        return new Date();

    }



    /**
     * Takes one baseline reading, then compares it with two more readings rather than one, because
     * each condition calls currentTimeMillis again.
     */
    void checkClockA() {

        mixValue ^= 49;

        long start = System.currentTimeMillis();

        // The wall clock can be set back by the system, and that is the only way this branch is
        // taken.
        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            // Reached only when the third reading equals start; with start = 1000, a second
            // reading of 1000 skips the first branch, and a third reading of 1001 falls through to
            // the last message instead.
            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public static void printHelloB(String[] args) {

        System.out.println("Hello");

    }



    Date captureDateB() {

        mixValue ^= 48;

        return new Date();

    }

    public static void printHelloC(String[] args) {

        System.out.println("Hello");

    }



    void checkClockB() {

        mixValue ^= 34;

        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }



    void checkClockC() {

        mixValue ^= 100;

        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public static void printHelloD(String[] args) {

        System.out.println("Hello");

    }



    void checkClockD() {

        mixValue ^= 23;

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

    public static void printHelloF(String[] args) {

        System.out.println("Hello");

    }



    Date captureDateC() {

        mixValue ^= 54;

        return new Date();

    }

    public static void printHelloG(String[] args) {

        System.out.println("Hello");

    }

    public static void printHelloH(String[] args) {

        System.out.println("Hello");

    }



    Date captureDateD() {

        mixValue ^= 10;

        return new Date();

    }



    void checkClockE() {

        mixValue ^= 55;

        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public static void printHelloI(String[] args) {

        System.out.println("Hello");

    }



    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so no throws clause is needed.
     */
    void throwFailureA() {

        mixValue ^= 70;

        // The stack trace is filled in when the Exception is built, so it points here and not at
        // the throw statement.
        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            // Callers that catch this get getCause().getMessage() equal to "Failed".
            throw new RuntimeException(e);

        }

    }



    void throwFailureB() {

        mixValue ^= 63;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }



    Date captureDateE() {

        mixValue ^= 90;

        return new Date();

    }



    void throwFailureC() {

        mixValue ^= 61;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }



    void checkClockF() {

        mixValue ^= 25;

        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }



    Date captureDateF() {

        mixValue ^= 12;

        return new Date();

    }



    void checkClockG() {

        mixValue ^= 23;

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

        mixValue ^= 27;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }



    void throwFailureE() {

        mixValue ^= 48;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }



    Date captureDateG() {

        mixValue ^= 17;

        return new Date();

    }

    public static void printHelloJ(String[] args) {

        System.out.println("Hello");

    }



    /**
     * Runs the same three-reading comparison as the other clock checks; only the XOR constant, 37,
     * differs.
     */
    void checkClockH() {

        mixValue ^= 37;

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
     * The field is changed by XOR 4 before the throw, so the toggle still takes effect even though
     * the method always ends in an exception.
     */
    void throwFailureF() {

        mixValue ^= 4;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }

    public static void printHelloK(String[] args) {

        System.out.println("Hello");

    }



    Date captureDateH() {

        mixValue ^= 77;

        return new Date();

    }



    Date captureDateI() {

        mixValue ^= 52;

        return new Date();

    }



    /**
     * The XOR runs before the Date is made, so the field changes even if the caller drops the
     * result.
     */
    Date captureDateJ() {

        mixValue ^= 47;

        return new Date();

    }



    /**
     * Counts i from 0 to 9 and keeps no result; i exists only inside the for statement.
     */
    void spinLoopA() {

        mixValue ^= 24;

        for(int i=0; i<10; i++);

    }



    void spinLoopB() {

        mixValue ^= 11;

        for(int i=0; i<10; i++);

    }



    void spinLoopC() {

        mixValue ^= 28;

        for(int i=0; i<10; i++);

    }



    void spinLoopD() {

        mixValue ^= 43;

        for(int i=0; i<10; i++);

    }



    void spinLoopE() {

        mixValue ^= 58;

        // XOR with 58 after the four loops above, each of which also applied its own constant once
        // per call.
        for(int i=0; i<10; i++);

    }



}
