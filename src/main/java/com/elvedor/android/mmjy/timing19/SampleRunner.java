/*
 * Each instance method flips bits of the private state field with XOR and then does one small
 * action: it compares successive wall-clock readings and prints the outcome, spins an empty
 * ten-step loop, returns a new Date, or throws a wrapped exception. The static methods take a
 * main-style String[] and only print a fixed greeting. No method calls another, so they may run in
 * any order. Since XOR is its own inverse and commutes, the final value of state depends only on
 * which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

/**
 * Sample methods that toggle a state value and perform simple clock,
 * date, loop and wrapped-exception checks.
 */
public class SampleRunner {
    /**
     * Starts at 0 and changes only through XOR with each method's fixed mask. For example,
     * checkClockSteady and checkClockSteadyE both use 0x1b, so calling them in turn takes state
     * from 0 to 0x1b and back to 0.
     */
    private int state;

    public static void printGreeting(String[] vals) {
        System.out.println("Hello");
    }

    /**
     * Takes one baseline reading and then calls System.currentTimeMillis afresh in each test. Each
     * branch therefore compares the baseline with a later reading, not with one shared second
     * value.
     */
    void checkClockSteady() {
        state ^= 0x1b;
        // These are wall-clock milliseconds, which can step backwards if the system clock is
        // adjusted; that is the only way the first branch is taken.
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            // Reached when the second reading was not below val1 and the third equals it, as when
            // both calls land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the third reading is below val1 but the second was not, because
            // the else catches every case both tests miss.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteadyA() {
        state ^= 0x10;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteadyB() {
        state ^= 0x2c;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteadyD() {
        state ^= 0x2d;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteadyE() {
        state ^= 0x1b;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteadyF() {
        state ^= 0x21;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteadyG() {
        state ^= 0x47;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteadyH() {
        state ^= 0x27;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteadyI() {
        state ^= 0x22;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteadyJ() {
        state ^= 0x5b;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteadyK() {
        state ^= 0x55;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has an empty body and its counter lives only inside the statement, with i running 0
     * through 9. The only lasting effect is the XOR on state, and the method always returns
     * normally.
     */
    void spinLoopA() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopB() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopC() {
        state ^= 0x1;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopD() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopE() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopF() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopG() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Each call allocates a new Date holding the time at construction, so two calls give distinct
     * objects that compare equal if made within the same millisecond.
     */
    Date currentDate() {
        state ^= 0x5d;
        return new Date();
    }

    Date currentDateB() {
        state ^= 0x59;
        return new Date();
    }

    Date currentDateC() {
        state ^= 0x62;
        return new Date();
    }

    Date currentDateD() {
        state ^= 0x2f;
        return new Date();
    }

    Date currentDateE() {
        state ^= 0x11;
        return new Date();
    }

    /**
     * The argument is never read, so null is accepted. These methods are not named main, so the
     * JVM will not use them as entry points.
     */
    static public void printHelloFirst(String[] vals) {
        System.out.println("Hello");
    }

    static public void printHelloSixth(String[] vals) {
        System.out.println("Hello");
    }

    static public void printHelloFifth(String[] vals) {
        System.out.println("Hello");
    }

    static public void printHelloEighth(String[] vals) {
        System.out.println("Hello");
    }

    static public void printHelloFourth(String[] vals) {
        System.out.println("Hello");
    }

    static public void printHelloSeventh(String[] vals) {
        System.out.println("Hello");
    }

    static public void printHelloThird(String[] vals) {
        System.out.println("Hello");
    }

    static public void printSalutation(String[] greeting) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught by its own handler and rethrown
     * unchecked, so callers need no throws clause.
     */
    void throwWrappedF() {
        // The mask is applied before the throw, so a caller that catches the exception sees state
        // already changed.
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps it reachable through getCause(). The wrapper's message
            // is the cause's toString text, not just Failed.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedD() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedG() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedA() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedB() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedC() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedE() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The mask 0x2c matches checkClockSteadyB, so calling both leaves state as it was, even though
     * this call ends in an exception.
     */
    void throwWrappedH() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
