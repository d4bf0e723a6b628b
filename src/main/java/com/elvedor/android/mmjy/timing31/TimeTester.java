/*
 * Holds a private int that each instance method flips by XOR with its own constant before doing
 * its work. The get methods return a new Date for the current time, the throw methods always end
 * in a RuntimeException wrapping a checked Exception, the check methods compare fresh readings of
 * System.currentTimeMillis and print a verdict, and the spin methods run an empty loop. No method
 * reads the int, passes data to another or depends on call order. Eight static greeting methods
 * print the same word and never touch the int.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeTester {
    /**
     * Only XOR changes it, so its value depends just on whether each method has run an odd or even
     * number of times: from 0, checkClockDrift then throwError give 21 ^ 56 = 45, and the order of
     * calls makes no difference.
     */
    private int state;

    void checkClockDrift() {
        state ^= 21;
        // Each branch below takes its own new reading instead of reusing one, so the first test
        // and the second can see different clock values.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached only if a third reading equals t1: with t1 = 5000, a second reading of 5000
            // and a third of 5001 make both tests fail and the else branch prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        // throwFault also uses 82, so a call to each returns state to its value before them,
        // though both end by throwing.
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The Exception is created and caught in this method, so the thrown RuntimeException
            // always has it as its cause, with message Failed.
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        // Static and ignores args; it has no access to state.
        System.out.println("Hello");
    }

    void throwWrapped() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        state ^= 18;
        // The XOR happens before the Date is created, and the Date records the moment of that call
        // to the millisecond.
        return new Date();
    }

    Date getDateNow() {
        state ^= 2;
        return new Date();
    }

    Date getClockTime() {
        state ^= 74;
        return new Date();
    }

    void checkClockJump() {
        state ^= 30;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        state ^= 93;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        // The constant 9 is shared with throwMistake, so those two calls cancel each other's
        // effect on state.
        state ^= 9;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getInstant() {
        state ^= 17;
        return new Date();
    }

    void throwError() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwMistake() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMoment() {
        state ^= 47;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        state ^= 23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwProblem() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        state ^= 58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStamp() {
        state ^= 87;
        return new Date();
    }

    Date getWallClock() {
        state ^= 91;
        return new Date();
    }

    void checkClockTick() {
        state ^= 6;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        state ^= 77;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateValue() {
        state ^= 17;
        return new Date();
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        // checkClockRate and getClockValue both use 22, so running both leaves state unchanged.
        state ^= 22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockValue() {
        state ^= 22;
        // A new Date is returned per call; callers that change it do not affect later results.
        return new Date();
    }

    void throwBreak() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    Date getMomentValue() {
        state ^= 27;
        return new Date();
    }

    void throwGlitch() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinRevolve() {
        state ^= 95;
        // The loop has no body and i never escapes, so only the XOR by 95 lasts after the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwirl() {
        // 87 matches getStamp, so one call of each restores state.
        state ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        state ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWobble() {
        state ^= 31;
        // Last of the spin methods; like the others it changes state once and then counts to ten
        // with no other effect.
        for (int i = 0; i < 10; i++) {
        }
    }
}
