/*
 * Each instance method XORs a fixed small constant into one private int and then does one small
 * action. The action is one of four: compare clock readings and print a verdict, return a new
 * Date, throw a wrapped exception, or run an empty ten-step loop. The static greeting methods
 * print a fixed line and touch no state. No method relies on another having run first, so calls
 * can come in any order. Because XOR undoes itself, the accumulator only shows which constants
 * have been applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeDriftProbe2 {
    /**
     * Starts at 0, and every constant XORed into it is below 128, so it always stays between 0 and
     * 127. For example, calling checkClockOrder1 once gives 81, and calling it again returns it to
     * 0.
     */
    private int checksum;

    /**
     * The XOR runs before the clock is read, so the accumulator changes whichever branch prints.
     */
    void checkClockOrder1() {
        checksum ^= 81;
        long startMillis = System.currentTimeMillis();
        // Each condition reads the clock again, so the equality test checks startMillis against a
        // third reading, not the one used in the less-than test. If the second reading equals
        // startMillis but the clock ticks before the third, the last branch prints. A reading
        // below startMillis can only come from the wall clock being set back, because
        // currentTimeMillis is not monotonic.
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder2() {
        checksum ^= 38;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call makes a new Date stamped with the current time to the millisecond, so two calls
     * never return the same object, even within one millisecond.
     */
    Date currentDate1() {
        checksum ^= 85;
        return new Date();
    }

    void checkClockOrder3() {
        checksum ^= 50;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        checksum ^= 27;
        return new Date();
    }

    /**
     * Prints the same line whatever args holds; args is never read, so an empty or null array
     * behaves the same.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so the method needs no throws clause and callers get the
     * original through getCause(). The XOR above has already taken effect.
     */
    void rethrowFailure1() {
        checksum ^= 51;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // The wrapper's message becomes the cause's toString(), here "java.lang.Exception:
            // Failed".
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure2() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure3() {
        checksum ^= 21;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure4() {
        checksum ^= 58;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant, 79, as checkClockOrder6, so calling both leaves the accumulator
     * unchanged: 0 ^ 79 ^ 79 = 0.
     */
    void checkClockOrder4() {
        checksum ^= 79;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure5() {
        checksum ^= 49;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure6() {
        checksum ^= 99;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        // Shares 51 with rethrowFailure1, so if that method ran once and its exception was caught,
        // this call cancels its effect.
        checksum ^= 51;
        return new Date();
    }

    Date currentDate4() {
        checksum ^= 52;
        return new Date();
    }

    void checkClockOrder5() {
        checksum ^= 37;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        checksum ^= 65;
        return new Date();
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        checksum ^= 57;
        return new Date();
    }

    void checkClockOrder6() {
        checksum ^= 79;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder7() {
        checksum ^= 100;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure7() {
        checksum ^= 92;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        checksum ^= 59;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder8() {
        checksum ^= 32;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i lives only inside the loop, so the XOR is the only lasting
     * effect; the loop runs ten times, with i from 0 to 9.
     */
    void idleLoop1() {
        checksum ^= 18;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop2() {
        checksum ^= 42;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop3() {
        checksum ^= 1;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop4() {
        checksum ^= 20;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop5() {
        checksum ^= 25;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop6() {
        checksum ^= 4;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop7() {
        checksum ^= 30;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop8() {
        checksum ^= 66;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop9() {
        checksum ^= 69;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop10() {
        checksum ^= 72;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Flips the bits of 45 like the other idle loops: an accumulator of 0 becomes 45, and 45 goes
     * back to 0.
     */
    void idleLoop11() {
        checksum ^= 45;
        for(int i = 0; i < 10; ++i) {
        }
    }
}
