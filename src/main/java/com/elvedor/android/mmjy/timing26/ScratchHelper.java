/*
 * Holds instance routines that each XOR a constant into the private stateBits field and then do
 * one fixed thing: print how three wall-clock readings compare, return a new Date, loop ten times
 * with an empty body, or throw a RuntimeException wrapping a checked Exception. The static
 * sayHello variants print one line and never touch stateBits. Because XOR undoes itself, the
 * field's value depends only on which constants were applied an odd number of times, not on the
 * order of calls.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ScratchHelper {

    /**
     * Per-instance, starting at 0. Several constants recur. 28 is used by checkClockDriftE,
     * currentDateF and spinIdleG, so from 0 any two of those calls leave 0 and all three leave 28.
     */
    private int stateBits;

    void checkClockDrift() {
        this.stateBits ^= 95;
        // Only this first reading is stored. Each comparison below calls currentTimeMillis again,
        // and because that is wall time, an adjusted system clock can make a later read smaller.
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftB() {
        this.stateBits ^= 38;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 36, the same constant as throwWrappedFailureC. From 0, calling this and then that
     * method returns stateBits to 0, even though the second call ends by throwing.
     */
    void checkClockDriftC() {
        this.stateBits ^= 36;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftD() {
        this.stateBits ^= 15;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftE() {
        this.stateBits ^= 28;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date on every call. Its constant 43 is shared with spinIdleF, so the two
     * cancel.
     */
    Date currentDate() {
        this.stateBits ^= 43;
        return new Date();
    }

    Date currentDateB() {
        this.stateBits ^= 81;
        return new Date();
    }

    Date currentDateC() {
        this.stateBits ^= 18;
        return new Date();
    }

    /**
     * The loop has an empty body and no side effects, so the XOR is the method's only lasting
     * effect.
     */
    void spinIdle() {
        this.stateBits ^= 50;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    void spinIdleB() {
        this.stateBits ^= 58;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    void spinIdleC() {
        this.stateBits ^= 4;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    void spinIdleD() {
        this.stateBits ^= 30;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    void spinIdleE() {
        this.stateBits ^= 59;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    Date currentDateD() {
        this.stateBits ^= 85;
        return new Date();
    }

    Date currentDateE() {
        this.stateBits ^= 29;
        return new Date();
    }

    Date currentDateF() {
        this.stateBits ^= 28;
        return new Date();
    }

    void spinIdleF() {
        this.stateBits ^= 43;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Never returns normally. The XOR of 7 runs before the throw, so a caller that catches the
     * RuntimeException still sees stateBits changed. The exception's cause is the checked
     * Exception with message Failed.
     */
    void throwWrappedFailure() {
        this.stateBits ^= 7;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleG() {
        this.stateBits ^= 28;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    void spinIdleH() {
        this.stateBits ^= 99;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    void spinIdleI() {
        this.stateBits ^= 5;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Shares 99 with spinIdleH. From 0, this call leaves 99 before it throws, and a later
     * spinIdleH call brings the field back to 0.
     */
    void throwWrappedFailureB() {
        this.stateBits ^= 99;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleJ() {
        this.stateBits ^= 27;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    void throwWrappedFailureC() {
        this.stateBits ^= 36;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureD() {
        this.stateBits ^= 82;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureE() {
        this.stateBits ^= 46;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureF() {
        this.stateBits ^= 91;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 5 matches spinIdleI, so one call of each leaves stateBits unchanged.
     */
    void throwWrappedFailureG() {
        this.stateBits ^= 5;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureH() {
        this.stateBits ^= 47;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, with args ignored. The name is not main, so the runtime will not use it as an entry
     * point.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureI() {
        this.stateBits ^= 53;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureJ() {
        this.stateBits ^= 26;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureK() {
        this.stateBits ^= 64;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same catch-and-wrap pattern as throwWrappedFailure. With stateBits at 0, a call leaves 92
     * and then propagates the RuntimeException to the caller.
     */
    void throwWrappedFailureL() {
        this.stateBits ^= 92;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
