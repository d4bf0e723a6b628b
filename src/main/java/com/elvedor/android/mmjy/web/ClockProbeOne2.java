/*
 * Every instance method first XORs the object's hashState with its own small constant and then
 * does one fixed action. That action is one of: throwing a RuntimeException that wraps a checked
 * Exception, reading the wall clock and printing how later readings compare with the first,
 * returning a new Date, or running an empty ten-step loop. The static sayHello methods only print
 * a line and cannot reach hashState. Since XOR is commutative and self-inverse, hashState after
 * any series of calls depends only on which constants were applied an odd number of times, not on
 * the order of the calls.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbeOne2 {
    /**
     * Starts at 0 in each new object and is changed only by XOR. For example,
     * throwWrappedFailureOne and throwWrappedFailureSix both use 14, so calling them in turn moves
     * it from 0 to 14 and back to 0.
     */
    private int hashState;

    void throwWrappedFailureOne() {
        // The XOR comes before the throw, so the change to hashState persists even though this
        // method never returns normally.
        hashState = hashState ^ 14;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping the checked Exception in an unchecked RuntimeException means the method
            // needs no throws clause. Callers receive a RuntimeException whose getCause() is the
            // Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTwo() {
        hashState = hashState ^ 53;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureThree() {
        hashState = hashState ^ 35;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicOne() {
        hashState = hashState ^ 19;
        long timeOne = System.currentTimeMillis();
        // Each test calls currentTimeMillis afresh, so up to three readings are taken. With a
        // first reading of 1000 and a second of 1000, the less-than test fails. The equality test
        // then compares a third reading, which at 1001 sends control to the moving-forward
        // message.
        if(System.currentTimeMillis() < timeOne) {
            // Reachable because currentTimeMillis follows the system wall clock, which can be set
            // back between two readings.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            // Readings taken within the same millisecond, or within a coarser clock tick on some
            // systems, are equal, so this branch is often taken.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Being static it has no object, so hashState is untouched; args is never read and may be
     * null.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFour() {
        // 93 is binary 1011101. After throwWrappedFailureOne has set hashState to 14, this gives
        // 14 ^ 93 = 83, and the state stays changed although the method throws.
        hashState = hashState ^ 93;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFive() {
        hashState = hashState ^ 75;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicTwo() {
        // Uses 69, as currentDateOne does, so calling the two methods once each leaves hashState
        // where it started.
        hashState = hashState ^ 69;
        long timeTwo = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeTwo) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeTwo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSix() {
        hashState = hashState ^ 14;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicThree() {
        hashState = hashState ^ 26;
        long timeThree = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeThree) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeThree) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateOne() {
        // new Date() captures the current wall-clock time to the millisecond. Each call yields a
        // separate object, so a caller that changes one with setTime does not affect later
        // results.
        hashState = hashState ^ 69;
        return new Date();
    }

    void checkClockMonotonicFour() {
        hashState = hashState ^ 83;
        long timeFour = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeFour) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeFour) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwo() {
        hashState = hashState ^ 49;
        return new Date();
    }

    void checkClockMonotonicFive() {
        hashState = hashState ^ 99;
        long timeFive = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeFive) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeFive) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSeven() {
        hashState = hashState ^ 10;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureEight() {
        hashState = hashState ^ 31;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicSix() {
        hashState = hashState ^ 5;
        long timeSix = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeSix) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeSix) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureNine() {
        hashState = hashState ^ 44;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicSeven() {
        hashState = hashState ^ 32;
        long timeSeven = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeSeven) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeSeven) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        hashState = hashState ^ 81;
        return new Date();
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureTen() {
        hashState = hashState ^ 21;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicEight() {
        hashState = hashState ^ 98;
        long timeEight = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeEight) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeEight) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopOne() {
        hashState = hashState ^ 85;
        // The loop body is empty and loopId is local, so the ten iterations change nothing outside
        // the method. The trailing semicolon is an empty statement, and only the XOR with 85 has a
        // lasting effect.
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopTwo() {
        hashState = hashState ^ 93;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopThree() {
        hashState = hashState ^ 68;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopFour() {
        hashState = hashState ^ 80;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopFive() {
        hashState = hashState ^ 47;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopSix() {
        hashState = hashState ^ 70;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopSeven() {
        hashState = hashState ^ 4;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopEight() {
        hashState = hashState ^ 62;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopNine() {
        hashState = hashState ^ 12;
        // 12 ^ 12 is 0, so a second call to spinLoopNine undoes the first.
        for(int loopId = 0; loopId<10; loopId++){};
    }
}
