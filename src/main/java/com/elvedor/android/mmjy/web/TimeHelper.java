/*
 * A plain helper with a private int state that each instance method changes by XOR with its own
 * constant. After the XOR, the method prints a message about the clock, returns a new Date, throws
 * a wrapped exception or runs an empty loop. The static printHello methods touch no instance data
 * and only write "Hello" to standard output. Each instance keeps its own state, separate from
 * other instances and from the activity's field of the same name. Because XOR is order-free, the
 * final value depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimeHelper {
    /**
     * Starts at 0. For example, currentDateA (2) then currentDateB (0x13) gives 0x11, and another
     * currentDateA gives 0x13.
     */
    private int state;
    /**
     * The XOR runs first, so state changes on every call even though the returned Date does not
     * depend on it.
     */
    Date currentDateA() {
        state ^= 2;
        return new Date();
    }

    Date currentDateB() {
        state ^= 0x13;
        return new Date();
    }

    /**
     * Static and independent of any instance; args is ignored, and one "Hello" line is printed per
     * call.
     */
    static public void printHelloA(String[] args){System.out.println("Hello" );}

    /**
     * Throws on every call: the checked Exception is created, caught inside the method and
     * rethrown as the cause, so a stack trace shows both exceptions. From 0, state is left at
     * 0x42.
     */
    void throwWrappedA() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedB() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * After throwWrappedA's 0x42, this 0x43 leaves 0x42 ^ 0x43 = 0x01, since the constants differ
     * only in the lowest bit.
     */
    void throwWrappedC() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC() {
        state ^= 0x23;
        return new Date();
    }

    static public void printHelloB(String[] args){System.out.println("Hello" );}

    /**
     * Compares the first reading against fresh readings in each condition. A clock stepped
     * backward prints the first message, a reading still in t0's millisecond prints the second,
     * and ordinary elapsed time prints the last.
     */
    void checkClockDriftA() {
        state ^= 0x2e;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftB() {
        state ^= 0x12;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printHelloC(String[] args){System.out.println("Hello" );}

    void checkClockDriftC() {
        state ^= 0x39;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x40 differs from throwWrappedA's 0x42 only in bit 1, so running both leaves state at 0x02.
     */
    void throwWrappedD() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftD() {
        state ^= 7;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftE() {
        state ^= 0x17;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x5a with currentDateD, so calling both leaves state as it was.
     */
    void checkClockDriftF() {
        state ^= 0x5a;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        state ^= 0x5a;
        return new Date();
    }

    static public void printHelloD(String[] args){System.out.println("Hello" );}

    static public void printHelloE(String[] args){System.out.println("Hello" );}

    /**
     * Same constant as checkClockDriftJ, so the pair cancels.
     */
    void checkClockDriftG() {
        state ^= 0x3e;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printHelloF(String[] args){System.out.println("Hello" );}

    static public void printHelloG(String[] args){System.out.println("Hello" );}

    /**
     * Shares 0x3d with checkClockDriftI, so the two calls undo each other's change to state.
     */
    Date currentDateE() {
        state ^= 0x3d;
        return new Date();
    }

    static public void printHelloH(String[] args){System.out.println("Hello" );}

    /**
     * From 0 this leaves 0x18, and the RuntimeException still propagates after the change.
     */
    void throwWrappedE() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void printHelloI(String[] args){System.out.println("Hello" );}

    void checkClockDriftH() {
        state ^= 0x31;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftI() {
        state ^= 0x3d;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printHelloJ(String[] args){System.out.println("Hello" );}

    void checkClockDriftJ() {
        state ^= 0x3e;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x2f is also used by runLoopB, so one call of each leaves state unchanged.
     */
    void checkClockDriftK() {
        state ^= 0x2f;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printHelloK(String[] args){System.out.println("Hello" );}

    static public void printHelloL(String[] args){System.out.println("Hello" );}

    void checkClockDriftL() {
        state ^= 0x11;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Ten empty iterations with i from 0 to 9, so the XOR with 0x56 is the method's only effect.
     */
    void runLoopA() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {

        }
    }
    void runLoopB() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {

        }
    }
    void runLoopC() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {

        }
    }
    void runLoopD() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {

        }
    }
    void runLoopE() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * From 0 this leaves 0x2a, and combined with runLoopE's 0x5c it gives 0x76.
     */
    void runLoopF() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {

        }
    }

}
