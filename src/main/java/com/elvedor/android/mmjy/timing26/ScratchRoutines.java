/*
 * Groups small instance routines that each first flip bits of the shared mixState field by XOR
 * with their own constant, then do one fixed thing: compare successive wall-clock readings and
 * print a verdict, return a new Date, run an empty ten-step loop, or throw an unchecked exception
 * wrapping a checked one. The static sayHello variants print a greeting and touch no state.
 * mixState is the only shared state. Because XOR undoes itself, its value after any run of calls
 * depends only on which constants were applied an odd number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ScratchRoutines {

    /**
     * Starts at 0 for each instance and is changed only by XOR. For example, checkClockDrift (22)
     * then checkClockDriftB (55) gives 22 ^ 55 = 33, and calling checkClockDrift again gives 33 ^
     * 22 = 55.
     */
    private int mixState;

    void checkClockDrift() {
        this.mixState ^= 22;
        // Only this first reading is kept. Each branch test below calls currentTimeMillis afresh,
        // so the method takes three independent readings, not two.
        long l = System.currentTimeMillis();
        // A later reading can be smaller than l only if the system clock was set back between the
        // calls, since currentTimeMillis follows wall time rather than a monotonic counter.
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftB() {
        this.mixState ^= 55;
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
     * Never returns normally. The checked Exception raised inside the try is caught at once and
     * rethrown as a RuntimeException whose getCause() is that Exception, so callers need no throws
     * clause. The XOR above still takes effect before the throw.
     */
    void throwWrappedFailure() {
        this.mixState ^= 52;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a fresh Date set to the current time in milliseconds, so a caller that
     * mutates the returned object does not affect later calls.
     */
    Date currentDate() {
        this.mixState ^= 90;
        return new Date();
    }

    void throwWrappedFailureB() {
        this.mixState ^= 11;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateB() {
        this.mixState ^= 80;
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockDrift. Only the XOR constant 60 differs, so the
     * printed line depends solely on the clock.
     */
    void checkClockDriftC() {
        this.mixState ^= 60;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureC() {
        this.mixState ^= 64;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC() {
        this.mixState ^= 35;
        return new Date();
    }

    void checkClockDriftD() {
        this.mixState ^= 49;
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
        this.mixState ^= 71;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        this.mixState ^= 34;
        return new Date();
    }

    void throwWrappedFailureD() {
        this.mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureE() {
        this.mixState ^= 10;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateE() {
        this.mixState ^= 76;
        return new Date();
    }

    void checkClockDriftF() {
        this.mixState ^= 6;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftG() {
        this.mixState ^= 5;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateF() {
        this.mixState ^= 12;
        return new Date();
    }

    /**
     * currentDateG, currentDateH and throwWrappedFailure all XOR 52, so any two of them cancel.
     * From 0, currentDateG gives 52 and currentDateH returns it to 0.
     */
    Date currentDateG() {
        this.mixState ^= 52;
        return new Date();
    }

    /**
     * The loop body is empty, so apart from the XOR the method only counts i from 0 to 9 and
     * returns.
     */
    void spinIdle() {
        this.mixState ^= 95;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    void checkClockDriftH() {
        this.mixState ^= 3;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleB() {
        this.mixState ^= 73;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Static, and args is ignored. Although the signature matches main, the name differs, so the
     * JVM will not use it as an entry point.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleC() {
        this.mixState ^= 43;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateH() {
        this.mixState ^= 52;
        return new Date();
    }

    Date currentDateI() {
        this.mixState ^= 64;
        return new Date();
    }

    Date currentDateJ() {
        this.mixState ^= 83;
        return new Date();
    }

    /**
     * The constant 97 is the largest used here. From 0, this call leaves 97, and a second call
     * restores 0.
     */
    void checkClockDriftI() {
        this.mixState ^= 97;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateK() {
        this.mixState ^= 26;
        return new Date();
    }

    void spinIdleD() {
        this.mixState ^= 34;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleE() {
        this.mixState ^= 86;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    void spinIdleF() {
        this.mixState ^= 49;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    void spinIdleG() {
        this.mixState ^= 75;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Shares the constant 76 with currentDateE, so calling both once leaves mixState unchanged.
     */
    Date currentDateL() {
        this.mixState ^= 76;
        return new Date();
    }

    Date currentDateM() {
        this.mixState ^= 79;
        return new Date();
    }

    /**
     * These greeting methods are static, so they run without an instance and cannot read or change
     * mixState.
     */
    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }
}
