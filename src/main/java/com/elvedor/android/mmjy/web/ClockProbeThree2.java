/*
 * Instance methods here share one pattern: XOR the object's hashState with a fixed constant, then
 * do one action. The action is to throw a RuntimeException wrapping a checked Exception, print a
 * verdict on successive currentTimeMillis readings, return a new Date, or run an empty loop of ten
 * passes. The static sayHello methods only print Hello and leave hashState alone. Because each XOR
 * undoes itself and the order of XORs does not matter, calling any set of these methods leaves
 * hashState equal to the XOR of the constants applied an odd number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbeThree2 {
    /**
     * Zero in each new object, and two objects keep separate values. For example,
     * throwWrappedFailureThree and spinLoopThree both apply 70, so calling each once restores the
     * prior value.
     */
    private int hashState;

    void throwWrappedFailureOne() {
        // Done ahead of the throw, so the state change survives the exception.
        hashState = hashState ^ 13;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The checked Exception is wrapped so no throws clause is needed. Callers catch
            // RuntimeException and find the Exception with message Failed through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicOne() {
        hashState = hashState ^ 94;
        long timeOne = System.currentTimeMillis();
        // Each test reads the clock again, so the equality test does not reuse the reading that
        // the less-than test saw. With readings 2000, 2000 and 2001 the call prints moving
        // forward, not time stood still.
        if(System.currentTimeMillis() < timeOne) {
            // Reachable when the wall clock behind currentTimeMillis is set back between the first
            // and second readings.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateOne() {
        hashState = hashState ^ 66;
        // new Date() records the current time to the millisecond and is a new object on every
        // call, so callers may modify it without affecting other results.
        return new Date();
    }

    Date currentDateTwo() {
        hashState = hashState ^ 81;
        return new Date();
    }

    Date currentDateThree() {
        hashState = hashState ^ 52;
        return new Date();
    }

    void throwWrappedFailureTwo() {
        hashState = hashState ^ 8;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicTwo() {
        // XOR with 1 flips only the lowest bit, so each call toggles hashState between an even and
        // an odd value, for example 4 to 5 and back to 4.
        hashState = hashState ^ 1;
        long timeTwo = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeTwo) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeTwo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        hashState = hashState ^ 11;
        return new Date();
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        hashState = hashState ^ 58;
        return new Date();
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThree() {
        hashState = hashState ^ 70;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSix() {
        hashState = hashState ^ 86;
        return new Date();
    }

    Date currentDateSeven() {
        hashState = hashState ^ 72;
        return new Date();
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

    void throwWrappedFailureFour() {
        hashState = hashState ^ 90;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicFour() {
        hashState = hashState ^ 22;
        long timeFour = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeFour) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeFour) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEight() {
        hashState = hashState ^ 39;
        return new Date();
    }

    /**
     * Static, so it has no hashState to change; args is not read.
     */
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicFive() {
        hashState = hashState ^ 56;
        long timeFive = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeFive) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeFive) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateNine() {
        // 14 is also the constant of spinLoopFive, so calling both leaves hashState unchanged.
        hashState = hashState ^ 14;
        return new Date();
    }

    void checkClockMonotonicSix() {
        hashState = hashState ^ 96;
        long timeSix = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeSix) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeSix) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicSeven() {
        hashState = hashState ^ 10;
        long timeSeven = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeSeven) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeSeven) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicEight() {
        hashState = hashState ^ 7;
        long timeEight = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeEight) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeEight) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFive() {
        hashState = hashState ^ 55;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicNine() {
        hashState = hashState ^ 38;
        long timeNine = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNine) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeNine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTen() {
        hashState = hashState ^ 47;
        return new Date();
    }

    Date currentDateEleven() {
        hashState = hashState ^ 31;
        return new Date();
    }

    Date currentDateTwelve() {
        hashState = hashState ^ 9;
        return new Date();
    }

    Date currentDateThirteen() {
        // XOR with 2 flips only bit 1: 0 becomes 2, 2 becomes 0, and 3 becomes 1.
        hashState = hashState ^ 2;
        return new Date();
    }

    void throwWrappedFailureSix() {
        hashState = hashState ^ 51;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSeven() {
        hashState = hashState ^ 95;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFourteen() {
        hashState = hashState ^ 71;
        return new Date();
    }

    void throwWrappedFailureEight() {
        // 21 is 10101 in binary. From 0 the call leaves 21, and from 21 it leaves 0, with the
        // exception thrown in both cases.
        hashState = hashState ^ 21;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopOne() {
        hashState = hashState ^ 76;
        // The empty loop body and local counter mean the ten passes leave no trace; the XOR with
        // 76 is the only lasting effect.
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopTwo() {
        // 100 is 1100100 in binary. After spinLoopOne has set hashState to 76 from 0, this call
        // gives 76 ^ 100 = 40.
        hashState = hashState ^ 100;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopThree() {
        hashState = hashState ^ 70;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopFour() {
        hashState = hashState ^ 16;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopFive() {
        hashState = hashState ^ 14;
        // Shares 14 with currentDateNine, so from 0 the two calls in either order end at 0.
        for(int loopId = 0; loopId<10; loopId++){};
    }
}
