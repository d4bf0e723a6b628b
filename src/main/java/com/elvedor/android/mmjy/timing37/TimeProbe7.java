/*
 * Holds a set of small, independent probes. Static methods print a fixed greeting. Instance
 * methods return the current date, compare successive wall-clock readings, always fail with a
 * wrapped exception, or run an empty loop. Each instance method first XORs its own constant into
 * the per-instance mixBits field. Because XOR is commutative and undoes itself, the field's final
 * value depends on which methods ran and how many times, not on their order. No method has to be
 * called before another.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeProbe7 {

    /**
     * The method never reads args, so it accepts null or an empty array. Each call writes one
     * "Hello" line to standard output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives the same output as the other greeting methods. They are static and do not touch
     * mixBits, so none of them needs an instance.
     */
    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Starts at 0 on every new instance and changes only by XOR with a constant, so calling the
     * same method twice restores the earlier value. The ^= update reads and then writes a plain
     * int, so concurrent calls on one instance can lose an update.
     */
    private int mixBits;



    /**
     * Toggles the bits of 47 in mixBits, then returns a new Date holding the current wall-clock
     * time to the millisecond. Each call hands back a fresh mutable object, so a caller that
     * changes it affects no other caller.
     */
    Date currentDate1() {
        this.mixBits ^= 47;
        return new Date();
    }

    /**
     * Example of the shared state: on a fresh instance, currentDate1 leaves mixBits at 47, and
     * this method then gives 47 ^ 17 = 62. Calling this method again brings it back to 47.
     */
    Date currentDate2() {
        this.mixBits ^= 17;
        return new Date();
    }

    Date currentDate3() {
        this.mixBits ^= 51;
        return new Date();
    }

    Date currentDate4() {
        this.mixBits ^= 8;
        return new Date();
    }

    Date currentDate5() {
        this.mixBits ^= 45;
        return new Date();
    }

    Date currentDate6() {
        this.mixBits ^= 21;
        return new Date();
    }

    Date currentDate7() {
        this.mixBits ^= 28;
        return new Date();
    }

    Date currentDate8() {
        this.mixBits ^= 96;
        return new Date();
    }

    /**
     * Takes one wall-clock reading and compares it with two later readings. Each branch test calls
     * currentTimeMillis again, so the two comparisons see different instants, and which message
     * prints depends on both of them.
     */
    void checkClockSkew1() {
        this.mixBits ^= 25;
        long start = System.currentTimeMillis();
        // This is true only if the system clock was set back between the two reads, because
        // currentTimeMillis follows wall time and is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither test matched. For example, start 1000 with later reads 1001 and
            // 1002.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew2() {
        this.mixBits ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew3() {
        this.mixBits ^= 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew4() {
        this.mixBits ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew5() {
        this.mixBits ^= 48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew6() {
        this.mixBits ^= 40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew7() {
        this.mixBits ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew8() {
        this.mixBits ^= 77;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew9() {
        this.mixBits ^= 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-read comparison as checkClockSkew1. The XOR with 81 runs before any
     * read, so mixBits changes whichever message is printed.
     */
    void checkClockSkew10() {
        this.mixBits ^= 81;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew11() {
        this.mixBits ^= 20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception thrown in the try is caught at once and
     * rethrown as a RuntimeException with it as the cause, so the method needs no throws clause.
     * The message "Failed" stays reachable through getCause(). The XOR with 75 runs first, so
     * mixBits has changed even though the call fails.
     */
    void throwWrapped1() {
        this.mixBits ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        this.mixBits ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        this.mixBits ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A caller that catches the RuntimeException and calls this again XORs 68 twice. That leaves
     * mixBits as it was before the first attempt.
     */
    void throwWrapped4() {
        this.mixBits ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        this.mixBits ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        this.mixBits ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations, i going from 0 to 9. The loop leaves nothing behind, so the XOR
     * with 22 is the method's only lasting effect.
     */
    void idleLoop1() {
        this.mixBits ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        this.mixBits ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        this.mixBits ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        this.mixBits ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other idle loops, it always finishes after ten passes and returns nothing. Calling
     * it twice leaves mixBits unchanged.
     */
    void idleLoop5() {
        this.mixBits ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }
}
