/*
 * Each instance method toggles bits of the per-object hashState with an XOR constant and then
 * performs one fixed action. It either throws a RuntimeException around a checked Exception,
 * prints a message comparing successive currentTimeMillis readings, returns a fresh Date, or spins
 * through an empty loop. The static sayHello methods print Hello and have no access to hashState.
 * XOR makes every call self-cancelling and order-free, so the final hashState is the XOR of the
 * constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbeTwo2 {
    /**
     * Defaults to 0 per object. For example, checkClockMonotonicOne then currentDateOne take it
     * from 0 to 53 and then to 53 ^ 36 = 17.
     */
    private int hashState;

    void throwWrappedFailureOne() {
        // Applied before the exception is raised, so a caller that catches the RuntimeException
        // sees hashState already flipped by 48.
        hashState = hashState ^ 48;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Converting the checked Exception to an unchecked one lets the method compile without
            // a throws clause. The original Exception, with message Failed, is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicOne() {
        hashState = hashState ^ 53;
        long timeOne = System.currentTimeMillis();
        // The comparisons each take a new reading rather than storing the second one, so the three
        // messages are not decided from a single pair. First 500 and second 499 prints time
        // travelling, while first 500, second 500 and third 502 prints moving forward.
        if(System.currentTimeMillis() < timeOne) {
            // Possible because currentTimeMillis reports wall-clock time, which the system can
            // adjust backwards.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateOne() {
        hashState = hashState ^ 36;
        // Each call allocates a new Date holding the current time in milliseconds since the epoch,
        // so returned objects are never shared between calls.
        return new Date();
    }

    void checkClockMonotonicTwo() {
        hashState = hashState ^ 39;
        long timeTwo = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeTwo) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeTwo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwo() {
        hashState = hashState ^ 26;
        return new Date();
    }

    void throwWrappedFailureTwo() {
        hashState = hashState ^ 76;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureThree() {
        hashState = hashState ^ 97;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicThree() {
        hashState = hashState ^ 49;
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
        hashState = hashState ^ 67;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it prints without reading or changing any object state; the args array is
     * ignored.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFive() {
        // 34 is also used by spinLoopFour, so one call to each leaves hashState unchanged.
        hashState = hashState ^ 34;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSix() {
        hashState = hashState ^ 44;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        hashState = hashState ^ 18;
        return new Date();
    }

    void checkClockMonotonicFour() {
        // 32 is a single bit, so each call toggles bit 5 of hashState alone: 0 becomes 32, and 33
        // becomes 1.
        hashState = hashState ^ 32;
        long timeFour = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeFour) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeFour) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        hashState = hashState ^ 73;
        return new Date();
    }

    void checkClockMonotonicFive() {
        // Its constant 38 matches spinLoopOne, so the two calls cancel each other in hashState.
        hashState = hashState ^ 38;
        long timeFive = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeFive) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeFive) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFive() {
        hashState = hashState ^ 44;
        return new Date();
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSeven() {
        hashState = hashState ^ 23;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSix() {
        hashState = hashState ^ 58;
        return new Date();
    }

    Date currentDateSeven() {
        hashState = hashState ^ 54;
        return new Date();
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureEight() {
        hashState = hashState ^ 64;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureNine() {
        // 87 also appears in checkClockMonotonicNine. Starting from 0, this call sets hashState to
        // 87 before throwing, and a later checkClockMonotonicNine returns it to 0.
        hashState = hashState ^ 87;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicSix() {
        hashState = hashState ^ 40;
        long timeSix = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeSix) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeSix) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicSeven() {
        hashState = hashState ^ 90;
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
        hashState = hashState ^ 28;
        long timeEight = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeEight) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeEight) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicNine() {
        hashState = hashState ^ 87;
        long timeNine = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNine) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeNine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicTen() {
        hashState = hashState ^ 88;
        long timeTen = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeTen) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeTen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopOne() {
        hashState = hashState ^ 38;
        // The loop has no body and its counter is local, so after ten passes nothing outside the
        // method has changed. The lasting effect is the XOR with 38 above.
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopTwo() {
        hashState = hashState ^ 52;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopThree() {
        hashState = hashState ^ 17;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopFour() {
        hashState = hashState ^ 34;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopFive() {
        hashState = hashState ^ 79;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopSix() {
        hashState = hashState ^ 23;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopSeven() {
        // XOR with 3 flips the two lowest bits only: 0 becomes 3, 5 becomes 6, and 6 becomes 5.
        hashState = hashState ^ 3;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopEight() {
        hashState = hashState ^ 83;
        for(int loopId = 0; loopId<10; loopId++){};
    }

    void spinLoopNine() {
        hashState = hashState ^ 71;
        // 71 is 1000111 in binary. From a hashState of 0 this call leaves 71, and after
        // spinLoopEight's 83 it leaves 83 ^ 71 = 20.
        for(int loopId = 0; loopId<10; loopId++){};
    }
}
