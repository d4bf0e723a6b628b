/*
 * Provides the same set of independent methods: each instance method XORs one private int with a
 * fixed constant and then reads the clock twice more, returns a new Date, throws a
 * RuntimeException wrapping an Exception, or runs a ten-step empty loop. Static methods only print
 * "Hello". Nothing is passed between methods, and no order of calls is required. The XOR constants
 * repeat across methods, so some call pairs leave the int unchanged.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class FaultInjector {

    // Toggled by most methods; never read.
    private int mixValue;



    /**
     * Prints exactly one of three messages, based on how a baseline reading compares with two
     * later readings of currentTimeMillis.
     */
    void checkClockA() {

        mixValue ^= 48;

        long start = System.currentTimeMillis();

        // A wall-clock reading can go backwards if the system time is changed, which is the only
        // way this comparison is true.
        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            // A third call to currentTimeMillis decides this; on a coarse clock both later reads
            // often match start and this message appears.
            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }



    /**
     * Throws on every call; the Exception is created, thrown and caught inside the method only so
     * it can be handed on as the cause of a RuntimeException.
     */
    void throwFailureA() {

        mixValue ^= 54;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            // The outer exception's message is built from the cause's toString, so it contains the
            // class name and "Failed".
            throw new RuntimeException(e);

        }

    }



    void throwFailureB() {

        mixValue ^= 30;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }



    void checkClockB() {

        mixValue ^= 46;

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
     * Same constant, 66, as captureDateB: 0 ^ 66 = 66, then 66 ^ 66 = 0 after calling both.
     */
    Date captureDateA() {

        mixValue ^= 66;

        return new Date();

    }



    Date captureDateB() {

        mixValue ^= 66;

        return new Date();

    }



    void throwFailureC() {

        mixValue ^= 94;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Not an entry point despite the signature; it prints one line and keeps no state.
     */
    public static void printHelloA(String[] args) {

        System.out.println("Hello");

    }



    void checkClockC() {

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

    public static void printHelloB(String[] args) {

        System.out.println("Hello");

    }



    void checkClockD() {

        mixValue ^= 35;

        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }



    Date captureDateC() {

        mixValue ^= 32;

        return new Date();

    }



    void checkClockE() {

        // 72 is also used by checkClockF and captureDateH: starting at 0, three calls in any order
        // give 72, 0 and then 72 again.
        mixValue ^= 72;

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

        mixValue ^= 84;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }



    Date captureDateD() {

        mixValue ^= 19;

        return new Date();

    }

    public static void printHelloC(String[] args) {

        System.out.println("Hello");

    }



    void checkClockF() {

        mixValue ^= 72;

        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }



    Date captureDateE() {

        mixValue ^= 40;

        return new Date();

    }

    public static void printHelloD(String[] args) {

        System.out.println("Hello");

    }



    Date captureDateF() {

        mixValue ^= 17;

        return new Date();

    }



    void checkClockG() {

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



    void throwFailureE() {

        mixValue ^= 71;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }

    public static void printHelloE(String[] args) {

        System.out.println("Hello");

    }



    void checkClockH() {

        mixValue ^= 65;

        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public static void printHelloF(String[] args) {

        System.out.println("Hello");

    }

    public static void printHelloG(String[] args) {

        System.out.println("Hello");

    }



    /**
     * Applies 17, shared with captureDateF, before the same three-reading comparison.
     */
    void checkClockI() {

        mixValue ^= 17;

        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }



    void throwFailureF() {

        mixValue ^= 22;

        Exception ex = new Exception("Failed");

        try {

            throw ex;

        } catch(Exception e) {

            throw new RuntimeException(e);

        }

    }



    Date captureDateG() {

        mixValue ^= 34;

        return new Date();

    }



    Date captureDateH() {

        mixValue ^= 72;

        return new Date();

    }



    /**
     * There is no spinLoopA here; the loop methods begin at B and each pairs a constant with a
     * ten-pass empty loop.
     */
    void spinLoopB() {

        mixValue ^= 93;

        for(int i=0; i<10; i++);

    }



    void spinLoopC() {

        mixValue ^= 10;

        for(int i=0; i<10; i++);

    }



    void spinLoopD() {

        mixValue ^= 25;

        for(int i=0; i<10; i++);

    }



    void spinLoopE() {

        mixValue ^= 18;

        for(int i=0; i<10; i++);

    }



    void spinLoopF() {

        mixValue ^= 67;

        for(int i=0; i<10; i++);

    }



    void spinLoopG() {

        mixValue ^= 38;

        for(int i=0; i<10; i++);

    }



    void spinLoopH() {

        mixValue ^= 32;

        for(int i=0; i<10; i++);

    }



    void spinLoopI() {

        mixValue ^= 4;

        for(int i=0; i<10; i++);

    }



    void spinLoopJ() {

        mixValue ^= 16;

        for(int i=0; i<10; i++);

    }



    /**
     * The last method; it follows the same pattern with constant 75.
     */
    void spinLoopK() {

        mixValue ^= 75;

        // The loop leaves nothing behind: i lives only in the for statement, and the body is the
        // bare semicolon.
        for(int i=0; i<10; i++);

    }



}
