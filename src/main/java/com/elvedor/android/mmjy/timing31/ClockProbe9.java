/*
 * Groups small routines that share one instance: clock comparisons that print one of three lines
 * to standard output, routines that return a fresh Date, routines that always throw a wrapped
 * exception, short counting loops, and static methods that print a greeting. Each instance method
 * first XORs its own constant into the int field, and because XOR ignores order, the field's value
 * depends only on how many times each method ran. No method calls another or takes input, so calls
 * may come in any order, and the static ones need no instance.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

/**
 * Every constant XORed into the field is below 0x80 and the field starts at 0, so its value always
 * stays within 0 to 127 whatever calls are made.
 */
public class ClockProbe9 {

    // Toggled by every instance method and never read.
    private int scrambleState;

    /**
     * Always ends by throwing: the caller gets a RuntimeException whose cause is a checked
     * Exception with the message Failed, and the XOR on the field has already happened by then.
     */
    void failWrapped() {
        scrambleState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello on its own line whatever args holds, null or empty included, and reads no
     * instance state.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void failWrappedTwo() {
        scrambleState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the only lasting effect of a call is the XOR on the field.
     */
    void idleLoop() {
        // Shares 0x53 with compareClock, so starting from 0, calling compareClock then idleLoop
        // takes the field to 0x53 and back to 0.
        scrambleState ^= 0x53;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Returns a new Date holding the current time to the millisecond, so every call yields a
     * separate object.
     */
    Date currentDate() {
        scrambleState ^= 0x3a;
        return new Date();
    }

    /**
     * Takes one millisecond reading and then compares it with fresh readings; each branch test
     * calls System.currentTimeMillis() again, so up to three readings are made and the line
     * printed depends on two of them.
     */
    void compareClock() {
        scrambleState ^= 0x53;
        long time = System.currentTimeMillis();
        // System.currentTimeMillis() follows the wall clock, which can be set back, so a second
        // reading below the first is possible.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same three-way comparison as compareClock; only the XOR constant differs, and it matches
     * compareClockNine, so one call of each cancels out on the field.
     */
    void compareClockTwo() {
        scrambleState ^= 0x58;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockThree() {
        scrambleState ^= 0xe;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockFour() {
        scrambleState ^= 5;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same throw-and-wrap steps as failWrapped, so a call to it never returns normally.
     */
    void failWrappedFour() {
        scrambleState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWrappedFive() {
        scrambleState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockFive() {
        scrambleState ^= 0x4a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockSix() {
        scrambleState ^= 0x40;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockSeven() {
        scrambleState ^= 0x61;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleLoopTwo() {
        scrambleState ^= 0x42;
        for (int i = 0; i < 10; i++);
    }
    void compareClockEight() {
        // 0x2 is also used by failWrappedTwo; since that method XORs before throwing, calling both
        // leaves the field where it started even though one call ends in an exception.
        scrambleState ^= 2;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockNine() {
        scrambleState ^= 0x58;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWrappedSix() {
        scrambleState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateTwo() {
        scrambleState ^= 0xb;
        return new Date();
    }
    Date currentDateThree() {
        scrambleState ^= 1;
        return new Date();
    }
    Date currentDateFour() {
        scrambleState ^= 0x2e;
        return new Date();
    }
    Date currentDateFive() {
        scrambleState ^= 0x57;
        return new Date();
    }
    void idleLoopThree() {
        scrambleState ^= 0x2e;
        for (int i = 0; i < 10; i++);
    }
    void failWrappedSeven() {
        scrambleState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockTen() {
        scrambleState ^= 0x3d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockEleven() {
        scrambleState ^= 0xd;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleLoopFour() {
        scrambleState ^= 0x4c;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopFive() {
        scrambleState ^= 0x46;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopSix() {
        scrambleState ^= 0x48;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopSeven() {
        scrambleState ^= 0x38;
        for (int i = 0; i < 10; i++);
    }
    /**
     * Callers that want to carry on must catch RuntimeException, and they reach the original
     * Exception through getCause().
     */
    void failWrappedThree() {
        scrambleState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateSix() {
        scrambleState ^= 0x45;
        return new Date();
    }
    Date currentDateSeven() {
        scrambleState ^= 0x59;
        return new Date();
    }
    Date currentDateEight() {
        scrambleState ^= 0x10;
        return new Date();
    }
    Date currentDateNine() {
        // failWrappedThree and idleLoopFive also XOR 0x46, so any two of these three calls cancel
        // out on the field.
        scrambleState ^= 0x46;
        return new Date();
    }
    Date currentDateTen() {
        scrambleState ^= 0x2f;
        return new Date();
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Last of the static greeting printers; none of them depend on or change the instance field.
     */
    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

}
