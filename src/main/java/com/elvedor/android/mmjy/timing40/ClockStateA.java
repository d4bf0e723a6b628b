/*
 * Keeps one private int that every instance method changes with its own XOR constant before doing
 * anything else, so each call leaves a mark even when the method throws. The instance methods come
 * in four shapes: one always throws a RuntimeException around a checked Exception, one returns a
 * Date for the current instant, one compares wall-clock readings and prints a verdict, and one
 * runs an empty ten-step loop. The static printGreeting methods never touch the mask and ignore
 * their arguments. No call order is required; order only changes the interim mask value.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockStateA {
    /**
     * Starts at 0 by Java field default and changes only by XOR with constants from 1 to 99, so it
     * always stays within 0 to 127. XOR undoes itself, so two calls that use the same constant
     * cancel: checkClockB and throwWrappedFailureI both use 56, and checkClockC and currentDateE
     * both use 94.
     */
    private int stateMaskA;

    /**
     * The toggle runs before the throw, so the change survives the exception. Wrapping in
     * RuntimeException means no throws clause is needed. Callers get the checked Exception, with
     * message Failed, from getCause().
     */
    void throwWrappedFailureA() {
        stateMaskA ^= 1;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and never reads or writes stateMaskA. The args array is
     * never read, so null or empty input is fine.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * On a fresh instance, calling throwWrappedFailureA and then this method gives 0 ^ 1 = 1, then
     * 1 ^ 68 = 69, even though both calls end in an exception.
     */
    void throwWrappedFailureB() {
        stateMaskA ^= 68;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureC() {
        stateMaskA ^= 62;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureD() {
        stateMaskA ^= 87;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a Date set to the millisecond of construction. Called right after the example above,
     * it gives 69 ^ 69 = 0, so the mask is back where it started.
     */
    Date currentDateA() {
        stateMaskA ^= 69;
        return new Date();
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockA() {
        stateMaskA ^= 32;
        // Keeps the first reading as the baseline. Each branch condition below calls
        // currentTimeMillis again, so up to three readings are taken.
        long before = System.currentTimeMillis();
        // Wall-clock time can step backwards when the system clock is adjusted, and only that
        // makes this branch run.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateB() {
        stateMaskA ^= 6;
        return new Date();
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureE() {
        stateMaskA ^= 99;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureF() {
        stateMaskA ^= 61;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureG() {
        stateMaskA ^= 22;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC() {
        stateMaskA ^= 74;
        return new Date();
    }

    void throwWrappedFailureH() {
        stateMaskA ^= 83;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockB() {
        stateMaskA ^= 56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureI() {
        stateMaskA ^= 56;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockC() {
        stateMaskA ^= 94;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        stateMaskA ^= 59;
        return new Date();
    }

    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingJ(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateE() {
        stateMaskA ^= 94;
        return new Date();
    }

    void checkClockD() {
        stateMaskA ^= 46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingK(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureJ() {
        stateMaskA ^= 63;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateF() {
        stateMaskA ^= 5;
        return new Date();
    }

    public static void printGreetingL(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureK() {
        stateMaskA ^= 43;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockE() {
        stateMaskA ^= 37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopA() {
        stateMaskA ^= 67;
        // The body is empty and i is local, so the XOR above is the method's only lasting effect.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoopB() {
        stateMaskA ^= 65;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoopC() {
        stateMaskA ^= 80;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoopD() {
        stateMaskA ^= 79;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoopE() {
        stateMaskA ^= 3;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Ends with the mask still inside 0 to 127, because 66 is below 128 like every other constant
     * here.
     */
    void spinLoopF() {
        stateMaskA ^= 66;
        for (int i = 0; i < 10; ++i) {
        }
    }

}
