/*
 * Holds the same four kinds of routines as its sibling classes, with its own toggle constants:
 * clock-comparison printers, fresh-Date getters, methods that always throw a wrapped exception,
 * and empty counted loops. Each instance method first XORs a constant into the private mixState,
 * and the work after that does not depend on it. The static sayHello methods print a fixed
 * greeting and touch no instance state, so they can be called without an instance.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TickReporter {
    /**
     * Only XOR ever writes this field, so applying the same constant twice restores it. For
     * example checkClockFirst then checkClockSecond gives 0x1e, then 0x1e ^ 0x4d = 0x53.
     */
    private int mixState;

    /**
     * Uses 0x1e, the same constant as throwWrappedEleventh, so one call of each leaves mixState
     * unchanged.
     */
    void checkClockFirst() {
        mixState ^= 0x1e;
        long time = System.currentTimeMillis();
        // Each comparison fetches a new reading instead of reusing one. A result below time means
        // the system clock was adjusted backwards between the first two reads.
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * When the reads straddle a millisecond boundary, the first test fails, the equality test
     * fails, and the else branch reports forward motion.
     */
    void checkClockSecond() {
        mixState ^= 0x4d;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThird() {
        mixState ^= 0x2f;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x5a also appears in currentDateFirst, so those two toggles cancel.
     */
    void checkClockFourth() {
        mixState ^= 0x5a;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFifth() {
        mixState ^= 0x5b;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSixth() {
        mixState ^= 0x39;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeventh() {
        mixState ^= 0x49;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one of the three messages per call. Which one depends only on the clock
     * readings, never on mixState.
     */
    void checkClockEighth() {
        mixState ^= 0x24;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated Date for the current instant after toggling mixState. Two calls
     * within the same millisecond give equal but distinct objects.
     */
    Date currentDateFirst() {
        mixState ^= 0x5a;
        return new Date();
    }

    Date currentDateSecond() {
        mixState ^= 0x1d;
        return new Date();
    }

    /**
     * 0x63 is also the constant in throwWrappedFifth, so calling both restores mixState.
     */
    Date currentDateThird() {
        mixState ^= 0x63;
        return new Date();
    }

    Date currentDateFourth() {
        mixState ^= 0x61;
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so the
     * caller sees an unchecked exception whose cause carries the message "Failed". mixState has
     * already been toggled when the throw happens.
     */
    void throwWrappedFirst() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps e as its cause, so handlers can unwrap it with getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSecond() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x36 with spinLoopEighth, so those two calls cancel in mixState.
     */
    void throwWrappedThird() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFourth() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFifth() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x16 with spinLoopFourth, so one call of each leaves mixState as it was.
     */
    void throwWrappedSixth() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSeventh() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEighth() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNinth() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its 0x25 matches throwWrappedFirst, so a call to each nets out to no change.
     */
    void throwWrappedTenth() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEleventh() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTwelfth() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations with no side effects. The toggle above is the only state this
     * method changes.
     */
    void spinLoopFirst() {
        mixState ^= 0x8;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopSecond() {
        mixState ^= 0x2b;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopThird() {
        mixState ^= 0x2;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopFourth() {
        mixState ^= 0x16;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopFifth() {
        mixState ^= 0x28;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopSixth() {
        mixState ^= 0x58;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopSeventh() {
        mixState ^= 0x20;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopEighth() {
        mixState ^= 0x36;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    /**
     * Static and independent of mixState. args is ignored, so a null array prints "Hello" just as
     * any other array does.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as the other sayHello methods; none of them return a value or read their
     * argument.
     */
    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

}
